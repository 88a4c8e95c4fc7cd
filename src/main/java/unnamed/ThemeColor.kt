package unnamed

import androidx.annotation.AttrRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

/**
 * The color that the current theme gives a color attribute (kk_textColorPrimary, kk_dividerColor
 * ...), so composed screens take the same colors as the view-based ones.
 */
@Composable
fun themeColor(@AttrRes attr: Int): Color = Color(ThemeAttrs.getColorAttr(LocalContext.current, attr))
