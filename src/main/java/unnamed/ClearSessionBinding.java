/*
 * View binding for the clear_session layout. inflate builds the layout and passes it to bind. bind
 * looks up the required button_first child and wraps it, together with the root, in a new binding.
 * If that child is absent, bind throws, naming the missing resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class ClearSessionBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View buttonFirst;

  private ClearSessionBinding(@NonNull LinearLayout rootView, @NonNull View buttonFirst) {
    this.rootView = rootView;
    this.buttonFirst = buttonFirst;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. When attachToParent
    // is true, the view is added just below, which dereferences parent, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.clear_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClearSessionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_first;
      View buttonFirst = ViewBindings.findChildViewById(rootView, id);
      if (buttonFirst == null) {
        break missingId;
      }

      return new ClearSessionBinding((LinearLayout) rootView, buttonFirst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
