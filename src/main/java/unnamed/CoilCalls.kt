@file:JvmName("CoilCalls")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/*
 * Java-callable forms of the calls that NetworkImageKt (the app's NetworkImage composable) makes.
 * Its first commit loaded the image with landscapist's CoilImage, which no registry here serves;
 * landscapist's CoilImage loads through coil, which is served, so the image is coil's AsyncImage.
 */

/** The image of imageModel's URL, with the loading and failure painters, scale and colour filter. */
@Composable
@JvmName("CoilImage")
fun coilImage(
    imageModel: () -> Any?,
    modifier: Modifier,
    placeholder: Painter?,
    error: Painter?,
    contentScale: ContentScale,
    colorFilter: ColorFilter?
) = AsyncImage(
    model = imageModel(), contentDescription = null, modifier = modifier, placeholder = placeholder,
    error = error, contentScale = contentScale, colorFilter = colorFilter
)

/** Brush.verticalGradient-8A-3gB4$default over ARGB colours (Color(long) each). */
@JvmName("verticalGradient")
fun verticalGradient(colors: LongArray): Brush = Brush.verticalGradient(colors.map { Color(it) })
