/*
 * Handles Compose flings by running a decay animation from the fling velocity and passing each
 * frame's position change to the scroll scope. The work runs in the context passed as scrollMutex.
 * scrollCount is reset on each fling and counts animation frames. The fling stops early once
 * scrolling consumes noticeably less than the animated step. The velocity left at that point is
 * returned to the caller.
 */
package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.abs

class ScrollFlingBehavior(
    var decaySpec: DecayAnimationSpec<Float>,
    private val scrollMutex: CoroutineContext = androidx.compose.foundation.gestures.e.g()
) : FlingBehavior {
    var scrollCount = 0

    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        scrollCount = 0
        return withContext(scrollMutex) {
            // A speed of 1 or less skips the animation and returns the velocity unchanged.
            if (abs(initialVelocity) > 1f) {
                var velocity = initialVelocity
                var lastValue = 0f
                val animationState = AnimationState(0f, initialVelocity)
                try {
                    animationState.animateDecay(decaySpec) {
                        // The animation value is a running offset from 0, so each delta is one
                        // frame's step. For example, values 0, 12 and 20 give deltas 12 and 8.
                        val delta = value - lastValue
                        val scrollBy: Float = scrollBy(delta)
                        lastValue = value
                        velocity = this.velocity
                        // stop once the scroll no longer consumes the animated delta
                        if (abs(delta - scrollBy) > 0.5f) {
                            cancelAnimation()
                        }
                        scrollCount++
                    }
                } catch (cancellationException: CancellationException) {
                    // On cancellation, the velocity returned is the animation state's last
                    // velocity instead of the last one seen in a frame.
                    velocity = animationState.velocity
                }
                velocity
            } else {
                initialVelocity
            }
        }
    }
}
