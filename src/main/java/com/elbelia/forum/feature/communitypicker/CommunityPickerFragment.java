/*
 * Reuses the community list fragment as a picker: choosing a category ends the hosting activity
 * with RESULT_OK instead of moving on to another screen. newInstance sets see-all to off and
 * passes the caller's disable-non-commerce flag, both through the fragment's arguments bundle.
 */
package com.elbelia.forum.feature.communitypicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elbelia.forum.feature.communitylist.CommunityFragment;
import com.elbelia.forum.feature.communitylist.GroupItem;
import com.elbelia.forum.model.Category;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A chosen community goes back to the screen that opened the picker, in the result's EXTRA_CATEGORY.
 */
public final class CommunityPickerFragment extends CommunityFragment {

    @NotNull
    public static final Companion Companion = new Companion(null);

    @Override
    protected void onCategoryChosen(@NotNull Category category, @NotNull GroupItem.GroupType groupType) {
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(groupType, "groupType");
        // The result is set before finish so that the opener receives it. A fresh Intent carries
        // only the chosen category, and groupType plays no part in the result.
        requireActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("EXTRA_CATEGORY", category));
        requireActivity().finish();
    }

    /**
     * Creates new instance of {@link CommunityPickerFragment}.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        @NotNull
        public final CommunityPickerFragment newInstance(boolean disableNonCommerce) {
            CommunityPickerFragment communityPickerFragment = new CommunityPickerFragment();
            Bundle bundle = new Bundle();
            // See-all is false for every picker instance, whatever the caller asks, so only the
            // commerce flag varies between instances.
            bundle.putBoolean("ARGUMENT_SHOULD_SHOW_SEE_ALL", false);
            bundle.putBoolean("ARGUMENT_DISABLE_NON_COMMERCE", disableNonCommerce);
            communityPickerFragment.setArguments(bundle);
            return communityPickerFragment;
        }
    }
}
