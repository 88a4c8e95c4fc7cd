/*
 * Gives typed access to the item_thread row's index text and title text. inflate creates the row
 * and hands it to bind. bind finds both views by id and throws a NullPointerException naming the
 * first one absent, so a returned binding holds two non-null fields.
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

public final class ItemThreadBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtIndex;

  @NonNull
  public final TextView txtTitle;

  private ItemThreadBinding(@NonNull LinearLayout rootView, @NonNull TextView txtIndex, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtIndex = txtIndex;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated unattached and then added with addView only if attachToParent is true;
    // that path requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_thread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThreadBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the two lookups, so the exception after this block names whichever
    // of them failed. If txt_index is missing, txt_title is never looked up.
    missingId: {
      id = R.id.txt_index;
      TextView txtIndex = ViewBindings.findChildViewById(rootView, id);
      if (txtIndex == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemThreadBinding((LinearLayout) rootView, txtIndex, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
