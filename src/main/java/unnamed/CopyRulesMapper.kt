package unnamed

/**
 * Creates a shallow copy of the list, or an empty list when there is none.
 */
internal object CopyRulesMapper : (List<RuleListItem>?) -> List<RuleListItem> {
    /**
     * The copy separates observers from later changes made in place to the source list.
     */
    override fun invoke(list: List<RuleListItem>?): List<RuleListItem> = list?.toList() ?: emptyList()
}
