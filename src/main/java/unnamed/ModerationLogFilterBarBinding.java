/*
 * Holds typed references to the moderation log filter bar's views. inflate builds the layout and
 * hands its root to bind, which looks up each required child by id and fails with the missing id's
 * resource name if one is absent. The root is cast to LinearLayout, so the layout's top view must
 * be one. Callers then reach the moderator filter and sort option through the public fields, and
 * the root through getRoot.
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
import com.elbelia.core.ui.widget.ScalableImageTextView;

/**
 * View binding of the moderation log's filter bar (moderation_log_filter_bar, included in
 * fragment_moderation_log as filter_bar): the moderator filter and the sort option.
 */
public final class ModerationLogFilterBarBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScalableImageTextView moderatorFilter;

  @NonNull
  public final TextView sortOption;

  private ModerationLogFilterBarBinding(@NonNull LinearLayout rootView, @NonNull ScalableImageTextView moderatorFilter,
      @NonNull TextView sortOption) {
    this.rootView = rootView;
    this.moderatorFilter = moderatorFilter;
    this.sortOption = sortOption;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModerationLogFilterBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToParent false and adds the view itself afterwards, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.moderation_log_filter_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModerationLogFilterBarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first view
    // that was not found; for example, if moderator_filter is found but sort_option is not, the
    // exception names sort_option.
    missingId: {
      id = R.id.moderator_filter;
      ScalableImageTextView moderatorFilter = ViewBindings.findChildViewById(rootView, id);
      if (moderatorFilter == null) {
        break missingId;
      }
      id = R.id.sort_option;
      TextView sortOption = ViewBindings.findChildViewById(rootView, id);
      if (sortOption == null) {
        break missingId;
      }
      return new ModerationLogFilterBarBinding((LinearLayout) rootView, moderatorFilter, sortOption);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message shows a
    // readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
