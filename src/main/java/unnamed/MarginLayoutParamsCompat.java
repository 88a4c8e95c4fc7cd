/*
 * Static wrappers that pass start and end margin reads and writes straight to the matching
 * MarginLayoutParams methods, with no logic of their own; every member is marked deprecated.
 */
package unnamed;

import android.view.ViewGroup;

@Deprecated
public final class MarginLayoutParamsCompat {
   @Deprecated
   public static int getMarginEnd(ViewGroup.MarginLayoutParams lp) {
      return lp.getMarginEnd();
   }

   @Deprecated
   public static int getMarginStart(ViewGroup.MarginLayoutParams lp) {
      return lp.getMarginStart();
   }

   @Deprecated
   public static void setMarginEnd(ViewGroup.MarginLayoutParams lp, int marginEnd) {
      lp.setMarginEnd(marginEnd);
   }

   @Deprecated
   public static void setMarginStart(ViewGroup.MarginLayoutParams lp, int marginStart) {
      lp.setMarginStart(marginStart);
   }
}
