/*
 * Slider page transformer that offsets each page by minus its position times its width and fades
 * it by distance.
 */
package unnamed;

import android.view.View;

import com.smarteist.autoimageslider.SliderPager;

public class ParallaxPageTransformer implements SliderPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        page.setTranslationX(-position * page.getWidth());

        // Pages more than one position away are hidden. Otherwise alpha falls linearly with
        // distance: position -0.25 gives 0.75, and 0.5 gives 0.5.
        if (position < -1 || position > 1) {
            page.setAlpha(0);
        } else if (position <= 0 || position <= 1) {
            page.setAlpha(position <= 0 ? position + 1 : 1 - position);
        } else if (position == 0) {
            page.setAlpha(1);
        }
    }
}
