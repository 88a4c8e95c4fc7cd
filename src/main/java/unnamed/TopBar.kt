/*
 * Wraps Material's TopAppBar so that screens pass only a title, an up callback and, optionally,
 * action icons and an elevation.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/** A screen's top bar with its title and an up arrow (LayoutPopularCommunitiesKt; no file holds it). */
@Composable
@JvmName("TopBar")
fun TopBar(
    title: String,
    navigateUp: () -> Unit,
    actions: (@Composable RowScope.() -> Unit)? = null,
    elevation: Dp = AppBarDefaults.TopAppBarElevation
) {
    // A null actions becomes an empty lambda, giving a bar with no action icons; the back arrow
    // Icon has no content description.
    TopAppBar(
        title = { Text(title) },
        navigationIcon = { IconButton(onClick = navigateUp) { Icon(Icons.Filled.ArrowBack, null) } },
        actions = actions ?: {},
        elevation = elevation
    )
}
