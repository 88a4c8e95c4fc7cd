package unnamed

/**
 * The thread list's community header: its about link, and the hide-images switch that hides or
 * shows the images of the rows.
 */
interface CategoryListener {
    fun onCommunityAboutClick()

    fun onHideImagesChanged(hide: Boolean)
}
