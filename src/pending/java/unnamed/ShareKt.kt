/*
 * Turns a cold Flow into a hot StateFlow that a coroutine in the given scope feeds according to a
 * SharingStarted policy. shareIn first runs prepareSharingSource to unwrap channel operators and
 * choose buffer settings. It then creates a MutableStateFlow seeded with initialValue and starts
 * the collector through launchSharing. The resulting Job is kept with the state in a
 * ReadOnlyStateFlow. asReadOnlyFlow wraps an existing MutableStateFlow the same way but with no
 * job.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.ranges.coerceAtLeast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

public fun <T> MutableStateFlow<T>.asReadOnlyFlow(): StateFlow<T> {
    return ReadOnlyStateFlow(this, null)
}

/**
 * Returns the upstream to collect together with a buffer size, overflow policy and context; a
 * ChannelFlow whose operators can be dropped keeps its own settings instead of the defaults.
 */
private fun <T> Flow<T>.prepareSharingSource(replay: Int): ChannelFlowConfig<T> {
    // Tops the buffer up to the default channel capacity: with the default of 64 and replay 1 this
    // gives 63, and a replay of 100 gives 0.
    val extraBufferCapacity = replay.coerceAtLeast(Channel.CHANNEL_DEFAULT_CAPACITY) - replay
    if (this is ChannelFlow<T>) {
        val fused = dropChannelOperators()
        if (fused != null) {
            val capacity = this.capacity
            // -3, -2 and 0 are special capacities that get replaced by a computed buffer size
            val force = capacity == -3 || capacity == -2 || capacity == 0
            if (!force) {
                return ChannelFlowConfig(fused, capacity, onBufferOverflow, context)
            } else if (onBufferOverflow == BufferOverflow.SUSPEND) {
                return ChannelFlowConfig(
                    fused,
                    if (capacity == 0) 0 else extraBufferCapacity,
                    BufferOverflow.SUSPEND,
                    context
                )
            } else if (replay == 0) {
                // With a dropping overflow policy and nothing replayed, a one-slot buffer is used;
                // when replay is present, the replay cache provides that slot, so 0 is used.
                return ChannelFlowConfig(fused, 1, onBufferOverflow, context)
            } else {
                return ChannelFlowConfig(fused, 0, onBufferOverflow, context)
            }
        }
    }
    // Any other flow, or a ChannelFlow that cannot be fused, is collected as is, with suspending
    // overflow and an empty context.
    return ChannelFlowConfig(this, extraBufferCapacity, BufferOverflow.SUSPEND, EmptyCoroutineContext)
}

private fun <T> Flow<T>.launchSharing(
    scope: CoroutineScope,
    context: CoroutineContext,
    shared: MutableSharedFlow<T>,
    started: SharingStarted,
    initialValue: T
) = scope.launch(
    context = context,
    start = if (started == SharingStarted.Eagerly) CoroutineStart.DEFAULT else CoroutineStart.UNDISPATCHED
) {
    when (started) {
        SharingStarted.Eagerly -> collect(shared)
        SharingStarted.Lazily -> {
            // Suspends until the first subscriber appears; after that the upstream is collected
            // for the life of the scope and is never stopped.
            shared.subscriptionCount.first { it > 0 }
            collect(shared)
        }
        else -> started.command(shared.subscriptionCount)
            .distinctUntilChanged()
            .collectLatest {
                when (it) {
                    SharingCommand.START -> collect(shared)
                    SharingCommand.STOP -> Unit
                    SharingCommand.STOP_AND_RESET_REPLAY_CACHE ->
                        if (initialValue === NoValue) shared.resetReplayCache() else shared.tryEmit(initialValue)
                }
            }
    }
}


public fun <T> Flow<T>.shareIn(
    scope: CoroutineScope,
    started: SharingStarted,
    initialValue: T
): StateFlow<T> {
    // Replay 1 matches the single value a StateFlow holds, so the extra capacity is the default
    // capacity minus one.
    val config = prepareSharingSource(replay = 1)
    val shared = MutableStateFlow(initialValue)
    val job = config.flow.launchSharing(scope, config.context, shared, started, initialValue)
    return ReadOnlyStateFlow(shared, job)
}
