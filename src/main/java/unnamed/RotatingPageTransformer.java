/*
 * Slider page transformer that rotates each page about its left edge, in the style of a cube, as
 * it scrolls.
 */
package unnamed;

import android.view.View;

import com.smarteist.autoimageslider.SliderPager;

public class RotatingPageTransformer implements SliderPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        // This cancels the pager's own horizontal shift, so every page stays in place and only
        // rotates.
        page.setTranslationX( -position * page.getWidth());
        page.setPivotX(0);
        page.setPivotY(page.getHeight() / 2);
        page.setCameraDistance(20000);
        if (position < -1) { // @ 更左
            page.setAlpha(0);
        } else if (position <= 0) { // @ 此页
            page.setAlpha(1);
            // For example, position -0.5 gives -60 degrees and position -1 gives -120.
            page.setRotationY(Math.abs(position) * -120);
        } else if (position <= 1) { // @ 更右
            page.setAlpha(1);
            // For example, position 0.5 gives 60 degrees.
            page.setRotationY(Math.abs(position) * 120);
        } else { // @ 更右
            page.setAlpha(0);
        }
    }
}
