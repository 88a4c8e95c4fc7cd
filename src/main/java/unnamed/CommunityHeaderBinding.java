/*
 * Binds the community_header layout's three child views (divider, action text, header text) to
 * typed fields under a LinearLayout root. inflate builds the view tree and then hands it to bind.
 * bind looks each child up by id and returns the binding only when all three are found.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class CommunityHeaderBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView txtAction;

  @NonNull
  public final TextView txtHeader;

  private CommunityHeaderBinding(@NonNull LinearLayout rootView, @NonNull View divider, @NonNull TextView txtAction, @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.divider = divider;
    this.txtAction = txtAction;
    this.txtHeader = txtHeader;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false so that parent still supplies its layout
    // params. It is then added by hand only when asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.community_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order (divider, then txt_action, then txt_header). Any miss breaks out with
    // id still holding the id that was not found.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.txt_action;
      TextView txtAction = ViewBindings.findChildViewById(rootView, id);
      if (txtAction == null) {
        break missingId;
      }

      id = R.id.txt_header;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // The root passed in must itself be a LinearLayout, or this cast throws.
      return new CommunityHeaderBinding((LinearLayout) rootView, divider, txtAction, txtHeader);
    }
    // getResourceName turns the failing id into its resource name, so the message names the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
