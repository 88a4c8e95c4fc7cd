/*
 * Assigns the title and message text views of SubscriptionStatusDialog and sends OK clicks,
 * through a debouncing listener, to onButtonOkClicked. unbind clears the fields and the listener.
 */
package com.elbelia.forum.feature.thread.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elbelia.android.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SubscriptionStatusDialog_ViewBinding implements Unbinder {
  private SubscriptionStatusDialog target;

  /**
   * Kept only so that unbind can remove the click listener it was given.
   */
  private View okButtonView;

  public SubscriptionStatusDialog_ViewBinding(final SubscriptionStatusDialog target,
      View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'titleText'", TextView.class);
    target.messageText = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'messageText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onButtonOkClicked'");
    okButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through to the handler's parameter.
        target.onButtonOkClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    SubscriptionStatusDialog target = this.target;
    // A second call throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.messageText = null;

    // Removing the listener releases the anonymous class that holds the dialog.
    okButtonView.setOnClickListener(null);
    okButtonView = null;
  }
}
