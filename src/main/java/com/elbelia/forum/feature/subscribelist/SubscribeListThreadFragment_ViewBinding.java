/*
 * Butter Knife binding that looks up the required sort_selector view after the base bindings are
 * made and stores it in the fragment's field; unbind clears that field before the base bindings
 * are cleared.
 */
package com.elbelia.forum.feature.subscribelist;

import android.view.View;
import android.widget.LinearLayout;

import com.elbelia.android.R;

import butterknife.internal.Utils;

public class SubscribeListThreadFragment_ViewBinding extends SubscribeListFragment_ViewBinding {
    private SubscribeListThreadFragment target;

    public SubscribeListThreadFragment_ViewBinding(SubscribeListThreadFragment target, View source) {
        super(target, source);

        this.target = target;

        // Butter Knife throws if the view is missing or is not a LinearLayout.
        target.sortSelector = Utils.findRequiredViewAsType(source, R.id.sort_selector, "field 'sortSelector'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SubscribeListThreadFragment target = this.target;
        // A second unbind throws, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sortSelector = null;

        super.unbind();
    }
}
