/*
 * Records each view's visibility and on-screen center under two keys, and reads them back with
 * fallbacks. The a method fills a TransitionValues entry; getPropagatedVisibility, getCenterX and
 * getCenterY later read those entries, and b reports the two keys that a writes.
 */
package unnamed;

import android.view.View;

public abstract class VisibilityPropagation extends PropagationBase {

    private static final String PROPNAME_VISIBILITY = "android:visibilityPropagation:visibility";

    private static final String PROPNAME_VIEW_CENTER = "android:visibilityPropagation:center";

    private static final String[] VISIBILITY_PROPAGATION_VALUES =
            new String[]{PROPNAME_VISIBILITY, PROPNAME_VIEW_CENTER};

    private static int getCenterCoordinate(androidx.transition.TransitionValues values, int index) {
        if (values == null) {
            return -1;
        }
        // Returns -1 when the values or the stored center are missing; index 0 gives x and index 1
        // gives y.
        int[] coordinates = (int[]) values.a.get(PROPNAME_VIEW_CENTER);
        if (coordinates == null) {
            return -1;
        }
        return coordinates[index];
    }

    @Override
    public void a(androidx.transition.TransitionValues transitionValues) {
        View view = transitionValues.b;
        // A visibility already stored under the plain visibility key takes precedence over the
        // view's current one.
        Integer visibility = (Integer) transitionValues.a.get("android:visibility:visibility");
        if (visibility == null) {
            visibility = view.getVisibility();
        }
        transitionValues.a.put(PROPNAME_VISIBILITY, visibility);
        int[] center = new int[2];
        // Worked example: a view at screen x 100 with translationX 10.4 and width 50 gets center x
        // 100 + 10 + 25 = 135; y comes from translationY and height in the same way.
        view.getLocationOnScreen(center);
        center[0] += Math.round(view.getTranslationX());
        center[0] += view.getWidth() / 2;
        center[1] += Math.round(view.getTranslationY());
        center[1] += view.getHeight() / 2;
        transitionValues.a.put(PROPNAME_VIEW_CENTER, center);
    }

    @Override
    public String[] b() {
        // The same array instance is returned on every call.
        return VISIBILITY_PROPAGATION_VALUES;
    }

    public int getPropagatedVisibility(androidx.transition.TransitionValues transitionValues) {
        if (transitionValues == null) {
            // With no values, or no stored visibility, the view counts as View.GONE.
            return View.GONE;
        }
        Integer visibility = (Integer) transitionValues.a.get(PROPNAME_VISIBILITY);
        if (visibility == null) {
            return View.GONE;
        }
        return visibility;
    }

    public int getCenterX(androidx.transition.TransitionValues transitionValues) {
        return getCenterCoordinate(transitionValues, 0);
    }

    public int getCenterY(androidx.transition.TransitionValues transitionValues) {
        return getCenterCoordinate(transitionValues, 1);
    }
}
