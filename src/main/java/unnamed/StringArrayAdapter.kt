/*
 * Shows an array of strings in a widget with a collapsed view and a drop-down list. Both overrides
 * let ArrayAdapter inflate or reuse the row and then restyle it on every bind: a shared pixel text
 * size for both, a theme color, and a medium font for the collapsed view or a regular font for
 * drop-down rows.
 */
package unnamed

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.elbelia.android.R

class StringArrayAdapter(context: Context, resource: Int, sortOptions: Array<String>) :
    ArrayAdapter<String>(context, resource, sortOptions) {

    /**
     * Read once in pixels and applied with COMPLEX_UNIT_PX, so the dimension is not scaled a
     * second time.
     */
    private val textSizePx = context.resources.getDimensionPixelSize(R.dimen.text_body)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The cast requires the resource layout's root to be a TextView, otherwise it throws
        // ClassCastException.
        val view = super.getDropDownView(position, convertView, parent) as TextView
        view.setTextColor(ThemeAttrs.getColorAttr(context, R.attr.kk_textColorPrimary))
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx.toFloat())
        // Applied after the color and size, so a text color or size defined in this style replaces
        // the values set just above.
        TextViewCompat.setTextAppearance(view, R.style.FontRegular)
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent) as TextView
        // Unlike drop-down rows, the collapsed view takes its color from the view's own context.
        view.setTextColor(ThemeAttrs.getThemeColor(view.context))
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx.toFloat())
        TextViewCompat.setTextAppearance(view, R.style.FontMedium)
        return view
    }

}
