/*
 * Binds the moderated thread-list item layout to typed fields, covering a divider, an expand area
 * and arrow, a moderation image, a selection checkbox and overlays, a content container and four
 * text views. inflate expands the layout, optionally attaches it, and passes the root to bind.
 * Lookups run in a fixed order, and the first missing view aborts with a NullPointerException
 * naming its resource, so a returned binding has every view set.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.TintableImageView;

public final class ThreadListModeratedItemBinding {
  /**
   * The layout's root, exposed through getRoot rather than as a public field.
   */
  private final ConstraintLayout rootView;

  public final View divider;

  public final RelativeLayout expandArea;

  /**
   * Typed as TintableImageView, so the view with this id must be that class or bind throws
   * ClassCastException.
   */
  public final TintableImageView imgExpandArrow;

  public final ImageView imgModeration;

  public final CheckBox moderatedCbSelect;

  /**
   * Plain View fields like this one are not cast, so any view type with the matching id is
   * accepted.
   */
  public final View moderatedSelectionForeground;

  public final View selectionArea;

  public final ConstraintLayout threadContent;

  public final TextView txtInfo;

  public final TextView txtReason;

  public final TextView txtThreadstarterDisplayname;

  public final TextView txtTitle;

  /**
   * Private; only bind calls it, after checking each argument for null.
   */
  private ThreadListModeratedItemBinding(ConstraintLayout rootView,
      View divider, RelativeLayout expandArea,
      TintableImageView imgExpandArrow, ImageView imgModeration,
      CheckBox moderatedCbSelect, View moderatedSelectionForeground,
      View selectionArea, ConstraintLayout threadContent,
      TextView txtInfo, TextView txtReason,
      TextView txtThreadstarterDisplayname, TextView txtTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.expandArea = expandArea;
    this.imgExpandArrow = imgExpandArrow;
    this.imgModeration = imgModeration;
    this.moderatedCbSelect = moderatedCbSelect;
    this.moderatedSelectionForeground = moderatedSelectionForeground;
    this.selectionArea = selectionArea;
    this.threadContent = threadContent;
    this.txtInfo = txtInfo;
    this.txtReason = txtReason;
    this.txtThreadstarterDisplayname = txtThreadstarterDisplayname;
    this.txtTitle = txtTitle;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate variant here. Passing a null parent works when attachToParent is false, but a
   * null parent with true throws NullPointerException at addView.
   */
  public static ThreadListModeratedItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to generate layout params, and attaching happens manually when
    // requested. The binding's root is therefore the item view, never the parent.
    View root = inflater.inflate(R.layout.item_threadlist_moderated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ThreadListModeratedItemBinding bind(View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it at the view that was missing. Moving
    // an assignment after its lookup would report the wrong name.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.expand_area;
      RelativeLayout expandArea = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (expandArea == null) {
        break missingId;
      }

      id = R.id.img_expand_arrow;
      TintableImageView imgExpandArrow = (TintableImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgExpandArrow == null) {
        break missingId;
      }

      id = R.id.img_moderation;
      ImageView imgModeration = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgModeration == null) {
        break missingId;
      }

      id = R.id.moderated_cb_select;
      CheckBox moderatedCbSelect = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (moderatedCbSelect == null) {
        break missingId;
      }

      id = R.id.moderated_selection_foreground;
      View moderatedSelectionForeground = ViewBindings.findChildViewById(rootView, id);
      if (moderatedSelectionForeground == null) {
        break missingId;
      }

      id = R.id.selection_area;
      View selectionArea = ViewBindings.findChildViewById(rootView, id);
      if (selectionArea == null) {
        break missingId;
      }

      id = R.id.thread_content;
      ConstraintLayout threadContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (threadContent == null) {
        break missingId;
      }

      id = R.id.txt_info;
      TextView txtInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txt_reason;
      TextView txtReason = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtReason == null) {
        break missingId;
      }

      id = R.id.txt_threadstarter_displayname;
      TextView txtThreadstarterDisplayname = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtThreadstarterDisplayname == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so the layout's top-level view must be one.
      return new ThreadListModeratedItemBinding((ConstraintLayout) rootView, divider, expandArea,
          imgExpandArrow, imgModeration, moderatedCbSelect, moderatedSelectionForeground,
          selectionArea, threadContent, txtInfo, txtReason, txtThreadstarterDisplayname, txtTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
