/*
 * View binding for the profile button layout. inflate creates the tree without attaching it and
 * can then add it to the parent. bind finds the icon image and the label text beneath the root and
 * wraps them with the root LinearLayout.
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

public final class ProfileButtonBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView txtLabel;

  private ProfileButtonBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon, @NonNull TextView txtLabel) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.txtLabel = txtLabel;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the return value; parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.profile_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileButtonBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a failed lookup exits with id naming the first missing
    // view, which the exception message then reports.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txt_label;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      return new ProfileButtonBinding((LinearLayout) rootView, imgIcon, txtLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
