package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

private val bubbleSize = 64.dp

/**
 * The letter being dragged to on the community index, in a round bubble at the middle of the box
 * whose largest size (maxWidth, maxHeight) is given.
 */
@Composable
@JvmName("IndexBubble")
fun IndexBubble(maxWidth: Dp, maxHeight: Dp, label: String) {
    Box(
        modifier = Modifier
            .offset(x = (maxWidth - bubbleSize) / 2, y = (maxHeight - bubbleSize) / 2)
            .size(bubbleSize)
            .background(MaterialTheme.colors.primary, CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Text(text = label, color = MaterialTheme.colors.onPrimary, fontSize = 32.sp, fontWeight = FontWeight.Bold)
    }
}
