/*
 * Wires the three row views of a visitor list item into a LastVisitorAdapter.ViewHolder and
 * releases them again. The constructor looks each view up by id in the row and assigns it to the
 * holder's field, failing with an exception naming the field if a view is absent or of another
 * type; unbind reverses that.
 */
package com.elbelia.forum.feature.lastvisitor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.elbelia.android.R;

import butterknife.internal.Utils;

public class LastVisitorAdapter$ViewHolder_ViewBinding implements Unbinder {
    private LastVisitorAdapter.ViewHolder target;

    public LastVisitorAdapter$ViewHolder_ViewBinding(LastVisitorAdapter.ViewHolder target, View source) {
        this.target = target;

        target.usernameText = Utils.findRequiredViewAsType(source, R.id.txt_visitor_username, "field 'usernameText'", TextView.class);
        target.userTitleText = Utils.findRequiredViewAsType(source, R.id.txt_visitor_title, "field 'userTitleText'", TextView.class);
        target.avatarView = Utils.findRequiredViewAsType(source, R.id.img_profile_picture, "field 'avatarView'", ImageView.class);
    }

    @Override
    public void unbind() {
        LastVisitorAdapter.ViewHolder target = this.target;
        // Unbinding works only once: the stored target is nulled, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.usernameText = null;
        target.userTitleText = null;
        target.avatarView = null;
    }
}
