/*
 * Keeps a focused flag in step with a stream of interactions: each Focus joins the shared list,
 * each Unfocus removes its paired Focus, and the flag is true while any remain.
 */
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

internal class FocusCollector(
    private val list: MutableList<FocusInteraction.Focus>,
    private val isFocused: MutableState<Boolean>
) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        handleInteraction(value)
    }

    private fun handleInteraction(interaction: Interaction) {
        when (interaction) {
            is FocusInteraction.Focus -> list.add(interaction)
            is FocusInteraction.Unfocus -> list.remove(interaction.focus)
        }

        isFocused.value = list.isNotEmpty()
    }
}
