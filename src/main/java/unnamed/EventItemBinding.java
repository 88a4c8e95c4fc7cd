/*
 * Binds the event row layout to typed fields for its icon, location, time and title views, and
 * keeps the LinearLayout root for getRoot. inflate creates the row and hands it to bind, which
 * finds each view by id and throws with the resource name of the first one missing.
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

public final class EventItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEventIcon;

  @NonNull
  public final TextView txtEventLocation;

  @NonNull
  public final TextView txtEventTime;

  @NonNull
  public final TextView txtEventTitle;

  private EventItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgEventIcon, @NonNull TextView txtEventLocation, @NonNull TextView txtEventTime, @NonNull TextView txtEventTitle) {
    this.rootView = rootView;
    this.imgEventIcon = imgEventIcon;
    this.txtEventLocation = txtEventLocation;
    this.txtEventTime = txtEventTime;
    this.txtEventTitle = txtEventTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params while the row stays
    // the returned root, so bind searches the row itself. The row is added to the parent
    // afterwards only when asked.
    View root = inflater.inflate(R.layout.event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the missing view. The lookups
    // run in a fixed order, and only the first missing view is reported.
    missingId: {
      id = R.id.img_event_icon;
      ImageView imgEventIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgEventIcon == null) {
        break missingId;
      }

      id = R.id.txt_event_location;
      TextView txtEventLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtEventLocation == null) {
        break missingId;
      }

      id = R.id.txt_event_time;
      TextView txtEventTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEventTime == null) {
        break missingId;
      }

      id = R.id.txt_event_title;
      TextView txtEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEventTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other view type can pass all four lookups and still
      // fail on this cast.
      return new EventItemBinding((LinearLayout) rootView, imgEventIcon, txtEventLocation, txtEventTime, txtEventTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
