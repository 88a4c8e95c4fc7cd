package unnamed

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * Listens to a list's scroll gestures and hides its target while the user scrolls down the list
 * (the finger moves up) and shows it again when they scroll back up. Without a target the
 * gestures are ignored.
 */
class HideShowAnimator : GestureDetector.SimpleOnGestureListener() {

    private var target: ViewVisibilityAnimation? = null

    fun setTarget(target: ViewVisibilityAnimation?) {
        this.target = target
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        if (distanceY > 0) {
            target?.hide()
        } else if (distanceY < 0) {
            target?.show()
        }
        return false
    }
}
