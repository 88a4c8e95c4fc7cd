/*
 * Stores a coroutine context as a left-leaning chain of nodes, each pairing an older context with
 * one newer element; the innermost left is a single element. Lookups walk from the newest element
 * leftward, while fold visits elements oldest first, which gives toString and serialization their
 * order. Equality compares element counts and membership, so order does not affect it.
 * Serialization swaps the chain for a flat array that is rebuilt with plus when read back.
 */
package unnamed

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class CombinedContext(
    private val left: CoroutineContext,
    private val element: CoroutineContext.Element,
) : CoroutineContext, Serializable {
    /**
     * True only when the element stored under this element's key equals it, so a different element
     * sharing the key counts as absent.
     */
    private fun containsElement(element: CoroutineContext.Element): Boolean {
        return this[element.key] == element
    }

    // Checks that every element of the given chain is present in this context
    private fun containsAll(context: CombinedContext): Boolean {
        var current = context
        while (true) {
            if (!containsElement(current.element)) return false
            val next = current.left
            if (next is CombinedContext) {
                current = next
            } else {
                // The innermost left is cast to an element here, so it is expected never to be the
                // empty context.
                return containsElement(next as CoroutineContext.Element)
            }
        }
    }

    // Number of elements in the chain; the innermost left counts as one element
    private fun size(): Int {
        // Starts at 2 for this node's element plus the innermost left element; for example, for
        // ((A, B), C) the loop steps once and returns 3.
        var n = 2
        var cur: CombinedContext = this
        while (true) {
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
                n++
            } else return n
        }
    }

    private fun writeReplace(): Any {
        val n = size()
        val elements = arrayOfNulls<CoroutineContext>(n)
        var index = 0
        // fold runs oldest to newest, so the array keeps insertion order for readResolve to
        // replay.
        fold(Unit) { _, element -> elements[index++] = element }
        check(index == n) { "Check failed." }
        @Suppress("UNCHECKED_CAST")
        return SerializedContext(elements as Array<CoroutineContext>)
    }

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur: CombinedContext = this
        while (true) {
            // The newest element is checked first, so a key held by a later node shadows an older
            // one.
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) cur = next
            else return next[key]
        }
    }

    /**
     * Equal sizes plus every element of this being found in other means both hold the same
     * elements, whatever their order.
     */
    override fun equals(other: Any?): Boolean =
        this === other ||
                (other is CombinedContext && other.size() == size() && other.containsAll(this))

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    // When the remaining left part is empty, return the element itself instead of wrapping it
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // When this node holds the key, the whole left part is returned as is.
        if (element[key] != null) return left
        val newLeft = left.minusKey(key)
        return when {
            // Returning this when nothing was removed avoids allocating a new node.
            newLeft === left -> this
            // For example, removing A's key from the chain (A, B) yields just B.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    override fun toString(): String =
        "[" + fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" } + "]"

    private class SerializedContext(private val elements: Array<CoroutineContext>) : Serializable {
        companion object {
            private const val serialVersionUID: Long = 0L
        }

        private fun readResolve(): Any {
            // Replays the stored elements through plus, starting from the empty context.
            var result: CoroutineContext = EmptyCoroutineContext
            elements.forEach { result = result.plus(it) }
            return result
        }
    }
}
