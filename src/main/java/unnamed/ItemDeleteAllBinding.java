/*
 * Binds the item_delete_all row, a LinearLayout holding a single txt_delete_all text view, either
 * by inflating the layout or by wrapping an existing view.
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

public final class ItemDeleteAllBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDeleteAll;

  private ItemDeleteAllBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDeleteAll) {
    this.rootView = rootView;
    this.txtDeleteAll = txtDeleteAll;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeleteAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row's own root for bind while still applying parent's layout
    // params; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_delete_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeleteAllBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, the block either builds the binding or falls through with id set to
    // txt_delete_all, whose name goes into the exception.
    missingId: {
      id = R.id.txt_delete_all;
      TextView txtDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteAll == null) {
        break missingId;
      }

      return new ItemDeleteAllBinding((LinearLayout) rootView, txtDeleteAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
