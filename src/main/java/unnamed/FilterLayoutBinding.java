/*
 * View binding for the filter layout: inflate builds the view tree and hands it to bind, which
 * finds the filter field and wraps the root and the field together. Callers read getRoot and
 * txtFilter from the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class FilterLayoutBinding {
  @NonNull
  private final LinearLayout rootView;

  /** The filter field (BankListFragment filters the banks by it). */
  @NonNull
  public final EditText txtFilter;

  private FilterLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText txtFilter) {
    this.rootView = rootView;
    this.txtFilter = txtFilter;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards means the returned root
    // is the layout itself, not the parent.
    View root = inflater.inflate(R.layout.filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A missing txt_filter child fails at once, and the message names the resource id.
    EditText txtFilter = ViewBindings.findChildViewById(rootView, R.id.txt_filter);
    if (txtFilter == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.txt_filter));
    }
    // The layout root must be a LinearLayout, or this cast throws ClassCastException.
    return new FilterLayoutBinding((LinearLayout) rootView, txtFilter);
  }
}
