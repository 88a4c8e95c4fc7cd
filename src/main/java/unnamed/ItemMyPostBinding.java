/*
 * View binding for the item_my_post layout. inflate builds the view tree, attaches it when asked
 * and hands the root to bind. bind looks up three required TextViews by id and builds the binding
 * only when all of them exist; otherwise it throws a NullPointerException that names the resource
 * of the first missing id.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbelia.android.R;

public final class ItemMyPostBinding {
  private final RelativeLayout rootView;

  public final TextView txtMyPost;

  public final TextView txtMyPostDate;

  public final TextView txtThreadTitle;

  private ItemMyPostBinding(RelativeLayout rootView, TextView txtMyPost,
      TextView txtMyPostDate, TextView txtThreadTitle) {
    this.rootView = rootView;
    this.txtMyPost = txtMyPost;
    this.txtMyPostDate = txtMyPostDate;
    this.txtThreadTitle = txtThreadTitle;
  }

  public RelativeLayout getRootView() {
    return rootView;
  }

  public static ItemMyPostBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than the
    // parent, which is what bind needs; addView then attaches the root when requested.
    View root = inflater.inflate(R.layout.item_my_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMyPostBinding bind(View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id on the missing view for the
    // error message below.
    missingId: {
      id = R.id.txt_my_post;
      TextView txtMyPost = ViewBindings.findChildViewById(rootView, id);
      if (txtMyPost == null) {
        break missingId;
      }

      id = R.id.txt_my_post_date;
      TextView txtMyPostDate = ViewBindings.findChildViewById(rootView, id);
      if (txtMyPostDate == null) {
        break missingId;
      }

      id = R.id.txt_thread_title;
      TextView txtThreadTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtThreadTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type makes this cast throw.
      return new ItemMyPostBinding((RelativeLayout) rootView, txtMyPost, txtMyPostDate,
          txtThreadTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
