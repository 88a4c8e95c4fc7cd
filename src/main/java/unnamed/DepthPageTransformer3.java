/*
 * Turns slider pages like the faces of a cube. Pages within one position of the center rotate
 * about the edge that faces the center and shrink vertically, and pages further away are hidden.
 */
package unnamed;

import android.view.View;

import com.smarteist.autoimageslider.SliderPager;

public class DepthPageTransformer3 implements SliderPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        if (position < -1) { // [-Infinity,-1)
            page.setAlpha(0f);
        }
        else if (position <= 0) { // [-1,0]
            page.setAlpha(1f);
            page.setPivotX(page.getWidth());
            // At position -0.5 the page turns -45 degrees about its right edge, and at -1 it is
            // edge-on at -90.
            page.setRotationY(-90 * Math.abs(position));
        }
        else if (position <= 1) { // (0,1]
            page.setAlpha(1f);
            page.setPivotX(0);
            page.setRotationY(90 * Math.abs(position));

        }
        else { // (1,+Infinity]
            page.setAlpha(0f);
        }

        // Y scale falls linearly with distance: 0.75 at ±0.25, and 0.4 at ±0.8 because of the
        // floor. Pages beyond ±1 keep whatever Y scale they last had.
        if (Math.abs(position) <= 0.5) {
            page.setScaleY(Math.max(0.4f, 1f - Math.abs(position)));
        } else if (Math.abs(position) <= 1f) {
            page.setScaleY(Math.max(0.4f, 1f - Math.abs(position)));
        }
    }
}
