/*
 * View binding for the prayer_info_view layout: a collapsible prayer row with a header, location,
 * source, collapsed time and title, plus an expandable area. bind checks ids in a fixed order,
 * stops at the first missing one and throws with its resource name. The expanded area is bound
 * through PrayerInfoExpandedContentBinding, so its eleven inner views are required as well.
 * inflate inflates unattached, optionally adds the root to the parent, then binds.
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

import net.cachapa.expandablelayout.ExpandableLayout;

public final class PrayerInfoViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableLayout expandableLayout;

  /**
   * A nested binding rather than a view; callers reach the dates and prayer times through its
   * fields.
   */
  @NonNull
  public final PrayerInfoExpandedContentBinding expandedContent;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgToggle;

  @NonNull
  public final FrameLayout layoutHeader;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textSource;

  @NonNull
  public final TextView textTimeCollapsed;

  @NonNull
  public final TextView textTitle;

  private PrayerInfoViewBinding(@NonNull LinearLayout rootView, @NonNull ExpandableLayout expandableLayout, @NonNull PrayerInfoExpandedContentBinding expandedContent, @NonNull ImageView imgLocation, @NonNull ImageView imgToggle, @NonNull FrameLayout layoutHeader, @NonNull TextView textLocation, @NonNull TextView textSource, @NonNull TextView textTimeCollapsed, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.expandableLayout = expandableLayout;
    this.expandedContent = expandedContent;
    this.imgLocation = imgLocation;
    this.imgToggle = imgToggle;
    this.layoutHeader = layoutHeader;
    this.textLocation = textLocation;
    this.textSource = textSource;
    this.textTimeCollapsed = textTimeCollapsed;
    this.textTitle = textTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrayerInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the inflated root; attaching is left to the addView
    // below.
    View root = inflater.inflate(R.layout.prayer_info_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrayerInfoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The check order decides which id is reported. If both expandable_layout and img_toggle are
      // missing, only expandable_layout is named.
      id = R.id.expandable_layout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.expanded_content;
      // Looked up as a plain View, because its type is fixed by the included layout's root, not
      // here.
      View expandedContent = ViewBindings.findChildViewById(rootView, id);
      if (expandedContent == null) {
        break missingId;
      }
      // This nested bind runs before the remaining outer lookups. A missing inner view throws its
      // own NullPointerException naming the inner id, even if outer ids such as img_location are
      // also missing.
      PrayerInfoExpandedContentBinding binding_expandedContent = PrayerInfoExpandedContentBinding.bind(expandedContent);

      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.img_toggle;
      ImageView imgToggle = ViewBindings.findChildViewById(rootView, id);
      if (imgToggle == null) {
        break missingId;
      }

      id = R.id.layout_header;
      FrameLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.text_location;
      TextView textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.text_source;
      TextView textSource = ViewBindings.findChildViewById(rootView, id);
      if (textSource == null) {
        break missingId;
      }

      id = R.id.text_time_collapsed;
      TextView textTimeCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (textTimeCollapsed == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast unchecked; any root other than a LinearLayout throws ClassCastException.
      return new PrayerInfoViewBinding((LinearLayout) rootView, expandableLayout, binding_expandedContent, imgLocation, imgToggle, layoutHeader, textLocation, textSource, textTimeCollapsed, textTitle);
    }
    // id still holds the last id assigned before the break, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
