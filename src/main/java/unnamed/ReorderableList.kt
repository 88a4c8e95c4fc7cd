package unnamed

/**
 * Rows that the user reorders by dragging: the adapter reads them by position and hands each drag
 * move back; refresh loads them again.
 */
interface ReorderableList<T> : ItemSource<T> {
    fun move(fromPosition: Int, toPosition: Int)

    fun isSwipeEnabled(): Boolean

    fun refresh()
}
