/*
 * Shows one user's ignored-users list on top of ConnectionFragment and supplies only the parts
 * specific to this screen. newInstance puts the user id into the arguments, restoreState hides the
 * search input and retry does nothing. The empty state takes its image from a theme attribute and
 * its text from a string resource.
 */
package com.elbelia.forum.feature.connection;

import android.os.Bundle;
import android.view.View;

import com.elbelia.android.R;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ThemeAttrs;

public final class IgnoredUsersFragment extends ConnectionFragment {

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @NotNull
        public final IgnoredUsersFragment newInstance(@NotNull String userId) {
            IgnoredUsersFragment ignoredUsersFragment = new IgnoredUsersFragment();
            Bundle bundle = new Bundle();
            // Arguments are kept by the framework when the fragment is recreated, so the user id
            // survives configuration changes.
            bundle.putString("ARGUMENT_USER_ID", userId);
            ignoredUsersFragment.setArguments(bundle);
            return ignoredUsersFragment;
        }

        private Companion() {
        }
    }

    // Searching by username is not supported for the ignored list, so the search bar stays hidden.
    @Override
    protected void restoreState() {
        binding().searchLayout.searchInput.setVisibility(View.GONE);
    }

    @Override
    protected void retryLoad() {
    }

    @Override
    protected int getEmptyStateImage() {
        return ThemeAttrs.getResourceIdAttr(requireContext(), R.attr.kk_emptyStateViewImageIgnoredList);
    }

    @Override
    @NotNull
    protected String getEmptyStateMessage() {
        String string = getString(R.string.connection_ignored_emptystate);
        return string;
    }
}
