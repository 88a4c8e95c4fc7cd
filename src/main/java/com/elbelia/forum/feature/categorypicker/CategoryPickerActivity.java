/*
 * Screen that reuses the community-list activity but swaps in a picker fragment and a
 * category-picker toolbar title. Callers build its launch intent through the shared FACTORY
 * instance, which adds no extras.
 */
package com.elbelia.forum.feature.categorypicker;

import android.content.Context;
import android.content.Intent;

import com.elbelia.android.R;
import com.elbelia.forum.feature.communitylist.CommunityActivity;
import com.elbelia.forum.feature.communitylist.CommunityFragment;
import com.elbelia.forum.feature.communitypicker.CommunityPickerFragment;

import org.jetbrains.annotations.NotNull;

public final class CategoryPickerActivity extends CommunityActivity {

    @NotNull
    public static final IntentFactory FACTORY = new IntentFactory();

    @NotNull
    @Override
    protected String getToolbarTitle() {
        // Resolved from resources on each call, so the title follows the current configuration's
        // locale.
        String string = getString(R.string.category_picker_title);
        return string;
    }

    @NotNull
    @Override
    protected CommunityFragment createCategoryFragment() {
        // The boolean is passed unchanged to the picker fragment's factory, and its effect lies in
        // that fragment.
        return CommunityPickerFragment.Companion.newInstance(false);
    }

    public static final class IntentFactory {

        /**
         * Private, so FACTORY is the only instance callers use.
         */
        private IntentFactory() {
        }

        @NotNull
        public final Intent createIntent(@NotNull Context context) {
            return new Intent(context, CategoryPickerActivity.class);
        }
    }

}
