package unnamed

/**
 * The row that replaces a generation the server refused or failed (LazyColumnBuilder draws it as
 * errorState).
 */
object ErrorItem : ContentListItem
