/*
 * Static helpers for a CheckedTextView's check-mark drawable. Reading the drawable goes straight
 * to the view. Setting the tint list or tint mode goes through the nested Api21Impl, whose two
 * methods each pass one argument on to the matching view setter.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CheckedTextView;

public final class CheckedTextViewCompat {
    public static Drawable getCheckMarkDrawable( CheckedTextView view) {
      return view.getCheckMarkDrawable();
   }

   public static void setCheckMarkTintList( CheckedTextView view,  ColorStateList tint) {
      Api21Impl.setTintList(view, tint);
   }

   public static void setCheckMarkTintMode( CheckedTextView view,  PorterDuff.Mode mode) {
      Api21Impl.setTintMode(view, mode);
   }

   private static class Api21Impl {
      static void setTintList( CheckedTextView clickView, ColorStateList tint) {
         clickView.setCheckMarkTintList(tint);
      }

      static void setTintMode( CheckedTextView clickView, PorterDuff.Mode mode) {
         clickView.setCheckMarkTintMode(mode);
      }
   }
}
