package unnamed

/**
 * The live posting list as it grows page by page: its items, and the cursor and count of the last
 * page it took in (the page's current page and total pages, as LivePostingMapper fills them).
 */
class PagedList<T>(items: List<T>, var cursor: String?, var count: Int) : ArrayList<T>(items) {

    /** An empty list that has taken in no page yet. */
    constructor(count: Int) : this(emptyList(), null, count)

    /** True while the last page taken in is before the last page. */
    fun hasNext(): Boolean = (cursor?.toIntOrNull() ?: 0) < count

    /** Adds the page's items at the end; its cursor and count become the list's. */
    fun append(page: PagedList<T>) {
        addAll(page)
        cursor = page.cursor
        count = page.count
    }
}
