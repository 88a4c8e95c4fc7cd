/*
 * Slider page transformer that turns pages about the vertical axis: a page within one position of
 * the center rotates up to 90 degrees around its inner edge, and pages farther away are hidden.
 */
package unnamed;

import android.view.View;

import com.smarteist.autoimageslider.SliderPager;

public class DepthPageTransformer2 implements SliderPager.PageTransformer {
    @Override
    public void transformPage(View view, float v) {
        if (v < -1)
            view.setAlpha(0);
        else if (v <= 0.0) {
            view.setAlpha(1);
            view.setPivotX(view.getWidth());
            // At v = -0.5 the page turns -45 degrees about its right edge.
            view.setRotationY((float) -90 * Math.abs(v));
        } else if (v <= 1) {
            view.setAlpha(1);
            view.setPivotX(0);
            view.setRotationY((float) 90 * Math.abs(v));
        } else view.setAlpha(0);
    }
}
