package unnamed

/**
 * What the GIF panel reports: it was closed without a pick, or a GIF's URL was picked.
 */
interface GifPanelListener {
    fun onGifPanelDismissed()

    fun onGifUrlSelected(url: String)
}
