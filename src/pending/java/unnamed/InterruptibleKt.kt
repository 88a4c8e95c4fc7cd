/*
 * Runs a blocking block in the given context and turns thread interruption into coroutine
 * cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

public suspend fun <T> runInterruptible(context: CoroutineContext = EmptyCoroutineContext, block: () -> T): T = withContext(context) {
    executeBlocking(coroutineContext, block)
}

private fun <T> executeBlocking(context: CoroutineContext, block: () -> T): T {
    try {
        val threadState = ThreadState(context.job)
        // The ThreadState is set up before the block runs, and its interrupt is cleared in
        // finally, even if the block throws.
        threadState.setup()
        try {
            return block()
        } finally {
            threadState.clearInterrupt()
        }
    } catch (e: InterruptedException) {
        // Callers see the interrupt as a CancellationException whose cause is the original
        // InterruptedException.
        throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e)
    }
}
