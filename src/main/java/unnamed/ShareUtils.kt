package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View

/**
 * Written (no file of the first commit holds it): copies a text to the clipboard for the web
 * editor screen (EditorFragment.copyText). Only the member its caller calls.
 */
object ShareUtils {
    @JvmStatic
    fun copyToClipboard(context: Context, view: View, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text))
    }
}
