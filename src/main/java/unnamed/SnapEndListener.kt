/*
 * Animation-end listener that adds nothing beyond the base adapter's handling when a snap
 * finishes.
 */
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class SnapEndListener : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
    }
}
