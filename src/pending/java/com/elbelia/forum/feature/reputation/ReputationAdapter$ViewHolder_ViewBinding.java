/*
 * Binds a reputation list row's views to its ViewHolder fields and routes clicks on the row layout
 * to target.onItemClicked. unbind reverses every assignment and detaches the listener. The
 * constructor runs once per holder before the fields are used. unbind may run only once, because a
 * second call finds target null and throws.
 */
package com.elbelia.forum.feature.reputation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.ScalableImageTextView;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class ReputationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReputationAdapter.ViewHolder target;

  private View itemLayout;

  public ReputationAdapter$ViewHolder_ViewBinding(final ReputationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has the wrong
    // type; the quoted text names the field in that error.
    target.reputationPoint = Utils.findRequiredViewAsType(source, R.id.txt_reputation_point, "field 'reputationPoint'", ScalableImageTextView.class);
    target.threadTitle = Utils.findRequiredViewAsType(source, R.id.txt_thread_title, "field 'threadTitle'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'userName'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'date'", TextView.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.txt_comment, "field 'comment'", TextView.class);
    // The row layout is kept in itemLayout so that unbind can later remove its listener.
    view = Utils.findRequiredView(source, R.id.layout_reputation_item, "method 'onItemClicked'");
    itemLayout = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap calls onItemClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onItemClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReputationAdapter.ViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.reputationPoint = null;
    target.threadTitle = null;
    target.userName = null;
    target.date = null;
    target.comment = null;

    // Removing the listener drops the anonymous class's hold on target.
    itemLayout.setOnClickListener(null);
    itemLayout = null;
  }
}
