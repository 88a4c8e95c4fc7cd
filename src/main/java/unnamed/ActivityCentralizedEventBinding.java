/*
 * Inflates or binds the activity_centralized_event layout and keeps its eight child views as final
 * fields: a container, a toolbar, and three image and text pairs. Callers reach these views
 * without repeated lookups. Both inflate methods end in bind, which finds each view by id and
 * either builds the binding or throws naming the first id it could not find. getRoot returns the
 * LinearLayout the layout was bound from.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;

public final class ActivityCentralizedEventBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgEventRewards;

  @NonNull
  public final ImageView imgEvents;

  @NonNull
  public final ImageView imgScanQr;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtEventRewards;

  @NonNull
  public final TextView txtEvents;

  @NonNull
  public final TextView txtScanQr;

  private ActivityCentralizedEventBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout container, @NonNull ImageView imgEventRewards, @NonNull ImageView imgEvents, @NonNull ImageView imgScanQr, @NonNull Toolbar toolbar, @NonNull TextView txtEventRewards, @NonNull TextView txtEvents, @NonNull TextView txtScanQr) {
    this.rootView = rootView;
    this.container = container;
    this.imgEventRewards = imgEventRewards;
    this.imgEvents = imgEvents;
    this.imgScanQr = imgScanQr;
    this.toolbar = toolbar;
    this.txtEventRewards = txtEventRewards;
    this.txtEvents = txtEvents;
    this.txtScanQr = txtScanQr;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCentralizedEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout is inflated standalone and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCentralizedEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent, which bind
    // needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_centralized_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCentralizedEventBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it still names the view that failed.
    int id;
    // Any missing view breaks out of this block to the throw below; only when all eight are found
    // does the block return.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.img_event_rewards;
      ImageView imgEventRewards = ViewBindings.findChildViewById(rootView, id);
      if (imgEventRewards == null) {
        break missingId;
      }

      id = R.id.img_events;
      ImageView imgEvents = ViewBindings.findChildViewById(rootView, id);
      if (imgEvents == null) {
        break missingId;
      }

      id = R.id.img_scan_qr;
      ImageView imgScanQr = ViewBindings.findChildViewById(rootView, id);
      if (imgScanQr == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_event_rewards;
      TextView txtEventRewards = ViewBindings.findChildViewById(rootView, id);
      if (txtEventRewards == null) {
        break missingId;
      }

      id = R.id.txt_events;
      TextView txtEvents = ViewBindings.findChildViewById(rootView, id);
      if (txtEvents == null) {
        break missingId;
      }

      id = R.id.txt_scan_qr;
      TextView txtScanQr = ViewBindings.findChildViewById(rootView, id);
      if (txtScanQr == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityCentralizedEventBinding((LinearLayout) rootView, container, imgEventRewards, imgEvents, imgScanQr, toolbar, txtEventRewards, txtEvents, txtScanQr);
    }
    // Example: if toolbar is absent but the four views before it exist, id still holds
    // R.id.toolbar and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
