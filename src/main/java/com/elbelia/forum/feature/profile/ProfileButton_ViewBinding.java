/*
 * Looks up the icon image and title text views under a ProfileButton's view tree and stores them
 * in its icon and label fields, then clears both fields in unbind.
 */
package com.elbelia.forum.feature.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elbelia.android.R;

import butterknife.internal.Utils;

public class ProfileButton_ViewBinding implements Unbinder {
  private ProfileButton target;

  public ProfileButton_ViewBinding(ProfileButton target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'icon'", ImageView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.txt_button_title, "field 'buttonTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileButton target = this.target;
    // A second unbind call fails here because the first call already nulled the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.label = null;
  }
}
