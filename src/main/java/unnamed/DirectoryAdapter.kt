/*
 * Feeds MediaDirectory rows to a list-style widget, showing one TextView per directory with its
 * title and item count. Positions index straight into the list and also serve as item ids. The
 * shown row uses the theme's secondary text colour, and drop-down rows use the primary one.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.elbelia.android.R

class DirectoryAdapter(private val context: Context, private val directories: List<MediaDirectory>) : BaseAdapter() {

    private val inflater = LayoutInflater.from(context)

    override fun getItem(position: Int): MediaDirectory {
        return directories[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return directories.count()
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        // BaseAdapter's default drop-down view comes from getView, so these rows are built there
        // and then recoloured.
        val dropDownView = super.getDropDownView(position, convertView, parent) as TextView
        dropDownView.setTextColor(ThemeAttrs.getColorAttr(context, R.attr.kk_textColorPrimary))
        return dropDownView
    }

    @SuppressLint("SetTextI18n")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // The root of item_directory must be a TextView, or the cast below fails.
        val view = convertView ?: inflater.inflate(R.layout.item_directory, parent, false)
        val textView = (view as TextView)
        textView.setTextColor(ThemeAttrs.getColorAttr(context, R.attr.kk_textColorSecondary))

        val directory = directories[position]
        // Three fixed ids map to localized labels. Any other id shows the directory's own name,
        // which must be non-null because of the !! below.
        val title = when (directory.id) {
            "com.elbelia.forum.ALL_MEDIA_DIRECTORY_ID" -> context.getString(R.string.all_media)
            "com.elbelia.forum.ALL_IMAGES_DIRECTORY_ID" -> context.getString(R.string.all_images)
            "com.elbelia.forum.ALL_VIDEOS_DIRECTORY_ID" -> context.getString(R.string.all_videos)
            else -> directory.name
        }

        // For example, a directory titled "Camera" holding 12 items shows "Camera (12)".
        textView.text = "${title!!} (${directory.count})"
        return textView
    }
}
