package unnamed

import android.view.View

/**
 * Slides a bar that sits at the bottom of the screen (the thread list's pagination bar) out of
 * view and back in. Showing or hiding twice in a row runs the animation once.
 */
class ViewVisibilityAnimation(private val view: View) {

    private var shown = false

    fun show() {
        if (shown) return
        shown = true
        view.animate().cancel()
        view.visibility = View.VISIBLE
        view.animate().translationY(0f).setDuration(DURATION).start()
    }

    fun hide() {
        if (!shown) return
        shown = false
        view.animate().cancel()
        view.animate().translationY(view.height.toFloat()).setDuration(DURATION).start()
    }

    private companion object {
        const val DURATION = 200L
    }
}
