package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/*
 * Written (no file of the first commit holds them): the colour panel of the web editor's keyboard
 * tools (ElbeliaKeyboardTools' colour sub-item). The plainest panel that shows what its parameters
 * give: a row of colour swatches, the selected one framed, and a "no colour" choice.
 */

/** The colour panel's callbacks: a swatch picked ("#RRGGBB"), or the colour cleared. */
interface ColorSelectionListener {
    fun onColorCleared()

    fun onColorSelected(color: String)
}

private val TEXT_COLORS = listOf("#000000", "#FF0000", "#FFA500", "#008000", "#0000FF", "#800080")

@Composable
fun ColorSelectionToolbar(height: Int, selectedColor: String, listener: ColorSelectionListener) {
    Row(
        Modifier.fillMaxWidth().height(height.dp).padding(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            Modifier.size(32.dp).border(if (selectedColor.isEmpty()) 2.dp else 1.dp, Color.Gray)
                .clickable { listener.onColorCleared() },
            contentAlignment = Alignment.Center
        ) { Text("-") }
        for (color in TEXT_COLORS) {
            Box(
                Modifier.size(32.dp).background(Color(android.graphics.Color.parseColor(color)))
                    .border(if (color.equals(selectedColor, ignoreCase = true)) 2.dp else 0.dp, Color.Gray)
                    .clickable { listener.onColorSelected(color) }
            )
        }
    }
}
