/*
 * View binding for the topic-collection item layout. inflate creates the view tree, and bind looks
 * up the thumbnail image and returns a binding holding the root ConstraintLayout and that image. A
 * missing thumbnail view makes bind throw.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elbelia.android.R;
import com.elbelia.forum.ui.widget.ForegroundImageView;

public final class ItemTopicCollectionBinding {
  private final ConstraintLayout rootView;

  public final ForegroundImageView thumbnailImage;

  private ItemTopicCollectionBinding(ConstraintLayout rootView,
      ForegroundImageView thumbnailImage) {
    this.rootView = rootView;
    this.thumbnailImage = thumbnailImage;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemTopicCollectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and then added by hand, so bind sees the same root
    // whichever way attachToParent is set.
    View root = inflater.inflate(R.layout.item_topic_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTopicCollectionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.img_topic_thumbnail;
      ForegroundImageView thumbnailImage = (ForegroundImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      return new ItemTopicCollectionBinding((ConstraintLayout) rootView, thumbnailImage);
    }
    // Reached only through break missingId. id still holds the looked-up id, so the exception
    // message names the missing view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
