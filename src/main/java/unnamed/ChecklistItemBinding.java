/*
 * Binds one checklist row. inflate reads the checklist item layout and hands its root to bind,
 * which finds the tintable check image and the title text by id and keeps them with the
 * LinearLayout root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.elbelia.core.ui.widget.TintableImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class ChecklistItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TintableImageView imgChecklist;

  @NonNull
  public final TextView txtTitle;

  private ChecklistItemBinding(@NonNull LinearLayout rootView, @NonNull TintableImageView imgChecklist, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgChecklist = imgChecklist;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChecklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.checklist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChecklistItemBinding bind(@NonNull View rootView) {
    // The id of the view being sought is kept here; if img_checklist is missing the error names
    // it, and txt_title is only sought after it is found.
    int id;
    missingId: {
      id = R.id.img_checklist;
      TintableImageView imgChecklist = ViewBindings.findChildViewById(rootView, id);
      if (imgChecklist == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Both views were found; the root must be a LinearLayout or the cast throws.
      return new ChecklistItemBinding((LinearLayout) rootView, imgChecklist, txtTitle);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
