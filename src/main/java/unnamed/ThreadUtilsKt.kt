/*
 * Small helpers that report the current thread's id and name and an object's identity hash, and
 * that call a composable lambda directly with a given Composer.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

internal fun threadId(): Long {
    return java.lang.Thread.currentThread().id
}

internal fun threadName(): String {
    return java.lang.Thread.currentThread().name
}

/**
 * Ignores any overridden hashCode, and gives 0 for null.
 */
internal fun identityHash(any: Any?): Int {
    return System.identityHashCode(any)
}

// Invokes a composable lambda directly through its compiled (Composer, Int) form
fun composeContent(composer: Composer, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val realFn = content as Function2<Composer, Int, Unit>
    realFn(composer, 1)
}
