/*
 * Holds the views of a hot-topic detail row, a LinearLayout with a cover image, a share image, a
 * stacked-images view and two text views. bind finds the five views in a fixed order and throws
 * with the first missing one's resource name, and inflate always binds the layout's own root. The
 * class only exposes the views, so callers fill them.
 */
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
import com.elbelia.forum.ui.widget.StackedImagesView;

public final class ItemHotTopicDetailBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final StackedImagesView stackedImage;

  @NonNull
  public final TextView txtContribution;

  @NonNull
  public final TextView txtDescription;

  private ItemHotTopicDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCover, @NonNull ImageView imgShare, @NonNull StackedImagesView stackedImage, @NonNull TextView txtContribution, @NonNull TextView txtDescription) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.imgShare = imgShare;
    this.stackedImage = stackedImage;
    this.txtContribution = txtContribution;
    this.txtDescription = txtDescription;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps parent's layout params but returns the row root for
    // bind; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_hot_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotTopicDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order img_cover, img_share, stacked_image, txt_contribution,
    // txt_description, and id tracks the current one; if the cover and share are present but
    // stacked_image is not, the message names stacked_image.
    missingId: {
      id = R.id.img_cover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.stacked_image;
      // findChildViewById is generic, so the result is cast to StackedImagesView here; a view with
      // this id of another class fails at this assignment.
      StackedImagesView stackedImage = ViewBindings.findChildViewById(rootView, id);
      if (stackedImage == null) {
        break missingId;
      }

      id = R.id.txt_contribution;
      TextView txtContribution = ViewBindings.findChildViewById(rootView, id);
      if (txtContribution == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      return new ItemHotTopicDetailBinding((LinearLayout) rootView, imgCover, imgShare, stackedImage, txtContribution, txtDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
