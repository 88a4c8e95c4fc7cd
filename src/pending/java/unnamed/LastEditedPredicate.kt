package unnamed

/**
 * Matches the last-edited footer entry in a rule list.
 */
internal object LastEditedPredicate : (ListItem) -> Boolean {
    override fun invoke(item: ListItem): Boolean = item is LastEditedItem
}
