@file:JvmName("AttrColorsKt")

package unnamed

import androidx.annotation.AttrRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

/**
 * The colour that a theme attribute (R.attr.kk_...) holds in the current theme, for Compose.
 */
@Composable
fun colorFromAttr(@AttrRes attr: Int): Color = Color(ThemeAttrs.getColorAttr(LocalContext.current, attr))
