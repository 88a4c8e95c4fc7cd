/*
 * View binding for the item_visitor layout. inflate builds the view tree and hands it to bind,
 * which looks up the profile picture and the two text views by id and wraps them together with the
 * root. The root must be a RelativeLayout.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbelia.android.R;

public final class ItemVisitorBinding {
   private final RelativeLayout root;
   public final ImageView profilePicture;
   public final TextView titleView;
   public final TextView usernameView;

   private ItemVisitorBinding(RelativeLayout root, ImageView profilePicture, TextView titleView, TextView usernameView) {
      this.root = root;
      this.profilePicture = profilePicture;
      this.titleView = titleView;
      this.usernameView = usernameView;
   }

   public RelativeLayout getRoot() {
      return this.root;
   }

   public static ItemVisitorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated with attachToParent false, so the view joins the parent only through addView
      // below; parent must be non-null when attaching.
      View view = inflater.inflate(R.layout.item_visitor, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   /**
    * Lookups go in order and stop at the first missing child, and id keeps the last id tried, so
    * the exception names exactly the view that was absent.
    */
   public static ItemVisitorBinding bind(View rootView) {
      int id = R.id.img_profile_picture;
      ImageView profilePicture = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (profilePicture != null) {
         id = R.id.txt_visitor_title;
         TextView title = (TextView)ViewBindings.findChildViewById(rootView, id);
         if (title != null) {
            id = R.id.txt_visitor_username;
            TextView username = (TextView)ViewBindings.findChildViewById(rootView, id);
            if (username != null) {
               // A root that is not a RelativeLayout fails here with a ClassCastException.
               return new ItemVisitorBinding((RelativeLayout)rootView, profilePicture, title, username);
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
   }
}
