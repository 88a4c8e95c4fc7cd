/*
 * Stacks slider pages in one spot and flips them: each page is shifted back by its position times
 * its width, only a page within half a page of the centre is visible, and pages up to one page
 * away rotate about the X axis.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.smarteist.autoimageslider.SliderPager;

public class HorizontalRotationPageTransformer implements SliderPager.PageTransformer {

    @Override
    public void transformPage(View view, float position) {
        view.setTranslationX(-position*(view.getWidth()));
        view.setCameraDistance(20000);
            if (position < 0.5 && position > -0.5) view.setVisibility(View.VISIBLE);
            else view.setVisibility(View.INVISIBLE);

            if(position < -1){     // [-Infinity,-1)
                // This page is way off-screen to the left.
                view.setAlpha(0);

            }else if( position <= 0){    // [-1,0]
                view.setAlpha(1);
                // Position -0.5 gives 180 * 1.5 = 270 degrees; position 0 gives 360.
                view.setRotationX(180 * ((1 - Math.abs(position)) + 1));
                Log.e("HORIZONTAL", "position <= 0     "+(180 * ((1 - Math.abs(position)) + 1)));

            }else if( position <=1 ){    // (0,1]
                view.setAlpha(1);
                view.setRotationX(-180 * ((1 - Math.abs(position)) + 1));
                Log.e("HORIZONTAL", "position <= 1     "+(-180 * ((1 - Math.abs(position)) + 1)));
            }else{
                view.setAlpha(0);
            }
        }
}
