/*
 * True only for LastEditedItem; cleared from the list on entering editing.
 */
package unnamed

internal object LastEditedPredicate : (RuleListItem) -> Boolean {
    override fun invoke(item: RuleListItem): Boolean = item is LastEditedItem
}
