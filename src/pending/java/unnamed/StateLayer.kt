/*
 * Draws a tinted circle over a component for hover, focus and drag states, with its opacity driven
 * by a single Animatable. handleInteraction keeps a list of active start events and removes each
 * one when its matching exit, stop or cancel arrives. It then animates alpha toward a level for
 * the newest entry, or to zero when the list is empty. draw reads the current animated alpha each
 * frame and paints nothing while that value is zero.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.animation.core.Animatable
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

internal class StateLayer(
    private val bounded: Boolean,
    private val rippleAlpha: State<RippleAlpha>
) {
    private var currentInteraction: Interaction? = null
    private val animatedAlpha = Animatable(0f)
    private val interactions = mutableListOf<Interaction>()

    /**
     * The Dp argument named rippleAlpha is used as the circle radius. A NaN value falls back to
     * getRippleEndRadius for the bounded flag and the current size.
     */
    fun draw(scope: DrawScope, rippleAlpha: Dp, color: Color) {
        val coerceAlpha = if (rippleAlpha.value.isNaN()) {
            scope.getRippleEndRadius(bounded, scope.size)
        } else {
            with(scope) { rippleAlpha.toPx() }
        }
        val alpha = animatedAlpha.value
        if (alpha > 0f) {
            val modulatedColor = color.copy(alpha = alpha)
            if (bounded) {
                val clipMaskWidth = scope.size.width
                val clipMaskHeight = scope.size.height
                // When bounded, the circle is clipped to the component's own rectangle.
                scope.clipRect(0f, 0f, clipMaskWidth, clipMaskHeight, ClipOp.Intersect) {
                    drawCircle(modulatedColor, coerceAlpha)
                }
            } else {
                scope.drawCircle(modulatedColor, coerceAlpha)
            }
        }
    }

    fun handleInteraction(interaction: Interaction, scope: CoroutineScope) {
        val isHoverEnter = interaction is HoverEnter
        val isFocusEnter = interaction is FocusEnter
        val isDragEnter = interaction is DragStart
        when {
            isHoverEnter -> interactions.add(interaction)
            interaction is HoverExit -> interactions.remove(interaction.enter)
            isFocusEnter -> interactions.add(interaction)
            interaction is FocusExit -> interactions.remove(interaction.focus)
            isDragEnter -> interactions.add(interaction)
            interaction is DragStop -> interactions.remove(interaction.start)
            interaction is DragCancel -> interactions.remove(interaction.start)
            else -> return
        }
        // The last entry in the list wins. For example, after hover then focus the list is [hover,
        // focus] and focus drives the layer.
        val newInteraction = interactions.lastOrNull()
        if (currentInteraction != newInteraction) {
            if (newInteraction != null) {
                // The target alpha depends on the kind of incoming event, not on newInteraction.
                // For example, hover, then focus, then FocusExit leaves hover on top, but none of
                // the flags is set, so the target is 0f.
                val alpha = when {
                    isHoverEnter -> rippleAlpha.value.hoveredAlpha
                    isFocusEnter -> rippleAlpha.value.focusedAlpha
                    isDragEnter -> rippleAlpha.value.draggedAlpha
                    else -> 0f
                }
                val animationSpec = incomingStateLayerAnimationSpecFor(newInteraction)
                scope.launch {
                    animatedAlpha.animateTo(alpha, animationSpec)
                }
            } else {
                val animationSpec = outgoingStateLayerAnimationSpecFor(currentInteraction)
                scope.launch {
                    animatedAlpha.animateTo(0f, animationSpec)
                }
            }
            // Updated only when the top entry changes, so events that leave the same top entry
            // start no animation.
            currentInteraction = newInteraction
        }
    }
}
