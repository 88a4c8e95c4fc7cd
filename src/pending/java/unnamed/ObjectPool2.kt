/*
 * A fixed-capacity LIFO pool. release pushes an instance onto an array stack, and acquire pops the
 * most recently released one, clearing its slot, or returns null when the pool is empty.
 */
package unnamed

open class ObjectPool2<T : Any>(maxSize: Int) : Pool<T> {
    private val items: Array<Any?>
    private var size: Int = 0

    init {
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        items = arrayOfNulls(maxSize)
    }

    private fun contains(instance: T): Boolean {
        for (i in 0 until size) {
            if (items[i] === instance) {
                return true
            }
        }
        return false
    }

    /**
     * The duplicate check compares by identity and scans every pooled item, so release is linear
     * in pool size. A full pool returns false and keeps nothing.
     */
    override fun release(instance: T): Boolean {
        if (contains(instance)) {
            throw IllegalStateException("Already in the pool!")
        }
        return if (size < items.size) {
            items[size++] = instance
            true
        } else {
            false
        }
    }

    override fun acquire(): T? {
        if (size > 0) {
            val item = items[--size]
            items[size] = null
            @Suppress("UNCHECKED_CAST")
            return item as T
        }
        return null
    }
}
