package unnamed

/**
 * Treats a missing list the same as an empty one.
 */
internal object EmptyListPredicate : (List<ListItem>?) -> Boolean {
    override fun invoke(list: List<ListItem>?) = list == null || list.isEmpty()
}
