/*
 * Saves and restores the thread state of the ThreadContextElements in a coroutine context, with a
 * form that depends on how many there are. updateThreadContext returns an old state to pass back,
 * with the same context, to restoreThreadContext. That state is the marker for none, the single
 * element's own state for one, or an r2c folded over all elements for several.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

@JvmField
val NO_THREAD_ELEMENTS_MARKER = okb("NO_THREAD_ELEMENTS")

// Counts the thread context elements; a single element is returned as itself.
private val countElementsFunction: (Any?, CoroutineContext.Element) -> Any? = { countOrNode, element ->
    val key = element as? ThreadContextElement<*>
    if (key == null) countOrNode else (countOrNode as? Int ?: 1).let {
        // Folding two elements goes 0, then the first element, then 2.
        if (it == 0) key else it + 1
    }
}

private val findThreadElementFunction: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? =
    { result, element ->
        result ?: element as? ThreadContextElement<*>
    }

private val updateThreadStateFunction: (r2c, CoroutineContext.Element) -> r2c = { state, element ->
    if (element is ThreadContextElement<*>) {
        state.a(element, element.updateThreadContext(state.a))
    }
    state
}

fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS_MARKER) return
    if (oldState is r2c) {
        oldState.b(context)
    } else {
        val element = context.fold(null, findThreadElementFunction) as ThreadContextElement<Any?>
        element.restoreThreadContext(context, oldState)
    }
}

fun threadContextElements(context: CoroutineContext): Any = context.fold(0, countElementsFunction)!!

fun updateThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A non-null oldState is reused as the count or element computed earlier, skipping the fold.
    val countOrElement = oldState ?: threadContextElements(context)
    return when {
        countOrElement === 0 -> {
            NO_THREAD_ELEMENTS_MARKER
        }
        countOrElement is Int -> {
            context.fold(
                r2c(context, countOrElement),
                updateThreadStateFunction
            )
        }
        else -> {
            (countOrElement as ThreadContextElement<Any?>).updateThreadContext(context)
        }
    }
}
