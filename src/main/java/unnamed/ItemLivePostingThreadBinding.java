/*
 * View binding for a layout whose root is a single TextView, so the root and the textView field
 * are the same object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbelia.android.R;

public final class ItemLivePostingThreadBinding {
   private final TextView rootView;
   public final TextView textView;

   private ItemLivePostingThreadBinding(TextView rootView, TextView textView) {
      this.rootView = rootView;
      this.textView = textView;
   }

   public static ItemLivePostingThreadBinding bind( View view) {
      if (view == null) {
         throw new NullPointerException("rootView");
      } else {
         // Throws ClassCastException if the view is not a TextView.
         TextView textView = (TextView)view;
         return new ItemLivePostingThreadBinding(textView, textView);
      }
   }

   public static ItemLivePostingThreadBinding inflate( LayoutInflater inflater,  ViewGroup parent, boolean attachToParent) {
      // Inflates without attaching, so the parent is only changed when attachToParent is true; in
      // that case parent must be non-null.
      View view = inflater.inflate(R.layout.item_live_posting_thread, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   public TextView getRootView() {
      return this.rootView;
   }
}
