package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.view.MenuItem
import androidx.core.view.MenuItemCompat

/** Tints toolbar menu icons with the theme's icon colour, so they follow the light or dark theme. */
object MenuTint {

    @JvmStatic
    fun tint(context: Context, vararg items: MenuItem?) {
        val color = ColorStateList.valueOf(ThemeAttrs.getColorAttr(context, androidx.appcompat.R.attr.colorControlNormal))
        items.forEach { item -> item?.let { MenuItemCompat.setIconTintList(it, color) } }
    }
}
