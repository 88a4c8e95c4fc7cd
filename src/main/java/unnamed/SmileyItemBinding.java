/*
 * A view binding for the smiley_item layout: inflate builds the view and hands it to bind, which
 * finds the img_smiley ImageView and wraps it together with the LinearLayout root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class SmileyItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSmiley;

  private SmileyItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgSmiley) {
    this.rootView = rootView;
    this.imgSmiley = imgSmiley;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmileyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching still applies the parent's layout params, and it returns the
    // item root that bind needs rather than the parent.
    View root = inflater.inflate(R.layout.smiley_item, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmileyItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup fall through to one error path that reports the
    // missing ID's resource name.
    missingId: {
      id = R.id.img_smiley;
      ImageView imgSmiley = ViewBindings.findChildViewById(rootView, id);
      if (imgSmiley == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException.
      return new SmileyItemBinding((LinearLayout) rootView, imgSmiley);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
