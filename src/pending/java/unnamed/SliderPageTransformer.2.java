package unnamed;

import android.view.View;

import com.smarteist.autoimageslider.SliderPager;

/**
 * Cancels the default slide so pages stay in place and shrink as they leave.
 */
public class SliderPageTransformer implements SliderPager.PageTransformer {
    @Override
    public void transformPage(View view, float position) {
        // Offsetting by -position times width keeps the page fixed instead of sliding.
        view.setTranslationX(-position * view.getWidth());
        // Pages within half a page shrink; at 0.25 the scale is 0.75. At exactly 0.5 visibility is
        // left unchanged.
        if (Math.abs(position) < 0.5)
        {
            view.setVisibility(View.VISIBLE);
            view.setScaleX(1 - Math.abs(position));
            view.setScaleY(1 - Math.abs(position));
        } else if (Math.abs(position) > 0.5f) {
            view.setVisibility(View.GONE);
        }
    }
}
