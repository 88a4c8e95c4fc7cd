package unnamed

/**
 * Matches the last-edited footer entry when it is removed from a list.
 */
internal object LastEditedRemovePredicate : (ListItem) -> Boolean {
    override fun invoke(item: ListItem): Boolean = item is LastEditedItem
}
