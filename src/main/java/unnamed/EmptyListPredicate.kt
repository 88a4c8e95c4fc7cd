/*
 * True for a null or empty rule list; drives emptyState.
 */
package unnamed

internal object EmptyListPredicate : (List<RuleListItem>?) -> Boolean {
    override fun invoke(list: List<RuleListItem>?) = list == null || list.isEmpty()
}
