/*
 * Forwards the auto-cancel flag to ObjectAnimator.setAutoCancel on the given animator.
 */
package unnamed;

import android.animation.ObjectAnimator;

public class ObjectAnimatorUtils {

    public static void setAutoCancel(ObjectAnimator objectAnimator, boolean z) {
        objectAnimator.setAutoCancel(z);
    }
}
