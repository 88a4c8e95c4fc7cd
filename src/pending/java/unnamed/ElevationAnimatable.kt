/*
 * Drives a Dp elevation that follows the latest interaction. animateElevation maps a press, hover
 * enter or focus to its elevation; any other interaction, or null, maps to the default. It then
 * animates toward that value with AnimationSpecs.animateDp, passing in the previous and new
 * interactions. updateElevations swaps in new values and snaps straight to the one for the last
 * requested interaction. getElevation exposes the animated value as State.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

internal class ElevationAnimatable(
    private var defaultElevation: Dp,
    private var pressedElevation: Dp,
    private var hoveredElevation: Dp,
    private var focusedElevation: Dp,
    ) {
    private val animatable = Animatable(defaultElevation, Dp.VectorConverter)

    /**
     * This is the interaction whose elevation was last reached or attempted. It is passed as the
     * "from" side of the next animation.
     */
    private var currentInteraction: Interaction? = null
    /**
     * This is the most recent requested interaction. snapElevation reads it, so new values apply
     * to whatever is currently targeted.
     */
    private var targetInteraction: Interaction? = null

    private fun elevationForInteraction(interaction: Interaction?): Dp {
        return when (interaction) {
            is PressInteraction.Press -> pressedElevation
            is HoverInteraction.Enter -> hoveredElevation
            is FocusInteraction.Focus -> focusedElevation
            else -> defaultElevation
        }
    }

    private suspend fun snapElevation() {
        val targetElevation = elevationForInteraction(targetInteraction)
        if (animatable.value != targetElevation) {
            try {
                animatable.snapTo(targetElevation)
            } finally {
                // currentInteraction is set in finally, so it advances even if the snap is
                // cancelled. When the value already matches, it is left as it was.
                currentInteraction = targetInteraction
            }
        }
    }

    suspend fun animateElevation(
        interaction: Interaction?
    ) {
        val targetElevation = elevationForInteraction(interaction)
        // The target is recorded before animating, so an updateElevations call made mid-animation
        // snaps to this interaction's new value.
        targetInteraction = interaction
        try {
            if (animatable.value != targetElevation) {
                AnimationSpecs.animateDp(animatable, targetElevation, currentInteraction, interaction)
            }
        } finally {
            // This runs even when a newer call cancels the animation, so the next animation starts
            // from this interaction. For example, a press moves 2dp to 8dp, and the release then
            // starts from the press.
            currentInteraction = interaction
        }
    }

    fun getElevation(): State<Dp> = animatable.asState()

    suspend fun updateElevations(
        defaultElevation: Dp,
        pressedElevation: Dp,
        hoveredElevation: Dp,
        focusedElevation: Dp
    ) {
        this.defaultElevation = defaultElevation
        this.pressedElevation = pressedElevation
        this.hoveredElevation = hoveredElevation
        this.focusedElevation = focusedElevation
        snapElevation()
    }
}
