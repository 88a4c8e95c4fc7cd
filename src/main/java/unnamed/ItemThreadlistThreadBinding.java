package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

/**
 * A thread row of a community's thread list (ThreadListAdapter): index, title, starter, the first
 * post's votes with up and down vote, comment, share and subscribe.
 */
public final class ItemThreadlistThreadBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtIndex;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtStarter;

  @NonNull
  public final ImageView imgUpvote;

  @NonNull
  public final TextView txtVote;

  @NonNull
  public final ImageView imgDownvote;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final TextView txtSubscribe;

  private ItemThreadlistThreadBinding(@NonNull LinearLayout rootView, @NonNull View[] views) {
    this.rootView = rootView;
    this.txtIndex = (TextView) views[0];
    this.txtTitle = (TextView) views[1];
    this.txtStarter = (TextView) views[2];
    this.imgUpvote = (ImageView) views[3];
    this.txtVote = (TextView) views[4];
    this.imgDownvote = (ImageView) views[5];
    this.txtComment = (TextView) views[6];
    this.imgShare = (ImageView) views[7];
    this.txtSubscribe = (TextView) views[8];
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThreadlistThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_threadlist_thread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThreadlistThreadBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.txt_index, R.id.txt_title, R.id.txt_starter, R.id.img_upvote, R.id.txt_vote,
        R.id.img_downvote, R.id.txt_comment, R.id.img_share, R.id.txt_subscribe};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        String missingId = rootView.getResources().getResourceName(ids[i]);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
    }
    return new ItemThreadlistThreadBinding((LinearLayout) rootView, views);
  }
}
