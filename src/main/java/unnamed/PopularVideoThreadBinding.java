/*
 * View binding for the popular video thread list item layout. It holds typed references to the
 * layout's three icons, its thumbnail, its three text views and its ConstraintLayout root. inflate
 * builds the layout and passes its root to bind. bind looks up each child by id and throws if any
 * is missing, so a binding exists only when every view was found. Callers reach the views through
 * the public final fields and the root through getRoot.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elbelia.android.R;
import com.elbelia.forum.ui.widget.ForegroundImageView;

public final class PopularVideoThreadBinding {
   private final ConstraintLayout rootView;
   public final ImageView imgReplyCount;
   public final ImageView imgViewCount;
   public final ImageView playIcon;
   public final ForegroundImageView threadThumbnail;
   public final TextView txtReplyCount;
   public final TextView txtThreadTitle;
   public final TextView txtViewCount;

   private PopularVideoThreadBinding(ConstraintLayout rootView, ImageView imgReplyCount, ImageView imgViewCount, ImageView playIcon, ForegroundImageView threadThumbnail, TextView txtReplyCount, TextView txtThreadTitle, TextView txtViewCount) {
      this.rootView = rootView;
      this.imgReplyCount = imgReplyCount;
      this.imgViewCount = imgViewCount;
      this.playIcon = playIcon;
      this.threadThumbnail = threadThumbnail;
      this.txtReplyCount = txtReplyCount;
      this.txtThreadTitle = txtThreadTitle;
      this.txtViewCount = txtViewCount;
   }

   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   /**
    * Children are looked up in a fixed order, and id is set before each lookup. When a lookup
    * returns null, the nested ifs fall through with id still holding that view's id, which becomes
    * the error message. The root is cast to ConstraintLayout without a check, so a root of another
    * type fails with ClassCastException.
    */
   public static PopularVideoThreadBinding bind(View rootView) {
      int id = R.id.img_reply_count;
      ImageView imgReplyCount = (ImageView)ViewBindings.findChildViewById(rootView, id);
      if (imgReplyCount != null) {
         id = R.id.img_view_count;
         ImageView imgViewCount = (ImageView)ViewBindings.findChildViewById(rootView, id);
         if (imgViewCount != null) {
            id = R.id.play_icon;
            ImageView playIcon = (ImageView)ViewBindings.findChildViewById(rootView, id);
            if (playIcon != null) {
               id = R.id.thread_thumbnail;
               ForegroundImageView threadThumbnail = (ForegroundImageView)ViewBindings.findChildViewById(rootView, id);
               if (threadThumbnail != null) {
                  id = R.id.txt_reply_count;
                  TextView txtReplyCount = (TextView)ViewBindings.findChildViewById(rootView, id);
                  if (txtReplyCount != null) {
                     id = R.id.txt_thread_title;
                     TextView txtThreadTitle = (TextView)ViewBindings.findChildViewById(rootView, id);
                     if (txtThreadTitle != null) {
                        id = R.id.txt_view_count;
                        TextView txtViewCount = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (txtViewCount != null) {
                           return new PopularVideoThreadBinding((ConstraintLayout)rootView, imgReplyCount, imgViewCount, playIcon, threadThumbnail, txtReplyCount, txtThreadTitle, txtViewCount);
                        }
                     }
                  }
               }
            }
         }
      }

      // For example, if play_icon is absent, id is R.id.play_icon and the message ends with that
      // view's full resource name, such as "<package>:id/play_icon".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   public static PopularVideoThreadBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The layout is inflated unattached and added by hand afterwards. Inflating with attach set
      // to true would return the parent, and bind needs the layout root. When attachToParent is
      // true, parent must not be null.
      View root = inflater.inflate(R.layout.item_popular_video_thread, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }
}
