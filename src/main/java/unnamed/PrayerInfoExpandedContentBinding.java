/*
 * The static bind looks up three text views and then eight PrayerTimeView ids under the given
 * root. It stops at the first id that finds nothing and throws with that id's resource name.
 * inflate inflates the layout unattached, adds it to the parent on request, then binds.
 * PrayerInfoViewBinding calls bind directly on its expanded_content child.
 */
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
import com.elbelia.forum.ui.prayerinfo.view.PrayerTimeView;

/**
 * View binding of the prayer row's expanded part (PrayerInfoViewBinding.expandedContent, included
 * as R.id.expanded_content): the Gregorian and Hijri dates, the time left to the next prayer and up
 * to eight prayer times, as PrayerInfoView reads them. Written by hand like the generated bindings.
 */
public final class PrayerInfoExpandedContentBinding {
  /**
   * bind casts the root without a check, so a layout whose root is not a LinearLayout fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textHijriDate;

  @NonNull
  public final TextView textNextPrayerTimeContent;

  @NonNull
  public final PrayerTimeView prayerTime1;

  @NonNull
  public final PrayerTimeView prayerTime2;

  @NonNull
  public final PrayerTimeView prayerTime3;

  @NonNull
  public final PrayerTimeView prayerTime4;

  @NonNull
  public final PrayerTimeView prayerTime5;

  @NonNull
  public final PrayerTimeView prayerTime6;

  @NonNull
  public final PrayerTimeView prayerTime7;

  @NonNull
  public final PrayerTimeView prayerTime8;

  /**
   * times must hold at least eight views in prayer_time_1 to prayer_time_8 order; index 0 becomes
   * prayerTime1. A shorter array throws ArrayIndexOutOfBoundsException.
   */
  private PrayerInfoExpandedContentBinding(@NonNull LinearLayout rootView, @NonNull TextView textDate,
      @NonNull TextView textHijriDate, @NonNull TextView textNextPrayerTimeContent, @NonNull PrayerTimeView[] times) {
    this.rootView = rootView;
    this.textDate = textDate;
    this.textHijriDate = textHijriDate;
    this.textNextPrayerTimeContent = textNextPrayerTimeContent;
    this.prayerTime1 = times[0];
    this.prayerTime2 = times[1];
    this.prayerTime3 = times[2];
    this.prayerTime4 = times[3];
    this.prayerTime5 = times[4];
    this.prayerTime6 = times[5];
    this.prayerTime7 = times[6];
    this.prayerTime8 = times[7];
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrayerInfoExpandedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater build layout params from the parent
    // without attaching.
    View root = inflater.inflate(R.layout.prayer_info_expanded_content, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrayerInfoExpandedContentBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_hijri_date;
      TextView textHijriDate = ViewBindings.findChildViewById(rootView, id);
      if (textHijriDate == null) {
        break missingId;
      }

      id = R.id.text_next_prayer_time_content;
      TextView textNextPrayerTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (textNextPrayerTimeContent == null) {
        break missingId;
      }

      int[] ids = {R.id.prayer_time_1, R.id.prayer_time_2, R.id.prayer_time_3, R.id.prayer_time_4,
          R.id.prayer_time_5, R.id.prayer_time_6, R.id.prayer_time_7, R.id.prayer_time_8};
      PrayerTimeView[] times = new PrayerTimeView[ids.length];
      // The loop stops at the first gap. For example, if prayer_time_3 is absent, id ends as
      // R.id.prayer_time_3 and the two views already found are dropped.
      for (int i = 0; i < ids.length; i++) {
        id = ids[i];
        times[i] = ViewBindings.findChildViewById(rootView, id);
        if (times[i] == null) {
          break missingId;
        }
      }

      return new PrayerInfoExpandedContentBinding((LinearLayout) rootView, textDate, textHijriDate,
          textNextPrayerTimeContent, times);
    }
    // getResourceName gives the full package:type/entry form, which goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
