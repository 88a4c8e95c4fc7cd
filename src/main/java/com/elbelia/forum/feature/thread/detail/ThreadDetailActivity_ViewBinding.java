/*
 * Connects ThreadDetailActivity's layout to its fields. These cover the app bar and toolbar, a
 * floating action menu with five buttons, a touch overlay, the quick-reply bar and its controls,
 * page navigation at the bottom, and a go-to-top control. Six views get debounced click listeners
 * that call the activity's handlers. The overlay gets a plain touch listener whose return value
 * decides whether the touch is consumed. The View fields here exist only so unbind can remove
 * those listeners; unbind nulls every field the constructor set, and it can run only once.
 */
package com.elbelia.forum.feature.thread.detail;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.google.android.material.appbar.AppBarLayout;
import com.elbelia.android.R;
import com.elbelia.core.ui.widget.ScalableImageTextView;
import com.elbelia.forum.feature.createpost.MentionCompletionView;
import com.elbelia.forum.ui.widget.PaginationView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ThreadDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses null here to detect a repeated call.
   */
  private ThreadDetailActivity target;

  /**
   * This field and the other View fields below hold only the views that got a listener, so unbind
   * can remove it.
   */
  private View shareButtonView;

  private View saveButtonView;

  private View rateButtonView;

  private View editThreadButtonView;

  private View quoteButtonView;

  private View overlayView;

  private View goToTopView;

  /**
   * The lint suppression covers the overlay's raw touch listener, which handles touches without a
   * performClick call.
   */
  @SuppressLint("ClickableViewAccessibility")
  public ThreadDetailActivity_ViewBinding(final ThreadDetailActivity target, View source) {
    this.target = target;

    View view;
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.top_toolbar, "field 'toolbar'", Toolbar.class);
    target.fabMenu = Utils.findRequiredViewAsType(source, R.id.fab_menu, "field 'fabMenu'", FloatingActionsMenu.class);
    // Each button is found once as a plain View. The same reference is then cast into the typed
    // field and also kept for removing its listener. The cast fails if the view is not a
    // FloatingActionButton.
    view = Utils.findRequiredView(source, R.id.fab_share, "field 'fabShare' and method 'onShareButtonClicked'");
    target.fabShare = Utils.castView(view, R.id.fab_share, "field 'fabShare'", FloatingActionButton.class);
    shareButtonView = view;
    // Debouncing drops rapid repeat taps, so a quick double tap on share runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_save, "field 'fabSave' and method 'onSaveButtonClicked'");
    target.fabSave = Utils.castView(view, R.id.fab_save, "field 'fabSave'", FloatingActionButton.class);
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_rate, "field 'fabRate' and method 'onRateButtonClicked'");
    target.fabRate = Utils.castView(view, R.id.fab_rate, "field 'fabRate'", FloatingActionButton.class);
    rateButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRateButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_edit_thread, "field 'fabEditThread' and method 'onEditThreadButtonClicked'");
    target.fabEditThread = Utils.castView(view, R.id.fab_edit_thread, "field 'fabEditThread'", FloatingActionButton.class);
    editThreadButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditThreadButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_quote, "field 'fabQuote' and method 'onQuoteButtonClicked'");
    target.fabQuote = Utils.castView(view, R.id.fab_quote, "field 'fabQuote'", FloatingActionButton.class);
    quoteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQuoteButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_overlay, "field 'frameOverlay' and method 'onOverlayTouched'");
    // Stored as a plain View with no cast, so any view class with this id works.
    target.frameOverlay = view;
    overlayView = view;
    // Not debounced: every touch event, including moves and lifts, reaches onOverlayTouched. When
    // it returns true the event is consumed and views beneath the overlay get nothing.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onOverlayTouched();
      }
    });
    // These views get fields only and no listeners, so unbind just nulls them.
    target.draftText = Utils.findRequiredViewAsType(source, R.id.txt_draft, "field 'draftText'", MentionCompletionView.class);
    target.progressBarView = Utils.findRequiredViewAsType(source, R.id.view, "field 'progressBarView'", FrameLayout.class);
    target.retry = Utils.findRequiredViewAsType(source, R.id.retry, "field 'retry'", FrameLayout.class);
    target.quickReplyBottomBar = Utils.findRequiredView(source, R.id.quick_reply_bottom_bar, "field 'quickReplyBottomBar'");
    target.replyButton = Utils.findRequiredView(source, R.id.btn_reply, "field 'replyButton'");
    target.imgSend = Utils.findRequiredViewAsType(source, R.id.img_send, "field 'imgSend'", ImageView.class);
    target.quickReplyLayout = Utils.findRequiredViewAsType(source, R.id.quick_reply, "field 'quickReplyLayout'", LinearLayout.class);
    target.advancedReplyButton = Utils.findRequiredView(source, R.id.btn_keyboard_tools, "field 'advancedReplyButton'");
    target.quoteButton = Utils.findRequiredViewAsType(source, R.id.btn_quote, "field 'quoteButton'", Button.class);
    target.bottomPageNavigation = Utils.findRequiredViewAsType(source, R.id.bottom_page_navigation, "field 'bottomPageNavigation'", PaginationView.class);
    // Like the action buttons, it is found as a View, then cast to ScalableImageTextView for the
    // field and kept for listener removal.
    view = Utils.findRequiredView(source, R.id.go_to_top, "field 'goToTopContainer' and method 'onGoToTopClicked'");
    target.goToTopContainer = Utils.castView(view, R.id.go_to_top, "field 'goToTopContainer'", ScalableImageTextView.class);
    goToTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGoToTopClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ThreadDetailActivity target = this.target;
    // Throws on a second call instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field in the activity reads null, so unbind has to come after the
    // activity's last use of its views.
    target.appBarLayout = null;
    target.toolbar = null;
    target.fabMenu = null;
    target.fabShare = null;
    target.fabSave = null;
    target.fabRate = null;
    target.fabEditThread = null;
    target.fabQuote = null;
    target.frameOverlay = null;
    target.draftText = null;
    target.progressBarView = null;
    target.retry = null;
    target.quickReplyBottomBar = null;
    target.replyButton = null;
    target.imgSend = null;
    target.quickReplyLayout = null;
    target.advancedReplyButton = null;
    target.quoteButton = null;
    target.bottomPageNavigation = null;
    target.goToTopContainer = null;

    // Each listener is removed with the same kind of setter that added it; the anonymous listeners
    // capture the activity, so this releases it.
    shareButtonView.setOnClickListener(null);
    shareButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
    rateButtonView.setOnClickListener(null);
    rateButtonView = null;
    editThreadButtonView.setOnClickListener(null);
    editThreadButtonView = null;
    quoteButtonView.setOnClickListener(null);
    quoteButtonView = null;
    // The overlay was given a touch listener, not a click listener, so it is cleared with
    // setOnTouchListener.
    overlayView.setOnTouchListener(null);
    overlayView = null;
    goToTopView.setOnClickListener(null);
    goToTopView = null;
  }
}
