package unnamed

import androidx.compose.foundation.gestures.DraggableElement
import androidx.compose.ui.Modifier
import kotlin.math.sign
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange

private val NoOpDragCallback: DragCallback = object : DragCallback {
    override fun onDrag(delta: Float) {
    }
}

// Waits for a down and for the pointer to pass the touch slop; returns the drag change and the over-slop offset.
private suspend fun AwaitPointerEventScope.awaitDownAndSlop(
    canDrag: (PointerInputChange) -> Boolean,
    startDragImmediately: () -> Boolean,
    velocityTracker: VelocityTracker,
    directionConfig: TimeMapper
): Pair<PointerInputChange, Offset>? {
    // The down is awaited on the Initial pass so an immediate drag can consume it before children
    // see it.
    val initialDown = awaitFirstDown(requireUnconsumed = false, PointerEventPass.Initial)
    if (!canDrag(initialDown)) {
        return null
    }
    // The drag starts on the down itself, with no slop and a zero initial delta.
    if (startDragImmediately()) {
        initialDown.consume()
        velocityTracker.addPosition(initialDown)
        return initialDown to Offset.Zero
    }
    // Re-awaits the down on the Main pass, so children get to handle it before the slop check.
    val down = awaitFirstDown(requireUnconsumed = false)
    velocityTracker.addPosition(down)
    var initialDelta = Offset.Zero
    val onSlopReached: (PointerInputChange, Offset) -> Unit = { change, overSlop ->
        velocityTracker.addPosition(change)
        change.consume()
        initialDelta = overSlop
    }
    // A down that is already up is a tap and never starts a drag.
    if (currentEvent.isPointerUp(down.id)) {
        return null
    }
    val touchSlop = viewConfiguration.pointerSlop(down.type)
    var pointer = down.id
    var totalPositionChange = Offset.Zero
    while (true) {
        val event = awaitPointerEvent()
        val dragEvent = event.changes.firstOrNull { it.id == pointer }
        // A missing or consumed change for the tracked pointer means another handler took the
        // gesture.
        if (dragEvent == null || dragEvent.isConsumed) {
            return null
        }
        // Lifting the tracked finger hands the gesture to any other pressed pointer; with none
        // left, no drag starts.
        if (dragEvent.changedToUp()) {
            // continue with another pressed pointer, if any
            val otherDown = event.changes.firstOrNull { it.pressed } ?: return null
            pointer = otherDown.id
        } else {
            totalPositionChange += dragEvent.position - dragEvent.previousPosition
            // Below the slop, the Final pass shows whether a parent consumed the same change.
            if (directionConfig.calculateDeltaChange(totalPositionChange) < touchSlop) {
                // verify that nothing else consumed the drag event
                awaitPointerEvent(PointerEventPass.Final)
                if (dragEvent.isConsumed) {
                    return null
                }
            } else {
                // The callback consumes the change and keeps the distance past the slop as the
                // initial delta.
                onSlopReached(dragEvent, directionConfig.calculatePostSlopOffset(totalPositionChange, touchSlop))
                if (dragEvent.isConsumed) {
                    return dragEvent to initialDelta
                }
                // Movement is counted again from zero after an unconsumed slop crossing.
                totalPositionChange = Offset.Zero
            }
        }
    }
}

/** Sends the drag start and the initial delta, then every further drag delta until the pointer is up. */
private suspend fun AwaitPointerEventScope.dragFromSlop(
    startEvent: PointerInputChange,
    initialDelta: Offset,
    velocityTracker: VelocityTracker,
    channel: SendChannel<DragEvent>,
    reverseDirection: Boolean,
    canDrag: (PointerInputChange) -> Boolean
): Boolean {
    // The signs come from the start position, not the delta: start (100, -50) with initialDelta
    // (8, 0) gives an adjusted start of (92, -50).
    val signX = sign(startEvent.position.x)
    val signY = sign(startEvent.position.y)
    val adjustedStart = startEvent.position - Offset(initialDelta.x * signX, initialDelta.y * signY)

    // trySend never suspends; an event the channel cannot accept is dropped.
    channel.trySend(DragEvent.Start(adjustedStart))
    channel.trySend(
        DragEvent.Delta(
            if (reverseDirection) initialDelta * -1f else initialDelta
        )
    )

    return onDragOrUp(canDrag, startEvent.id) { pointerInputChange ->
        velocityTracker.addPosition(pointerInputChange)
        // The final up only feeds the velocity tracker and is not sent as a delta.
        if (!pointerInputChange.changedToUp()) {
            val delta = pointerInputChange.positionChange()
            pointerInputChange.consume()
            channel.trySend(DragEvent.Delta(if (reverseDirection) delta * -1f else delta))
        }
    }
}

/**
 * Enables drag gestures along the given [orientation].
 *
 * @param state state of the draggable that receives the drag deltas
 * @param orientation orientation of the drag
 * @param enabled whether or not drag is enabled
 * @param interactionSource source that receives the drag interactions
 * @param startDragImmediately when true, dragging starts on down without waiting for the touch slop
 * @param onDragStarted invoked with the start position when the drag starts
 * @param onDragStopped invoked with the velocity along [orientation] when the drag stops
 * @param reverseDirection reverses the direction of the drag deltas
 */
fun Modifier.draggable(
    state: SessionRunner,
    orientation: Orientation2,
    enabled: Boolean = true,
    interactionSource: MenuItemInteraction? = null,
    startDragImmediately: Boolean = false,
    onDragStarted: suspend CoroutineScope.(startedPosition: Offset) -> Unit = { },
    onDragStopped: suspend CoroutineScope.(velocity: Float) -> Unit = { },
    reverseDirection: Boolean = false,
): Modifier =
    this.then(
        DraggableElement(
            state,
            AlwaysTruePredicate,
            orientation,
            enabled,
            interactionSource,
            { startDragImmediately },
            onDragStarted,
            { velocity -> onDragStopped(velocity.getMainAxisVelocity(orientation)) },
            reverseDirection,
        )
    )

/**
 * Follows the pointer [pointerId] and calls [onDrag] for every change that [hasDragged] accepts,
 * and for the final up. Returns true if the gesture ended with an up, false if it was cancelled.
 */
private suspend fun AwaitPointerEventScope.onDragOrUp(
    hasDragged: (PointerInputChange) -> Boolean,
    pointerId: PointerId,
    onDrag: (PointerInputChange) -> Unit
): Boolean {
    // Returns false without waiting when the pointer is already up.
    if (currentEvent.isPointerUp(pointerId)) return false
    var pointer = pointerId
    while (true) {
        val event = awaitPointerEvent()
        val dragEvent = event.changes.firstOrNull { it.id == pointer } ?: return false
        // Lifting the tracked finger while another stays pressed switches to that pointer without
        // calling onDrag.
        if (dragEvent.changedToUp()) {
            val otherDown = event.changes.firstOrNull { it.pressed }
            if (otherDown != null) {
                pointer = otherDown.id
                continue
            }
        } else if (!hasDragged(dragEvent)) {
            continue
        }
        // A change consumed elsewhere cancels the gesture, even a final up.
        if (dragEvent.isConsumed) {
            return false // PointerEvent consumed by others
        }
        if (dragEvent.changedToUp()) {
            onDrag(dragEvent)
            return true
        }
        onDrag(dragEvent)
        pointer = dragEvent.id
    }
}

/** Returns the component of the offset along the [orientation]. */
private fun Offset.getMainAxisPosition(orientation: Orientation2) =
    if (orientation == Orientation2.Vertical) {
        y
    } else {
        x
    }

/** Returns the component of the velocity along the [orientation]. */
private fun Velocity.getMainAxisVelocity(orientation: Orientation2) =
    if (orientation == Orientation2.Vertical) {
        y
    } else {
        x
    }
