package unnamed;

import android.view.View;

import com.smarteist.autoimageslider.SliderPager;

public class SlideTransformer implements SliderPager.PageTransformer {
    @Override
    public void transformPage(View page, float delta) {
        // A large camera distance reduces perspective distortion during the Y rotation.
        page.setCameraDistance(20000f);

        if (delta < -1f) {
            // Page is far left (completely hidden)
            page.setAlpha(0f);
        } else if (delta <= 0f) {
            // Current page moving left
            page.setAlpha(1f);
            page.setPivotX(page.getWidth()); // flip on right side
            // The angle scales with the offset: -0.5 gives 45°, and -1 gives 90°, where the page
            // is edge-on.
            page.setRotationY(90f * Math.abs(delta));
        } else if (delta <= 1f) {
            // Next page coming in
            page.setAlpha(1f);
            page.setPivotX(0f); // flip on left side
            page.setRotationY(-90f * Math.abs(delta));
        } else {
            // Page is far right (completely hidden)
            page.setAlpha(0f);
        }
    }
}
