/*
 * Lays out an error as one horizontally centred column that fills all available space over a
 * background colour, which is transparent by default, with optional extra content placed under the
 * message.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** A screen's error: an optional image, a title and a message (LayoutPopularCommunitiesKt; no file holds it). */
@Composable
@JvmName("ErrorState")
fun ErrorState(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Transparent,
    image: Painter? = null,
    title: String,
    message: String,
    content: (@Composable () -> Unit)? = null
) {
    // The background is applied after fillMaxSize, so the colour covers the whole area. No
    // vertical arrangement is given, so the items start at the top.
    Column(modifier.fillMaxSize().background(backgroundColor), horizontalAlignment = Alignment.CenterHorizontally) {
        image?.let { Image(it, null) }
        Text(title)
        Text(message)
        content?.invoke()
    }
}
