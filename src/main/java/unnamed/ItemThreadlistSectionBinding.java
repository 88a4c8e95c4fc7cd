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
import com.google.android.material.chip.ChipGroup;

/**
 * The thread section header of a community's thread list (ThreadListAdapter): its title and action,
 * the four sorts, the four filters and the community's popular tags.
 */
public final class ItemThreadlistSectionBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtAction;

  @NonNull
  public final TextView txtSortNewest;

  @NonNull
  public final TextView txtSortLastPost;

  @NonNull
  public final TextView txtSortMostViewed;

  @NonNull
  public final TextView txtSortMostReplied;

  @NonNull
  public final TextView txtFilterHot;

  @NonNull
  public final TextView txtFilterNew;

  @NonNull
  public final TextView txtFilterPinned;

  @NonNull
  public final TextView txtFilterPoll;

  @NonNull
  public final ChipGroup layoutTags;

  private ItemThreadlistSectionBinding(@NonNull LinearLayout rootView, @NonNull TextView[] texts,
      @NonNull ChipGroup layoutTags) {
    this.rootView = rootView;
    this.txtHeader = texts[0];
    this.txtAction = texts[1];
    this.txtSortNewest = texts[2];
    this.txtSortLastPost = texts[3];
    this.txtSortMostViewed = texts[4];
    this.txtSortMostReplied = texts[5];
    this.txtFilterHot = texts[6];
    this.txtFilterNew = texts[7];
    this.txtFilterPinned = texts[8];
    this.txtFilterPoll = texts[9];
    this.layoutTags = layoutTags;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThreadlistSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_threadlist_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThreadlistSectionBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.txt_header, R.id.txt_action, R.id.txt_sort_newest, R.id.txt_sort_last_post,
        R.id.txt_sort_most_viewed, R.id.txt_sort_most_replied, R.id.txt_filter_hot, R.id.txt_filter_new,
        R.id.txt_filter_pinned, R.id.txt_filter_poll};
    TextView[] texts = new TextView[ids.length];
    int id = R.id.layout_tags;
    missingId: {
      for (int i = 0; i < ids.length; i++) {
        texts[i] = ViewBindings.findChildViewById(rootView, ids[i]);
        if (texts[i] == null) {
          id = ids[i];
          break missingId;
        }
      }
      ChipGroup layoutTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutTags == null) {
        break missingId;
      }
      return new ItemThreadlistSectionBinding((LinearLayout) rootView, texts, layoutTags);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
