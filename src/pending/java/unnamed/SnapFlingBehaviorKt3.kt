/*
 * Moves a scroll toward a target offset by animation. Each frame's change goes to the ScrollScope,
 * and the amount actually consumed goes to onScroll. A decay helper and a target helper both clamp
 * values to a limit with snapOffset. Both stop early when the scroll consumes noticeably less than
 * it was asked to. Each returns a vn holding the offset still left and the animation state; the
 * spring variant hands everything to the given animation object.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.unit.dp
import kotlin.math.abs

internal val SnapVelocityThreshold = 400.dp

private suspend fun animateDecay(
    scope: ScrollScope,
    targetOffset: Float,
    animationState: AnimationState<Float, AnimationVector1D>,
    decayAnimationSpec: DecayAnimationSpec<Float>,
    onScroll: (Float) -> Unit
): vn<Float, AnimationVector1D> {
    // Holds the value already dispatched, so each frame scrolls only the increment since the
    // previous frame.
    var previousValue = 0f
    // When the state already has velocity, the decay continues from it as a sequential animation.
    animationState.animateDecay(
        decayAnimationSpec,
        sequentialAnimation = animationState.velocity != 0f
    ) {
        // Comparing absolute values makes this work for both directions; with a target of -100 and
        // a value of -120, the frame is clamped to -100.
        if (abs(value) >= abs(targetOffset)) {
            // The decay reached the target: scroll the rest up to it and stop.
            val finalValue = snapOffset(value, targetOffset)
            val delta = finalValue - previousValue
            dispatchScrollDelta(this, scope, onScroll, delta)
            cancelAnimation()
            previousValue = finalValue
        } else {
            val delta = value - previousValue
            dispatchScrollDelta(this, scope, onScroll, delta)
            previousValue = value
        }
    }
    // Remaining offset is the target minus what was dispatched; for example, a target of 300 that
    // stops at 250 leaves 50.
    return vn(targetOffset - previousValue, animationState)
}

// Stops the animation when the scroll could not consume the whole delta.
private fun dispatchScrollDelta(
    animationScope: AnimationScope<Float, AnimationVector1D>,
    scope: ScrollScope,
    onScroll: (Float) -> Unit,
    delta: Float
) {
    val consumed = scope.scrollBy(delta)
    onScroll(consumed)
    // A shortfall above half a pixel means the scroll hit a bound, so the animation stops.
    if (abs(delta - consumed) > 0.5f) {
        animationScope.cancelAnimation()
    }
}

private suspend fun animateWithTarget(
    scope: ScrollScope,
    targetOffset: Float,
    cancelOffset: Float,
    animationState: AnimationState<Float, AnimationVector1D>,
    animationSpec: AnimationSpec<Float>,
    onScroll: (Float) -> Unit
): vn<Float, AnimationVector1D> {
    // Sums what the scroll actually consumed, so the remaining offset reflects real movement.
    var consumedOffset = 0f
    val initialVelocity = animationState.velocity
    animationState.animateTo(
        targetOffset,
        animationSpec = animationSpec,
        sequentialAnimation = animationState.velocity != 0f
    ) {
        val coercedValue = snapOffset(value, cancelOffset)
        val delta = coercedValue - consumedOffset
        val consumed = scope.scrollBy(delta)
        onScroll(consumed)
        // The animation also stops as soon as the value has been clamped at cancelOffset.
        if (abs(delta - consumed) > 0.5f || coercedValue != value) {
            cancelAnimation()
        }
        consumedOffset += consumed
    }
    // The final velocity may not exceed the starting one in its direction; a start of 800 and an
    // end of 1000 give 800, and a start of 0 gives 0.
    val finalVelocity = snapOffset(animationState.velocity, initialVelocity)
    return vn(targetOffset - consumedOffset, animationState.copy(velocity = finalVelocity))
}

private suspend fun animateWithSpring(
    scope: ScrollScope,
    initialValue: Float,
    initialVelocity: Float,
    animation: qw<Float, AnimationVector1D>,
    onScroll: (Float) -> Unit
): vn<Float, AnimationVector1D> = animation.a(scope, initialValue, initialVelocity, onScroll)

// Keeps the value from passing the target; a zero target always yields zero.
private fun snapOffset(currentValue: Float, targetValue: Float): Float {
    if (targetValue == 0f) {
        return 0f
    }
    // Clamps toward the target's sign; snapOffset(-150, -100) gives -100, while snapOffset(-50,
    // -100) stays -50.
    return if (targetValue > 0f) currentValue.coerceAtMost(targetValue) else currentValue.coerceAtLeast(targetValue)
}
