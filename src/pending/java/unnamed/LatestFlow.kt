/*
 * Latest-value flow operators: transformLatestFlow wraps the upstream and its transform in
 * ChannelFlowTransformLatest, and mapLatestFlow builds on it, emitting one transformed value for
 * each upstream element.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private val defaultConcurrency = systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Int.MAX_VALUE)

public fun <T, R> Flow<T>.mapLatestFlow(transform: suspend (value: T) -> R): Flow<R> {
    return transformLatestFlow { value ->
        return@transformLatestFlow emit(transform(value))
    }
}

public fun <T, R> Flow<T>.transformLatestFlow(@BuilderInference transform: suspend FlowCollector<R>.(value: T) -> Unit): Flow<R> {
    return ChannelFlowTransformLatest(transform, this)
}
