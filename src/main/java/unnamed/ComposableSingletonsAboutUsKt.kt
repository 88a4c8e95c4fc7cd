package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * The About page's body, the content slot of AboutUsLayout's Scaffold under its title bar. The tree
 * holds none of the page's content (LayoutsAboutUs.kt has only the scaffold and the title bar), so
 * the body is empty.
 */
object ComposableSingletonsAboutUsKt {
    val lambda1: @Composable (PaddingValues) -> Unit = {}
}
