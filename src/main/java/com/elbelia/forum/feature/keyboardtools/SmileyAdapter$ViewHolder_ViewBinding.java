/*
 * Binds and unbinds the image view of a SmileyAdapter.ViewHolder: the constructor finds
 * R.id.img_smiley in the item view and stores it on the holder, and unbind clears it again.
 */
package com.elbelia.forum.feature.keyboardtools;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.elbelia.android.R;

import butterknife.internal.Utils;

public class SmileyAdapter$ViewHolder_ViewBinding implements Unbinder {

    private SmileyAdapter.ViewHolder target;

    public SmileyAdapter$ViewHolder_ViewBinding(SmileyAdapter.ViewHolder target, View source) {
        this.target = target;
        target.imgSmiley = Utils.findRequiredViewAsType(source, R.id.img_smiley, "field 'imgSmiley'",
                ImageView.class);
    }

    @Override
    public void unbind() {
        SmileyAdapter.ViewHolder target = this.target;
        // Target is nulled on the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.imgSmiley = null;
    }
}
