/*
 * Connects RateThreadDialogFragment to its inflated layout. It stores the rating bar in the
 * fragment's field, sends confirm and cancel clicks to the fragment's handlers, and undoes all of
 * this in unbind.
 */
package com.elbelia.forum.feature.thread.detail;

import android.view.View;
import android.widget.RatingBar;

import butterknife.Unbinder;

import com.elbelia.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the rating bar and the two buttons; both clicks go through DebouncingOnClickListener, so
 * rapid repeat taps are filtered before reaching the fragment.
 */
public class RateThreadDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null and uses that to detect a second call.
   */
  private RateThreadDialogFragment target;

  private View confirmButtonView;

  private View cancelButtonView;

  public RateThreadDialogFragment_ViewBinding(final RateThreadDialogFragment target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType fails when the layout lacks this id or the view is not a
    // RatingBar, so a mismatched layout is caught when binding.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingBar'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onConfirmButtonClicked'");
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCancelButtonClicked'");
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCancelButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    RateThreadDialogFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingBar = null;

    // Removing the listeners drops the anonymous classes that capture the fragment.
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
  }
}
