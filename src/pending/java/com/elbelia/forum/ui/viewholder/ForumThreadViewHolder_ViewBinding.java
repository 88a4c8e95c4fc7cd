/*
 * Assigns each annotated field of ForumThreadViewHolder from the item view by id when the holder
 * binds, and sets them all back to null on unbind.
 */
package com.elbelia.forum.ui.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.ScalableImageTextView;

import unnamed.ButterKnifeUtils;

public final class ForumThreadViewHolder_ViewBinding implements Unbinder {
  private ForumThreadViewHolder target;

  public ForumThreadViewHolder_ViewBinding(ForumThreadViewHolder target, View source) {
    this.target = target;

    target.imageCover = ButterKnifeUtils.findRequiredViewAs(source, R.id.img_cover, "field 'imageCover'", ImageView.class);
    target.threadTitle = ButterKnifeUtils.findRequiredViewAs(source, R.id.txt_title, "field 'threadTitle'", TextView.class);
    // body, threadDisplayName and rating use the optional lookup, matching their @Nullable fields.
    target.body = ButterKnifeUtils.findOptionalViewAs(source, R.id.txt_body, "field 'body'", TextView.class);
    target.threadDisplayName = ButterKnifeUtils.findOptionalViewAs(source, R.id.txt_threadstarter_displayname, "field 'threadDisplayName'", TextView.class);
    target.rating = ButterKnifeUtils.findOptionalViewAs(source, R.id.txt_rate, "field 'rating'", ScalableImageTextView.class);
    target.viewCount = ButterKnifeUtils.findRequiredViewAs(source, R.id.txt_view_count, "field 'viewCount'", ScalableImageTextView.class);
    target.replyCount = ButterKnifeUtils.findRequiredViewAs(source, R.id.txt_reply_count, "field 'replyCount'", ScalableImageTextView.class);
    target.menuMore = ButterKnifeUtils.findRequiredView(source, R.id.img_more, "field 'menuMore'");
    // The overlay is found with plain findViewById, so it is null when the layout has no
    // img_cover_overlay, and getPlayIconOverlay then throws.
    target.playIconOverlay = source.findViewById(R.id.img_cover_overlay);
  }

  @Override
  public void unbind() {
    ForumThreadViewHolder target = this.target;
    // A second unbind throws because the first one nulled target. Nulling all nine fields lets the
    // holder drop its view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageCover = null;
    target.threadTitle = null;
    target.body = null;
    target.threadDisplayName = null;
    target.rating = null;
    target.viewCount = null;
    target.replyCount = null;
    target.menuMore = null;
    target.playIconOverlay = null;
  }
}
