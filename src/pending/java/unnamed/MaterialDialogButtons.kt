/*
 * Lays out the buttons of a Compose dialog. Every child is measured with its height capped at
 * 36dp. The children are then placed in one row from the right edge, or stacked in a column when
 * together they are too wide. Each child's layoutId must be a MaterialDialogButtonTypes value,
 * which sets its order, and Accessibility buttons sit apart at the bottom left. The background
 * comes from the state's color palette, which must be non-null.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

@Composable
internal fun TimelineStateHolder.DialogButtonsLayout(
    modifier: Modifier = Modifier,
    content: @Composable (StyleHolder.() -> Unit)
) {
    // Each dp size is turned into whole pixels with the current density; at density 2.0, 12dp
    // becomes 24px.
    val spacingPx = with(LocalDensity.current) { 12.dp.toPx() }.toInt()
    val mainButtonsMinHeightPx = with(LocalDensity.current) { 52.dp.toPx() }.toInt()
    val actionButtonHeightPx = with(LocalDensity.current) { 36.dp.toPx() }.toInt()
    val startAndEndMarginPx = with(LocalDensity.current) { 12.dp.toPx() }.toInt()
    val verticalMarginPx = with(LocalDensity.current) { 8.dp.toPx() }.toInt()

    Layout(
        content = {
            content(style)
        },
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .background(state.colorPalette!!.background)
    ) { measurables, constraints ->
        if (measurables.isEmpty()) return@Layout layout(0, 0) {}
        // minWidth is cleared so each button can be as narrow as its content, and maxHeight caps
        // it at the action button height.
        val placeables = measurables.map { measurable ->
            measurable.layoutId as MaterialDialogButtonTypes to measurable.measure(
                constraints.copy(minWidth = 0, maxHeight = actionButtonHeightPx)
            )
        }

        // Accessibility buttons count toward this width, even though they are placed apart from
        // the others.
        val allButtonsWidth = placeables.sumOf { (_, placeable) ->
            placeable.width
        }

        // Stacking starts above 80% of the width: at a maxWidth of 1000px, 810px of buttons stacks
        // them and 800px does not.
        val buttonsAreStacked = allButtonsWidth > constraints.maxWidth * 0.80

        val selfWidth = constraints.maxWidth
        // The stacked height is all button heights, plus one gap between each pair, plus top and
        // bottom margins. For example, three 36px buttons with 24px gaps and 16px margins give
        // 108+48+32=188px.
        val selfHeight = if (buttonsAreStacked) {
            placeables.sumOf { (_, placeable) ->
                placeable.height
            } + (placeables.size - 1) * spacingPx + verticalMarginPx * 2
        } else {
            mainButtonsMinHeightPx
        }

        layout(selfWidth, selfHeight) {
            val positiveButtons = placeables.filter { it.first == MaterialDialogButtonTypes.Positive }
                .map { it.second }
            val negativeButton = placeables.filter { it.first == MaterialDialogButtonTypes.Negative }
                .map { it.second }
            val neutralButton = placeables.filter { it.first == MaterialDialogButtonTypes.Text }
                .map { it.second }
            val accessibilityButton = placeables.filter { it.first == MaterialDialogButtonTypes.Accessibility }
                .map { it.second }

            // In a row, offsetX moves left from the right edge, so the first positive button sits
            // rightmost and each later button goes to its left.
            var offsetX = selfWidth
            var offsetY = verticalMarginPx
            (positiveButtons + neutralButton + negativeButton).forEach { placeable ->
                if (buttonsAreStacked) {
                    placeable.place(
                        selfWidth - placeable.width,
                        offsetY
                    )

                    offsetY += placeable.height
                    offsetY += spacingPx
                } else {
                    offsetX -= placeable.width
                    placeable.place(
                        offsetX,
                        offsetY
                    )
                }
            }

            // The first Accessibility child sits at the start margin, flush with the bottom edge.
            accessibilityButton.getOrNull(0)?.let {
                it.place(
                    x = startAndEndMarginPx,
                    y = selfHeight - it.height,
                )
            }
        }
    }
}
