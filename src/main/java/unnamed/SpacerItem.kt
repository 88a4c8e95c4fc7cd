package unnamed

/**
 * The vertical gap between two rows of the content generator's list.
 */
object SpacerItem : ContentListItem
