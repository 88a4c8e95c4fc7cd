/*
 * Provides helpers for anchored dragging. They build anchor sets, attach drag handling that
 * settles at an anchor on release, and animate the state toward a target anchor. A private helper,
 * restartable, reruns a suspend block each time a snapshot-read input changes. Before starting the
 * new run it cancels the old one and waits for it to finish. When any run completes, the whole
 * loop ends.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors

fun <T> buildDraggableAnchors(
    builderAction: DraggableAnchorsBuilder<T>.() -> Unit
): DraggableAnchors<T> {
    val anchorsBuilder = DraggableAnchorsBuilder<T>()
    anchorsBuilder.builderAction()
    // Applies the builder lambda first, then wraps the map it builds.
    return MapDraggableAnchors(anchorsBuilder.build())
}

private fun <T> emptyState() = MapDraggableAnchors<T>(emptyMap())

fun <T> Modifier.anchoredDraggable(
    state: AnchoredDraggableState<T>,
    orientation: Orientation,
    enabled: Boolean = true,
    reverseDirection: Boolean = false,
    interactionSource: MenuItemInteraction? = null,
    startDragImmediately: Boolean = state.isAnimationRunning
) = draggable(
    state = state.draggableState,
    orientation = orientation,
    enabled = enabled,
    interactionSource = interactionSource,
    reverseDirection = reverseDirection,
    startDragImmediately = startDragImmediately,
    onDragStopped = { velocity ->
        launch { state.settle(velocity) }
    }
)

suspend fun <T> AnchoredDraggableState<T>.animateTo(
    targetValue: T,
    velocity: Float = lastVelocity
) {
    // Uses the latest target inside anchoredDrag, so if the anchors change mid-call the position
    // is looked up again.
    anchoredDrag(targetValue) { anchors, latestTarget ->
        val targetOffset = anchors.positionOf(latestTarget)
        // A NaN position means the target has no anchor, so nothing animates.
        if (!targetOffset.isNaN()) {
            // An unset offset (NaN) is treated as 0 so the animation has a finite start.
            var prev = if (offset.isNaN()) 0f else offset
            animate(prev, targetOffset, velocity, animationSpec) { value, velocity ->
                dragTo(value, velocity)
                prev = value
            }
        }
    }
}

private suspend fun <I> restartable(inputs: () -> I, block: suspend (I) -> Unit) {
    try {
        coroutineScope {
            var work: Job? = null
            snapshotFlow(inputs).collect { newInputs ->
                // cancel previous work and wait for it to finish
                work?.let {
                    // Joining before relaunching ensures two blocks never run at the same time.
                    it.cancel(LightweightCancellationException())
                    it.join()
                }
                // UNDISPATCHED runs the block in the current thread until its first suspension.
                work = launch(start = CoroutineStart.UNDISPATCHED) {
                    block(newInputs)
                    // once block completes, end the whole scope
                    this@coroutineScope.cancel(LightweightCancellationException())
                }
            }
        }
    } catch (ignore: LightweightCancellationException) {
    }
}
