package unnamed

/**
 * Matches the add-button entry when it is removed from a list.
 */
internal object AddButtonRemovePredicate : (ListItem) -> Boolean {
    override fun invoke(item: ListItem): Boolean = item is AddButtonItem
}
