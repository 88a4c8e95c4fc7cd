/*
 * Holds one page of items plus the cursor for the next page, with equality, hashing and toString
 * all based on both fields.
 */
package unnamed

open class NewCursoredList<T : Any>(val list: List<T>, val nextCursor: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means an instance of a subclass never equals a base instance,
        // even with the same fields.
        if (javaClass != other?.javaClass) return false

        other as NewCursoredList<*>

        if (list != other.list) return false
        if (nextCursor != other.nextCursor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = 31 + list.hashCode()
        result = 31 * result + (nextCursor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NewCursoredList(list='$list', nextCursor='$nextCursor')"
    }


}
