package unnamed

/**
 * The row shown while a requested generation has not started streaming yet.
 */
object ProcessingItem : ContentListItem
