/*
 * Gives typed access to the four child views of the community row layout, each looked up by id
 * once. inflate builds the view tree, attaches it to parent only when asked, and then hands it to
 * bind. bind finds every child under the given root and throws on the first id it cannot find, so
 * a binding never holds a null view. getRoot returns the LinearLayout the layout starts with.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class CommunityItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCommerce;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgOfficial;

  @NonNull
  public final TextView txtName;

  private CommunityItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCommerce, @NonNull ImageView imgIcon, @NonNull ImageView imgOfficial, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgCommerce = imgCommerce;
    this.imgIcon = imgIcon;
    this.imgOfficial = imgOfficial;
    this.txtName = txtName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // parent, which bind needs. Attaching is done by hand below, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.community_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // not found. The method returns from inside the block only when all four views are found.
    missingId: {
      id = R.id.img_commerce;
      ImageView imgCommerce = ViewBindings.findChildViewById(rootView, id);
      if (imgCommerce == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_official;
      ImageView imgOfficial = ViewBindings.findChildViewById(rootView, id);
      if (imgOfficial == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast relies on the given view being the layout's root LinearLayout; any other root
      // type throws ClassCastException.
      return new CommunityItemBinding((LinearLayout) rootView, imgCommerce, imgIcon, imgOfficial, txtName);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
