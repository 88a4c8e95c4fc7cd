/*
 * Adapts a TargetedFlingBehavior to the plain FlingBehavior interface: it runs the wrapped fling
 * and passes each remaining-distance update to pagerState.d0.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.pager.PagerState

@OptIn(ExperimentalFoundationApi::class)
class PagerFlingWrapper(
    private val scrollableState: TargetedFlingBehavior,
    val pagerState: PagerState,
) : FlingBehavior {
    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        return with(scrollableState) {
            performFling(initialVelocity) { pagerState.d0(it) }
        }
    }
}
