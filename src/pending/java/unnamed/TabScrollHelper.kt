/*
 * Keeps the selected tab of a horizontally scrolling Compose tab row in view by animating its
 * ScrollState toward an offset that centres that tab. onLaidOut is called with the current tab
 * positions and remembers the last index, so repeated calls with the same selection start no new
 * scroll.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.material.TabPosition
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TabScrollHelper(
    private val scrollState: ScrollState,
    private val scope: CoroutineScope
) {

    /**
     * Null until the first call, so the first onLaidOut always computes a target.
     */
    private var lastIndex: Int? = null

    // Offset that centres the tab in the visible width, clamped to the scrollable range.
    private fun calculateScrollOffset(pos: TabPosition, density: Density, edgeOffset: Int, tabPositions: List<TabPosition>): Int {
        with(density) {
            val totalTabRowWidth = tabPositions.last().right.roundToPx() + edgeOffset
            val visibleWidth = totalTabRowWidth - scrollState.maxValue
            // Visible width is derived as total row width minus maxValue. Example: tabs end at
            // 600px, edgeOffset 0, maxValue 200 gives visible 400; a tab at left 300, width 100
            // gives 300 - (200 - 50) = 150, within 0..200.
            val idealOffset = pos.left.roundToPx() - (visibleWidth / 2 - pos.width.roundToPx() / 2)
            return idealOffset.coerceIn(0, maxOf(totalTabRowWidth - visibleWidth, 0))
        }
    }

    /**
     * Scrolls to the tab whenever its position index changes.
     */
    fun onLaidOut(density: Density, edgeOffset: Int, tabPositions: List<TabPosition>, selectedPositionIndex: Int) {
        if (lastIndex != selectedPositionIndex) {
            lastIndex = selectedPositionIndex
            val newlySelectedTabPosition = tabPositions.getOrNull(selectedPositionIndex) ?: return
            val scrollTarget = calculateScrollOffset(newlySelectedTabPosition, density, edgeOffset, tabPositions)

            if (scrollState.value != scrollTarget) {
                scope.launch { scrollState.animateScrollTo(scrollTarget, TabIndicatorDefaults.animationSpec()) }
            }
        }
    }
}
