@file:JvmName("ViewClicks")

package unnamed

import android.view.View

/**
 * Sets the view's click handler to the given function, which receives the clicked view; null
 * removes the handler.
 */
fun View.clicks(onClick: ((View) -> Unit)?) {
    setOnClickListener(onClick?.let { View.OnClickListener(it) })
}
