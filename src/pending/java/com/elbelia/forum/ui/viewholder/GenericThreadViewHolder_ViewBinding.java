/*
 * Connects a GenericThreadViewHolder's view fields to views in an inflated layout and later sets
 * them back to null. The constructor looks up each id under source, failing for a missing required
 * view but accepting a missing txt_body. unbind clears the same fields and may run only once per
 * binding.
 */
package com.elbelia.forum.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.ScalableImageTextView;

import butterknife.internal.Utils;

public class GenericThreadViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which marks the binding as released.
   */
  private GenericThreadViewHolder target;

  public GenericThreadViewHolder_ViewBinding(GenericThreadViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent, and the string names the field in that error.
    target.background = Utils.findRequiredView(source, R.id.content_background, "field 'background'");
    target.imageCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imageCover'", ImageView.class);
    target.threadTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'threadTitle'", TextView.class);
    // This is the only optional lookup, so body may be null after binding.
    target.body = Utils.findOptionalViewAsType(source, R.id.txt_body, "field 'body'", TextView.class);
    target.threadDisplayName = Utils.findRequiredViewAsType(source, R.id.txt_threadstarter_displayname, "field 'threadDisplayName'", TextView.class);
    target.menuMore = Utils.findRequiredView(source, R.id.img_more, "field 'menuMore'");
    target.viewCount = Utils.findRequiredViewAsType(source, R.id.txt_view_count, "field 'viewCount'", ScalableImageTextView.class);
    target.commentCount = Utils.findRequiredViewAsType(source, R.id.txt_comment_count, "field 'commentCount'", TextView.class);
    target.playIconOverlay = Utils.findRequiredView(source, R.id.img_play_video, "field 'playIconOverlay'");
    target.reputationCount = Utils.findRequiredViewAsType(source, R.id.txt_total_reputations, "field 'reputationCount'", TextView.class);
    target.positiveReputation = Utils.findRequiredViewAsType(source, R.id.ic_positive_reputation, "field 'positiveReputation'", ImageView.class);
    target.negativeReputation = Utils.findRequiredViewAsType(source, R.id.ic_negative_reputation, "field 'negativeReputation'", ImageView.class);
    target.shareThread = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'shareThread'", ImageView.class);
  }

  @Override
  public void unbind() {
    GenericThreadViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, the holder's view getters throw UninitializedPropertyAccessException until the
    // views are bound again.
    target.background = null;
    target.imageCover = null;
    target.threadTitle = null;
    target.body = null;
    target.threadDisplayName = null;
    target.menuMore = null;
    target.viewCount = null;
    target.commentCount = null;
    target.playIconOverlay = null;
    target.reputationCount = null;
    target.positiveReputation = null;
    target.negativeReputation = null;
    target.shareThread = null;
  }
}
