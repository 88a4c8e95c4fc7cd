/*
 * A coroutine context element that writes a fixed value into a ThreadLocal whenever the coroutine
 * resumes on a thread, then puts back that thread's previous value when the coroutine suspends or
 * completes.
 */
package unnamed

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class ThreadLocalValueImpl<T> (
    private val value: T,
    private val threadLocal: ThreadLocal<T>
) : ThreadContextElement<T> {

    /**
     * get and minusKey match elements against this key, which wraps the ThreadLocal.
     */
    override val key: CoroutineContext.Key<*> = ThreadLocalKey(threadLocal)

    override fun updateThreadContext(context: CoroutineContext): T {
        val oldValue = threadLocal.get()
        threadLocal.set(value)
        // The coroutine machinery passes this previous value back as oldState, so the thread ends
        // up with exactly what it had before.
        return oldValue
    }

    override fun restoreThreadContext(context: CoroutineContext, oldState: T) {
        threadLocal.set(oldState)
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        if (this.key == key) this as E else null

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        if (this.key == key) EmptyCoroutineContext else this

    override fun toString(): String = "ThreadLocal(value=$value, threadLocal = $threadLocal)"
}
