/*
 * View binding for the prayer_info_item layout: a LinearLayout root that holds a single
 * PrayerInfoView. inflate inflates the layout unattached and adds it to the parent only on
 * request. bind throws with the resource name when the view is missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elbelia.android.R;
import com.elbelia.forum.ui.prayerinfo.view.PrayerInfoView;

public final class PrayerInfoItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PrayerInfoView prayerInfoView;

  private PrayerInfoItemBinding(@NonNull LinearLayout rootView, @NonNull PrayerInfoView prayerInfoView) {
    this.rootView = rootView;
    this.prayerInfoView = prayerInfoView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrayerInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind always receives the layout's own root, not the
    // parent.
    View root = inflater.inflate(R.layout.prayer_info_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrayerInfoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.prayer_info_view;
      PrayerInfoView prayerInfoView = ViewBindings.findChildViewById(rootView, id);
      if (prayerInfoView == null) {
        break missingId;
      }

      // The root is cast unchecked; a non-LinearLayout root throws ClassCastException.
      return new PrayerInfoItemBinding((LinearLayout) rootView, prayerInfoView);
    }
    // Only one id is checked, so a failure always names prayer_info_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
