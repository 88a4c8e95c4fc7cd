package unnamed

/**
 * The row shown while the trending topics load.
 */
object LoadingItem : ContentListItem
