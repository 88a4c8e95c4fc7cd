/*
 * Slider page transformer that holds each page in place and rotates and fades the outgoing page
 * about its top-left corner.
 */
package unnamed;

import android.view.View;

import com.smarteist.autoimageslider.SliderPager;

public class RotatePageTransformer implements SliderPager.PageTransformer {
   @Override
   public void transformPage(View v, float pos) {
      v.setTranslationX(-pos * v.getWidth());
      v.setPivotX(0.0F);
      v.setPivotY(0.0F);
      if (pos < -1.0F) {
         v.setAlpha(0.0F);
      } else if (pos <= 0.0F) {
         // Example: at pos -0.5 the page is rotated 45 degrees and has alpha 0.5.
         v.setRotation(Math.abs(pos) * 90.0F);
         v.setAlpha(1.0F - Math.abs(pos));
      } else if (pos <= 1.0F) {
         v.setRotation(0.0F);
         v.setAlpha(1.0F);
      } else {
         v.setAlpha(0.0F);
      }

   }
}
