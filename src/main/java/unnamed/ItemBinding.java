/*
 * Binds the item layout's child views to typed fields. inflate expands the layout and optionally
 * adds it to a parent, then bind looks up each required child by id and builds the holder. bind
 * stops at the first id it cannot find and throws with that id's resource name, so callers get
 * either a fully populated binding or an exception.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.elbelia.android.R;

public final class ItemBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout content;

  public final FrameLayout frame;

  public final TextView primaryText;

  public final TextView secondaryText;

  public final TextView tertiaryText;

  public final TextView badgeText;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ItemBinding(ConstraintLayout rootView, ConstraintLayout content,
      FrameLayout frame, TextView primaryText, TextView secondaryText,
      TextView tertiaryText, TextView badgeText) {
    this.rootView = rootView;
    this.content = content;
    this.frame = frame;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.badgeText = badgeText;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemBinding inflate(LayoutInflater inflater) {
    // Inflating with no parent means no container supplies layout params, and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  public static ItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates detached and adds the view by hand, so bind receives the inflated root and
    // not the parent. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBinding bind(View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the view that was not
    // found, and the code after the block reports that id.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.primaryText;
      TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.tertiaryText;
      TextView tertiaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tertiaryText == null) {
        break missingId;
      }

      id = R.id.badgeText;
      TextView badgeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top-level view must be one, or this
      // throws ClassCastException.
      return new ItemBinding((ConstraintLayout) rootView, content, frame, primaryText, secondaryText,
          tertiaryText, badgeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
