package unnamed;

import android.view.View;

import com.smarteist.autoimageslider.SliderPager;

public class DepthPageTransformer implements SliderPager.PageTransformer {

	@Override
	public void transformPage(View view, float position) {
		// A large camera distance keeps the 90 degree Y rotation from distorting the page.
		view.setCameraDistance(20000);
		if (position < -1) { // [-Infinity,-1)
			// This page is way off-screen to the left. 也就是上一张
			view.setAlpha(0);
		} else if (position <= 0) {
			view.setAlpha(1);
			// Pages on the left pivot on their right edge and those on the right on their left, so
			// they fold at the shared edge.
			view.setPivotX(view.getWidth());
			view.setRotationY(Math.abs(position) * 90f);
		} else if (position <= 1) { // position表示这一页的位置,“1”表示这一页已经移动到右边外去了.[0,1]
			view.setAlpha(1);
			view.setPivotX(0f);
			view.setRotationY(Math.abs(position) * -90f);
		} else {
			// This page is way off-screen to the right.
			view.setAlpha(0);
		}
		if (Math.abs(position) <= 0.5) {
			// Height shrinks linearly with distance but never below 40%; at position 0.3 the scale
			// is 0.7.
			view.setScaleY(Math.max(0.4f, 1 - Math.abs(position)));
		} else if (Math.abs(position) <= 1) {
			view.setScaleY(Math.max(0.4f, 1 - Math.abs(position)));
		}
	}

}
