/*
 * Gives typed access to the five child views of the item_media layout, so callers use fields
 * instead of repeated id lookups. A caller gets an instance from inflate, which builds the layout
 * and passes its root on to bind, or calls bind directly on a root that is already inflated. bind
 * resolves each child by id and throws on the first one it cannot find, so every field of a built
 * instance is non-null.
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

public final class ItemMediaBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgErrorIndicator;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final View viewHighlight;

  private ItemMediaBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCheck, @NonNull ImageView imgErrorIndicator, @NonNull ImageView imgThumbnail, @NonNull TextView txtDuration, @NonNull View viewHighlight) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.imgErrorIndicator = imgErrorIndicator;
    this.imgThumbnail = imgThumbnail;
    this.txtDuration = txtDuration;
    this.viewHighlight = viewHighlight;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent set to false even when the caller wants to attach
    // it, so parent only supplies the layout params. The addView call below does the attaching,
    // which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so when a break leaves this block, id
    // names the first view that was not found. For example, if img_check is found but
    // img_error_indicator is not, the error cites img_error_indicator and the later lookups never
    // run.
    missingId: {
      id = R.id.img_check;
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.img_error_indicator;
      ImageView imgErrorIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgErrorIndicator == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.txt_duration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.view_highlight;
      View viewHighlight = ViewBindings.findChildViewById(rootView, id);
      if (viewHighlight == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the NullPointerException below.
      return new ItemMediaBinding((LinearLayout) rootView, imgCheck, imgErrorIndicator, imgThumbnail, txtDuration, viewHighlight);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view in readable form instead of as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
