package unnamed

import android.content.Context
import android.widget.Toast

/**
 * Short toasts. The one caller (SplashActivity) passes no title, only the message.
 */
object ToastUtils {

    @JvmStatic
    fun showToast(context: Context, title: String?, message: String) {
        val text = if (title.isNullOrEmpty()) message else "$title: $message"
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
