/*
 * Finds the profile picture image and username text views under a RecipientAdapter.ViewHolder's
 * item view and assigns them to its fields. unbind nulls both fields and the stored target, so a
 * second unbind throws IllegalStateException.
 */
package com.elbelia.forum.feature.privatemessage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elbelia.android.R;

import butterknife.internal.Utils;

public class RecipientAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecipientAdapter.ViewHolder target;

  public RecipientAdapter$ViewHolder_ViewBinding(RecipientAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or if the view found has a different
    // type.
    target.profilePicture = Utils.findRequiredViewAsType(source, R.id.img_profile_picture, "field 'profilePicture'", ImageView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'username'", TextView.class);
  }

  @Override
  public void unbind() {
    RecipientAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profilePicture = null;
    target.username = null;
  }
}
