package unnamed

/**
 * Creates a shallow copy of the list, or an empty list when there is none.
 */
internal object CopyRulesMapper : (List<ListItem>?) -> List<ListItem> {
    /**
     * The copy separates observers from later changes made in place to the source list.
     */
    override fun invoke(list: List<ListItem>?): List<ListItem> = list?.toList() ?: emptyList()
}
