package unnamed

/**
 * The rows of a selectable list as its adapter reads them: how many there are, the one at a
 * position, and whether the list is in selection mode.
 */
interface ListDataSource<T> {
    fun size(): Int

    fun get(index: Int): T

    fun isSelectionMode(): Boolean
}
