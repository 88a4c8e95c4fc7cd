/*
 * Computes per-view start delays for a transition, so views start in order of their distance from
 * one edge of the scene root, chosen by gravity. getStartDelay picks the view's start or end
 * values and measures the scene root on screen. It takes the epicenter from the transition or from
 * the root's center. The transition duration is then scaled by the distance as a fraction of the
 * root's width or height.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

public class GravityPropagation extends VisibilityPropagation {
    /**
     * Divides the delay: a view whose distance equals the root size waits a third of the duration.
     * No setter exists.
     */
    private float distanceScale = 3f;
    private int gravity = Gravity.BOTTOM;

    private int calculateDistance(final View sceneRoot, int centerX, int centerY, final int epicenterX,
                                  final int epicenterY, int left, int top, int right, int bottom) {
        // START and END are mapped to LEFT or RIGHT by the scene root's layout direction, so the
        // switch below handles only absolute sides.
        int gravity = this.gravity;
        if (gravity == Gravity.START) {
            gravity = ViewCompatHelper.getLayoutDirection(sceneRoot) == View.LAYOUT_DIRECTION_RTL ? Gravity.RIGHT : Gravity.LEFT;
        } else if (gravity == Gravity.END) {
            gravity = ViewCompatHelper.getLayoutDirection(sceneRoot) == View.LAYOUT_DIRECTION_RTL ? Gravity.LEFT : Gravity.RIGHT;
        }

        int distance = 0;
        // Distance runs from the edge opposite the gravity to the view's center, plus the view's
        // sideways offset from the epicenter. Any other gravity, such as CENTER, gives 0 and thus
        // no delay.
        switch (gravity) {
            case Gravity.TOP:
                distance = bottom - centerY + Math.abs(epicenterX - centerX);
                break;
            case Gravity.BOTTOM:
                distance = centerY - top + Math.abs(epicenterX - centerX);
                break;
            case Gravity.LEFT:
                distance = right - centerX + Math.abs(epicenterY - centerY);
                break;
            case Gravity.RIGHT:
                distance = centerX - left + Math.abs(epicenterY - centerY);
                break;
        }
        return distance;
    }

    private int getViewSize(ViewGroup sceneRoot) {
        final int gravity = this.gravity;
        int seenSize;
        if (gravity == Gravity.LEFT
                || gravity == Gravity.RIGHT
                || gravity == Gravity.START
                || gravity == Gravity.END) {
            seenSize = sceneRoot.getWidth();
        } else {
            seenSize = sceneRoot.getHeight();
        }
        return seenSize;
    }

    @Override
    public long getStartDelay(ViewGroup sceneRoot, Transition transition, TransitionValues startValues,
                              TransitionValues endValues) {
        if (startValues == null && endValues == null) {
            return 0;
        }

        int directionMultiplier = 1;
        final Rect epicenter = transition.getEpicenter();
        TransitionValues positionValues;

        // Appearing views use end values. Disappearing views, those with no end values or visible
        // at start, use start values and a negative multiplier.
        if (endValues == null || getPropagatedVisibility(startValues) == View.VISIBLE) {
            positionValues = startValues;
            directionMultiplier = -1;
        } else {
            positionValues = endValues;
        }

        int centerX = getCenterX(positionValues);
        final int centerY = getCenterY(positionValues);

        final int[] loc = new int[2];
        sceneRoot.getLocationOnScreen(loc);
        // Adds the current translation so the edges match where the root is drawn.
        int left = loc[0] + Math.round(sceneRoot.getTranslationX());
        int top = loc[1] + Math.round(sceneRoot.getTranslationY());
        int right = left + sceneRoot.getWidth();
        int bottom = top + sceneRoot.getHeight();

        final int epicenterX;
        final int epicenterY;
        if (epicenter != null) {
            epicenterX = epicenter.centerX();
            epicenterY = epicenter.centerY();
        } else {
            epicenterX = (left + right) / 2;
            epicenterY = (top + bottom) / 2;
        }
        final float fraction = (float) calculateDistance(sceneRoot, centerX, centerY,
                epicenterX, epicenterY, left, top, right, bottom) / getViewSize(sceneRoot);

        long duration = transition.getDuration();
        // Transition.getDuration is negative when no duration was set, so 300 ms is used instead.
        long startDelay = duration < 0 ? 300 : duration;
        // Example: duration 300, BOTTOM gravity, root top 0 and height 900, view centered at y 450
        // in line with the epicenter. The fraction is 0.5 and the delay is 300 / 3 * 0.5 = 50, or
        // -50 for a disappearing view.
        return Math.round(startDelay * directionMultiplier / distanceScale * fraction);
    }

    /**
     * Sets the gravity used to calculate the delay before starting the transition.
     *
     * @param gravity The gravity of the view or scene to use in the delay calculation.
     *                The default is {@link Gravity#BOTTOM}.
     */
    public void setGravity(final int gravity) {
        this.gravity = gravity;
    }
}
