/*
 * Flips slider pages in place: each page is shifted back over the centre, rotated about its
 * vertical axis by its position, and shown only within half a page of the centre.
 */
package unnamed;

import android.view.View;

import com.smarteist.autoimageslider.SliderPager;

public class RotatingPageTransformer2
implements SliderPager.PageTransformer {
    @Override
    public void transformPage(View view, float f) {
        view.setTranslationX(-f * (float)view.getWidth());
        view.setCameraDistance(12000.0f);
        double d = f;
        int n = d < 0.5 && d > -0.5 ? View.VISIBLE : View.INVISIBLE;
        view.setVisibility(n);
        if (f < -1.0f) {
            view.setAlpha(0.0f);
        } else if (f <= 0.0f) {
            view.setAlpha(1.0f);
            // The angle is (2 - |f|) * 180: 360 at rest, and 270 at f = -0.5, where the page is
            // already hidden.
            view.setRotationY((1.0f - Math.abs(f) + 1.0f) * 180.0f);
        } else if (f <= 1.0f) {
            view.setAlpha(1.0f);
            view.setRotationY((1.0f - Math.abs(f) + 1.0f) * -180.0f);
        } else {
            view.setAlpha(0.0f);
        }
    }
}
