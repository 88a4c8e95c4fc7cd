/*
 * Same test as LastEditedPredicate; removes the old marker before one is re-added.
 */
package unnamed

internal object LastEditedRemovePredicate : (RuleListItem) -> Boolean {
    override fun invoke(item: RuleListItem): Boolean = item is LastEditedItem
}
