package unnamed

/**
 * A row that ItemMoveCallback tells when the user picks it up for a drag.
 */
interface ChannelItemHolder {
    fun onItemSelected()
}
