package unnamed

/**
 * The heading row shown above the trending topics once they have loaded (LazyColumnBuilder draws it
 * as trendingTopicHeader).
 */
object PlaceholderItem : ContentListItem
