/*
 * View binding for a divider section item whose layout root is itself a ScalableImageTextView, so
 * getRoot and sectionView return the same object. inflate creates the view, adds it to the parent
 * only if asked, then hands it to bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.ScalableImageTextView;

public final class ItemChannelDividerSectionBinding {
  private final ScalableImageTextView rootView;

  public final ScalableImageTextView sectionView;

  private ItemChannelDividerSectionBinding(ScalableImageTextView rootView,
      ScalableImageTextView sectionView) {
    this.rootView = rootView;
    this.sectionView = sectionView;
  }

  public ScalableImageTextView getRoot() {
    return rootView;
  }

  public static ItemChannelDividerSectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the inflated view, not the parent, as the
    // root passed to bind. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_channel_divider_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChannelDividerSectionBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other view type makes this cast throw ClassCastException.
    ScalableImageTextView sectionView = (ScalableImageTextView) rootView;

    return new ItemChannelDividerSectionBinding(sectionView, sectionView);
  }
}
