/*
 * Wraps an inflated layout whose root view is itself a ComposeView. The same view is exposed both
 * as the root and as composeView: inflate builds it from a layout resource, and bind casts a view
 * that already exists.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import com.elbelia.android.R;

public final class ComposeViewLayoutBinding {

  private final ComposeView root;

  public final ComposeView composeView;

  private ComposeViewLayoutBinding(ComposeView root, ComposeView composeView) {
    this.root = root;
    this.composeView = composeView;
  }

  public static ComposeViewLayoutBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ComposeView, so both fields always
    // refer to the same object.
    ComposeView composeView = (ComposeView) rootView;

    return new ComposeViewLayoutBinding((ComposeView) rootView, composeView);
  }

  public static ComposeViewLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so it can be added by hand below. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.compose_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
