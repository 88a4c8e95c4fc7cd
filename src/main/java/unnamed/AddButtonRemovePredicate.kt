/*
 * Same test as AddButtonPredicate; used to drop the button when editing ends.
 */
package unnamed

internal object AddButtonRemovePredicate : (RuleListItem) -> Boolean {
    override fun invoke(item: RuleListItem): Boolean = item is AddButtonItem
}
