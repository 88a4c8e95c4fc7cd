/*
 * Extensions that suspend until a flow completes, discarding values, passing them to a callback or
 * forwarding them to another collector. The last one runs collection in a scope and returns its
 * Job.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map

suspend fun Flow<*>.collectIgnoring() = collect(NoOpCollector)

suspend fun <T> Flow<T>.collectWithTransform(
    transform: suspend (T) -> Unit
) {
    map(transform)
        .buffer(0)
        .collect()
}

suspend fun <T> collectInto(
    collector: FlowCollector<T>,
    flow: Flow<T>
) {
    collector.emitAll(flow)
}

fun <T> Flow<T>.launchIn(scope: CoroutineScope): Job =
    scope.launch { this@launchIn.collect() }
