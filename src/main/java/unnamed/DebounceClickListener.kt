package unnamed

import android.os.SystemClock
import android.view.View

/**
 * Click listener that passes on one click and drops the clicks that follow it within a short
 * window, so a double tap does not run an action (finish, retry, open the camera) twice.
 */
abstract class DebounceClickListener : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < DEBOUNCE_INTERVAL_MS) {
            return
        }
        lastClickTime = now
        onDebouncedClick(v)
    }

    abstract fun onDebouncedClick(v: View)

    private companion object {
        const val DEBOUNCE_INTERVAL_MS = 500L
    }
}
