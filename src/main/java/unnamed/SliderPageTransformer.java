package unnamed;

import android.view.View;

import com.smarteist.autoimageslider.SliderPager;

/**
 * Cancels the default slide so pages stay in place and shrink as they leave.
 */
public class SliderPageTransformer implements SliderPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        // All transition transforms in this function below.
        page.setTranslationX(-position * (page.getWidth()));
        // Only a page within half a width of centre shows, shrinking with distance: at position
        // 0.3 it is scaled to 0.7.
        if (Math.abs(position) <= 0.5) {
            page.setVisibility(View.VISIBLE);
            page.setScaleX(1 - Math.abs(position));
            page.setScaleY(1 - Math.abs(position));
        } else if (Math.abs(position) > 0.5) {
            page.setVisibility(View.GONE);
        }
        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            page.setAlpha(0);
        } else if (position <= 0) { // [-1,0]
            page.setAlpha(1);
            // One full turn per page of offset, clockwise for pages on the left.
            page.setRotation(Math.abs(position) * (360));
        } else if (position <= 1) // (0,1]
        {
            page.setAlpha(1);
            page.setRotation(Math.abs(position) * (-360));
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            page.setAlpha(0);
        }
    }
}
