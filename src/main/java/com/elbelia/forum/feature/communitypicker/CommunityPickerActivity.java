/*
 * Opens the community list as a picker, with its own toolbar title and a picker fragment in place
 * of the list's category fragment. Callers build the launch intent with
 * IntentFactory.createIntent, which stores the disable-non-commerce flag as an extra, and
 * createCategoryFragment reads that flag back and hands it to the fragment.
 */
package com.elbelia.forum.feature.communitypicker;

import android.content.Context;
import android.content.Intent;

import com.elbelia.android.R;
import com.elbelia.forum.feature.communitylist.CommunityActivity;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CommunityPickerActivity extends CommunityActivity {
    @NotNull
    public static final IntentFactory Companion = new IntentFactory(null);

    @Override
    @NotNull
    protected String getToolbarTitle() {
        String string = getString(R.string.postthread_placeholder_community);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    @Override
    @NotNull
    protected CommunityPickerFragment createCategoryFragment() {
        // The key must match the one written in createIntent, and an intent without that extra
        // yields false.
        return CommunityPickerFragment.Companion.newInstance(getIntent().getBooleanExtra("EXTRA_DISABLE_NON_COMMERCE", false));
    }

    /**
     * Creates new intents of {@link CommunityPickerActivity}.
     */
    public static final class IntentFactory {

        public IntentFactory(DefaultConstructorMarker marker) {
            this();
        }

        private IntentFactory() {}

        @NotNull
        public final Intent createIntent(@NotNull final Context context, boolean disableNonCommerce) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, CommunityPickerActivity.class);
            // The flag is stored under the same key that createCategoryFragment reads when the
            // activity builds its fragment.
            intent.putExtra("EXTRA_DISABLE_NON_COMMERCE", disableNonCommerce);
            return intent;
        }
    }
}
