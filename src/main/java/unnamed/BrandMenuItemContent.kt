/*
 * Renders a dropdown menu item label: a single Text showing the brand string resource, drawn in
 * the TextStyle passed to the constructor.
 */
package unnamed

import com.elbelia.android.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle

internal class BrandMenuItemContent(
    private val style: TextStyle
) {
    @Composable
    fun renderItem(dropdownMenuItemScope: RowScope) {
        Text(
            text = stringResource(R.string.brand),
            style = style
        )
    }
}
