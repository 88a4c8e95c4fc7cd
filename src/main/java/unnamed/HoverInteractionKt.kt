/*
 * Exposes, as Compose State, whether this interaction source is currently hovered. Each Enter is
 * recorded, and each Exit removes the Enter it refers to. The state stays true while any Enter is
 * outstanding. The effect is keyed on the source, so a new source restarts collection with an
 * empty list.
 */
package unnamed

import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf

@Composable
fun InteractionSource.collectIsHoveredAsState(): State<Boolean> {
    val isHovered = remember { mutableStateOf(false) }
    LaunchedEffect(this) {
        val interactions = mutableListOf<HoverInteraction.Enter>()
        this@collectIsHoveredAsState.interactions.collect{interaction ->
            when(interaction){
                is HoverInteraction.Enter -> {
                    interactions.add(interaction)
                }
                is HoverInteraction.Exit->{
                    // Exit carries its own Enter; an Exit whose Enter was never recorded removes
                    // nothing.
                    interactions.remove(interaction.enter)
                }
            }
            // For example, two Enters and then one Exit leave one entry, so the state stays true.
            isHovered.value = interactions.isNotEmpty()
        }
    }
    return isHovered
}
