package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class ModeratorFilterSheetBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View apply;

  private ModeratorFilterSheetBinding(@NonNull LinearLayout rootView, @NonNull View apply) {
    this.rootView = rootView;
    this.apply = apply;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModeratorFilterSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.moderator_filter_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModeratorFilterSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.apply;
      View apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      return new ModeratorFilterSheetBinding((LinearLayout) rootView, apply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
