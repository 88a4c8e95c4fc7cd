/*
 * The file-level JvmName makes Java see this function in a class named ErrorMessageKt, and the
 * function's own JvmName keeps its name errorMessage there, so Java callers keep the same name
 * even if the file is renamed.
 */
@file:JvmName("ErrorMessageKt")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * A screen's error in place of its content (the tag list shows the general error message), centred,
 * with an optional icon and title above the message.
 */
@Composable
@JvmName("errorMessage")
fun errorMessage(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.onSurfaceVariant,
    icon: Painter? = null,
    title: String? = null,
    message: String,
    style: TextStyle? = null
) {
    // spacedBy puts 8dp only between children that are actually drawn, so a missing icon or title
    // leaves no empty gap above the message.
    Column(
        modifier = modifier.fillMaxWidth().padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The icon has no content description and is tinted with the same colour as the text.
        if (icon != null) Icon(icon, contentDescription = null, tint = color)
        if (title != null) Text(title, color = color, style = MaterialTheme.typography.titleMedium, textAlign = TextAlign.Center)
        // A null style falls back to bodyMedium, and the explicit color still overrides any colour
        // the style carries.
        Text(message, color = color, style = style ?: MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
    }
}
