/*
 * True only for AddButtonItem, the rule list's add-button marker.
 */
package unnamed

internal object AddButtonPredicate : (RuleListItem) -> Boolean {
    override fun invoke(item: RuleListItem): Boolean = item is AddButtonItem
}
