package unnamed

/**
 * A list of rows that tells its listener of each change (insert, change, removal, clear), so a
 * presenter can hand the changes on to its adapter. Written for HotTopicDetailPresenter, with
 * the members it calls.
 */
class ObservableList<T> : Iterable<T> {

    interface Listener {
        fun onItemsInserted(positionStart: Int, itemCount: Int)
        fun onItemChanged(position: Int, payload: Any? = null)
        fun onItemsRemoved(positionStart: Int, itemCount: Int)
        fun onCleared()
    }

    private val items = ArrayList<T>()

    var listener: Listener? = null
        private set

    val size: Int
        get() = items.size

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    operator fun get(index: Int): T = items[index]

    override fun iterator(): Iterator<T> = items.iterator()

    fun append(item: T) {
        items.add(item)
        listener?.onItemsInserted(items.size - 1, 1)
    }

    fun appendAll(newItems: Collection<T>) {
        insertAll(items.size, newItems)
    }

    fun insertAll(index: Int, newItems: Collection<T>) {
        if (newItems.isEmpty()) return
        items.addAll(index, newItems)
        listener?.onItemsInserted(index, newItems.size)
    }

    fun clear() {
        items.clear()
        listener?.onCleared()
    }
}
