package unnamed

/**
 * Matches the add-button entry in a rule list.
 */
internal object AddButtonPredicate : (ListItem) -> Boolean {
    override fun invoke(item: ListItem): Boolean = item is AddButtonItem
}
