package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

/**
 * Base [Flow] that wraps the collector in a [SafeCollector] before handing it to [collectBody],
 * and releases the collector's intercepted continuation once collection ends.
 */
abstract class BaseFlow<T> : Flow<T> {
    final override suspend fun collect(collector: FlowCollector<T>) {
        // SafeCollector ties emissions to the collecting coroutine's context.
        val safeCollector = SafeCollector<T>(collector, coroutineContext)
        try {
            collectBody(safeCollector)
        } finally {
            // Runs in finally so the continuation is released on normal end, exception or
            // cancellation alike.
            safeCollector.releaseIntercepted()
        }
    }

    abstract suspend fun collectBody(collector: FlowCollector<T>)
}
