/*
 * View binding for a layout whose root is a FrameLayout holding one required ThreadFeedTypeView;
 * inflate creates the layout, and bind looks up the child once and keeps both references.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elbelia.android.ui.threadfeedtype.ThreadFeedTypeView;
import com.elbelia.android.R;

public final class ThreadFeedTypeBinding {
   private final FrameLayout rootView;
   public final ThreadFeedTypeView threadFeedTypeView;

   private ThreadFeedTypeBinding(FrameLayout rootView, ThreadFeedTypeView threadFeedTypeView) {
      this.rootView = rootView;
      this.threadFeedTypeView = threadFeedTypeView;
   }

   /**
    * Fails fast with a NullPointerException that names the missing resource; the root is cast to
    * FrameLayout, so any other root type throws ClassCastException.
    */
   public static ThreadFeedTypeBinding bind(View rootView) {
      int id = R.id.threadFeedTypeView;
      ThreadFeedTypeView threadFeedTypeView = (ThreadFeedTypeView) ViewBindings.findChildViewById(rootView, id);
      if (threadFeedTypeView == null) {
         throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
      } else {
         return new ThreadFeedTypeBinding((FrameLayout)rootView, threadFeedTypeView);
      }
   }

   public static ThreadFeedTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated with attachToRoot false and then added by hand, so the root is the layout itself
      // even when it is attached; parent must then be non-null.
      View root = inflater.inflate(R.layout.thread_feed_type_layout, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   public FrameLayout getRoot() {
      return this.rootView;
   }
}
