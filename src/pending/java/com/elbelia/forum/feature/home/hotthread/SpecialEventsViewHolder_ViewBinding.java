/*
 * Looks up the pager and the indicator in the row view and stores them in the holder's public
 * fields; unbind clears them again. ButterKnife.bind in the holder reaches this class by its name.
 */
package com.elbelia.forum.feature.home.hotthread;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.elbelia.android.R;
import com.elbelia.core.ui.view.CirclePageIndicator;

import unnamed.Utils;

public final class SpecialEventsViewHolder_ViewBinding implements Unbinder {
    private SpecialEventsViewHolder target;

    public SpecialEventsViewHolder_ViewBinding(SpecialEventsViewHolder target, View view) {
        this.target = target;

        target.specialEventImages = Utils.findRequiredViewAsType(view, R.id.special_event_images, "field 'specialEventImages'", ViewPager.class);
        target.circlePageIndicator = Utils.findRequiredViewAsType(view, R.id.circle_indicator, "field 'circlePageIndicator'", CirclePageIndicator.class);
    }

    /**
     * A second unbind throws because target is already null. After unbinding, the holder's getters
     * throw, since both fields are null again.
     */
    @Override
    public void unbind() {
        SpecialEventsViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.specialEventImages = null;
            target.circlePageIndicator = null;
        }
    }
}
