package unnamed

import android.content.Context
import androidx.annotation.ColorInt
import com.elbelia.android.R

/** Colours of the current theme that list decorations paint with. */
object ThemeColors {

    @JvmStatic
    @ColorInt
    fun dividerColor(context: Context): Int = ThemeAttrs.getColorAttr(context, R.attr.kk_dividerColor)

    @JvmStatic
    @ColorInt
    fun backgroundColor(context: Context): Int = ThemeAttrs.getColorAttr(context, R.attr.kk_rootViewBackground)
}
