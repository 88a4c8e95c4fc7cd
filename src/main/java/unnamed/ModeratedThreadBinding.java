/*
 * View binding for the moderated_thread layout. inflate builds the layout and passes its root to
 * bind, which looks up eight child views by id and keeps them in public fields for the caller to
 * fill. bind needs every one of those views to be present and the root to be a LinearLayout. A
 * missing view ends in a NullPointerException that names its id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class ModeratedThreadBinding {
  /**
   * The layout's root view, handed out by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout detailsContainer;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView posterText;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View toggleArea;

  private ModeratedThreadBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout detailsContainer, @NonNull ImageView expandIcon, @NonNull ImageView icon, @NonNull TextView infoText, @NonNull TextView posterText, @NonNull TextView reasonText, @NonNull TextView titleText, @NonNull View toggleArea) {
    this.rootView = rootView;
    this.detailsContainer = detailsContainer;
    this.expandIcon = expandIcon;
    this.icon = icon;
    this.infoText = infoText;
    this.posterText = posterText;
    this.reasonText = reasonText;
    this.titleText = titleText;
    this.toggleArea = toggleArea;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModeratedThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the layout's root rather than the
    // parent. The parent still supplies the layout params, and the root is added by hand below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.moderated_thread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModeratedThreadBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the exception after the block can name the view that was
    // missing.
    int id;
    // Each lookup that finds nothing breaks out of this labeled block to the throw. Only when all
    // eight views are found does the method return from inside it.
    missingId: {
      id = R.id.details_container;
      FrameLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.expand_icon;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.poster_text;
      TextView posterText = ViewBindings.findChildViewById(rootView, id);
      if (posterText == null) {
        break missingId;
      }

      id = R.id.reason_text;
      TextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toggle_area;
      View toggleArea = ViewBindings.findChildViewById(rootView, id);
      if (toggleArea == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout, or it throws ClassCastException.
      return new ModeratedThreadBinding((LinearLayout) rootView, detailsContainer, expandIcon, icon, infoText, posterText, reasonText, titleText, toggleArea);
    }
    // getResourceName gives the full name, in the form package:id/title_text, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
