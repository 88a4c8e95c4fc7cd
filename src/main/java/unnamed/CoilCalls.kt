@file:JvmName("CoilCalls")

package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import com.skydoves.landscapist.ImageOptions

/* Java-callable forms of the calls that NetworkImageKt (the app's NetworkImage composable) makes. */

/** Brush.verticalGradient-8A-3gB4$default over ARGB colours (Color(long) each). */
@JvmName("verticalGradient")
fun verticalGradient(colors: LongArray): Brush = Brush.verticalGradient(colors.map { Color(it) })

/**
 * landscapist's ImageOptions(contentScale, colorFilter) with the other fields at their defaults
 * (the first commit's constructor call with mask 51; Kotlin's defaults constructor is hidden from javac).
 */
@JvmName("imageOptions")
fun imageOptions(contentScale: ContentScale, colorFilter: ColorFilter?): ImageOptions =
    ImageOptions(contentScale = contentScale, colorFilter = colorFilter)
