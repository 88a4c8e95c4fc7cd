package unnamed

import android.content.Context
import android.content.Intent

/**
 * Shares a piece of text through the system's share sheet.
 */
object ShareHelper {

    @JvmStatic
    fun shareText(context: Context, subject: String?, text: String?) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(intent, subject))
    }
}
