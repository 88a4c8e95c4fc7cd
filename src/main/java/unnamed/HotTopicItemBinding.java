/*
 * View binding for the hot_topic_item layout: a LinearLayout root holding the topic thumbnail
 * ImageView. inflate creates the layout and hands it to bind, which looks the thumbnail up by id
 * and fails loudly when it is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class HotTopicItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTopicThumbnail;

  private HotTopicItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTopicThumbnail) {
    this.rootView = rootView;
    this.imgTopicThumbnail = imgTopicThumbnail;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotTopicItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand, so bind always receives the layout's own root; a
    // null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.hot_topic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotTopicItemBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block: a failed lookup breaks out to the error below with id still naming the
    // view it was looking for.
    missingId: {
      id = R.id.img_topic_thumbnail;
      ImageView imgTopicThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgTopicThumbnail == null) {
        break missingId;
      }

      // The root is cast, so the layout's root element must be a LinearLayout.
      return new HotTopicItemBinding((LinearLayout) rootView, imgTopicThumbnail);
    }
    // The resource name makes the message name the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
