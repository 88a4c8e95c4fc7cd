/*
 * Spinner adapter for language names that gives the closed view and the dropdown rows the same
 * pixel text size and regular font. The two differ only in where the text color comes from.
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

class LanguageAdapter(context: Context, resource: Int, supportedLanguage: Array<String>) :
    ArrayAdapter<String>(context, resource, supportedLanguage) {

    /**
     * Read once in pixels and applied with COMPLEX_UNIT_PX, so the value is not scaled a second
     * time.
     */
    private val textBodySize: Int = context.resources.getDimensionPixelSize(R.dimen.text_body)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent) as TextView

        view.setTextColor(ThemeAttrs.getColorAttr(context, R.attr.kk_textColorPrimary))
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textBodySize.toFloat())

        // Applied after color and size, so if FontRegular sets either, it replaces the values just
        // set.
        TextViewCompat.setTextAppearance(view, R.style.FontRegular)

        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent) as TextView

        view.setTextColor(ThemeAttrs.getThemeColor(view.context))
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textBodySize.toFloat())

        TextViewCompat.setTextAppearance(view, R.style.FontRegular)

        return view
    }
}
