/*
 * Shows the followers tab of a connection list: a ConnectionFragment with a debounced search box
 * that refreshes on a local broadcast and picks its empty-state text by follow status. While
 * attached, it listens for the new-follower refresh action. A broadcast reloads users at once in
 * the foreground, or sets pendingRefresh so that onResume runs one load later. Typed text is
 * handed to the presenter after 500 ms of quiet. The user id comes from the arguments set by
 * newInstance.
 */
package com.elbelia.forum.feature.connection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import com.elbelia.android.R;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ConnectionTracker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.SchedulerFactory;
import kotlin.jvm.internal.Intrinsics;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import rx.Subscriber;
import unnamed.TextObservable;
import unnamed.ThemeAttrs;

public final class FollowersFragment extends ConnectionFragment {

    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int MAX_ITEMS = 8;
    /**
     * Set by refreshOrLoad when a refresh broadcast arrives in the background, and cleared by
     * onResume or by a foreground refresh.
     */
    private boolean pendingRefresh;

    /**
     * Created and registered in onAttach, and unregistered in onDestroy, so onAttach must run
     * before onDestroy or the uninitialized check there throws.
     */
    private BroadcastReceiver neededUpdateReceiver;

    /**
     * Creates new instance of {@link FollowersFragment}.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        @NotNull
        public final FollowersFragment newInstance(@NotNull String userId) {
            Intrinsics.checkNotNullParameter(userId, "userId");
            FollowersFragment followersFragment = new FollowersFragment();
            Bundle bundle = new Bundle();
            bundle.putString("ARGUMENT_USER_ID", userId);
            followersFragment.setArguments(bundle);
            return followersFragment;
        }
    }

    /**
     * This is the entry point the broadcast receiver calls; it only forwards to the private
     * refreshOrLoad.
     */
    public static final void onRefreshRequested(FollowersFragment followersFragment) {
        followersFragment.refreshOrLoad();
    }

    /**
     * In the background the reload waits for onResume; otherwise it loads now, with
     * nothing left pending.
     */
    private final void refreshOrLoad() {
        boolean z;
        if (isInBackground()) {
            z = true;
        } else {
            getPresenter().loadUsers();
            z = false;
        }
        // Only true when in the background, so onResume runs at most one deferred load.
        this.pendingRefresh = z;
    }

    @Override
    protected void restoreState() {
        // Each keystroke restarts the 500 ms debounce on the thread-executor scheduler, so typing
        // "abc" quickly yields one search for "abc". The result is then observed on the
        // post-execution thread, where the presenter is used.
        TextObservable.textChanges(binding().searchLayout.searchInput).debounce(500, TimeUnit.MILLISECONDS, SchedulerFactory.from(getThreadExecutor())).observeOn(getPostExecutionThread().getScheduler()).subscribe(new Subscriber<CharSequence>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(@Nullable Throwable th) {
            }

            @Override
            public void onNext(@NotNull CharSequence charSequence) {
                boolean z;
                Intrinsics.checkNotNullParameter(charSequence, "textFilter");
                String textFilter = charSequence.toString();
                // The search is tracked only for a non-empty filter, but every text, including
                // empty, is searched so clearing the box resets the list.
                if (textFilter.length() > 0) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    ConnectionTracker analyticsTracker = FollowersFragment.this.analyticsTracker;
                    // checkNotNull throws if analyticsTracker is null, so the tracker must be set
                    // before any non-empty filter arrives.
                    Intrinsics.checkNotNull(analyticsTracker);
                    analyticsTracker.trackSearch();
                }
                BaseConnectionPresenter presenter = FollowersFragment.this.getPresenter();
                // The query is stored before search runs, so the search uses the new text.
                presenter.setQuery(textFilter);
                presenter.search();
            }
        });
        binding().searchLayout.searchInput.setHint(R.string.label_search);
    }

    @Override
    protected void retryLoad() {
        int i;
        boolean z;
        View searchContainer = binding().searchLayout.searchContainer;
        // The search box is hidden only when the list is empty and no query is set, as for a user
        // with no followers. An empty result for a typed query keeps the box visible so the query
        // can be changed.
        if (getPresenter().isEmpty() && getPresenter().getQuery().length() == 0) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            i = View.GONE;
        } else {
            i = View.VISIBLE;
        }
        searchContainer.setVisibility(i);
    }

    @Override
    public void onAttach(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // A new receiver is made on each attach. Its onReceive goes through onRefreshRequested, so
        // a broadcast received in the background is deferred rather than loaded.
        neededUpdateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(@NotNull Context context2, @NotNull Intent intent) {
                Intrinsics.checkNotNullParameter(context2, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                FollowersFragment.onRefreshRequested(FollowersFragment.this);
            }
        };
        // getInstance returns one manager per application, so the lookup in onDestroy reaches the
        // same manager that this receiver is registered with.
        LocalBroadcastManager instance = LocalBroadcastManager.getInstance(requireActivity());
        BroadcastReceiver broadcastReceiver = neededUpdateReceiver;
        if (broadcastReceiver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("neededUpdateReceiver");
            broadcastReceiver = null;
        }
        instance.registerReceiver(broadcastReceiver, new IntentFilter("com.elbelia.android.action.ACTION_REFRESH_NEW_FOLLOWER"));
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager instance = LocalBroadcastManager.getInstance(requireActivity());
        BroadcastReceiver broadcastReceiver = neededUpdateReceiver;
        if (broadcastReceiver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("neededUpdateReceiver");
            broadcastReceiver = null;
        }
        // Runs before super.onDestroy while the fragment is still attached, so requireActivity
        // still has an activity to return.
        instance.unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A load deferred while in the background runs here once, and the flag is then cleared so
        // the next resume does not repeat it.
        if (pendingRefresh) {
            getPresenter().loadUsers();
            pendingRefresh = false;
        }
    }

    @Override
    protected int getEmptyStateImage() {
        // The image is resolved from a theme attribute, so it follows the current theme.
        return ThemeAttrs.getResourceIdAttr(requireContext(), R.attr.kk_emptyStateViewImage);
    }

    @Override
    @NotNull
    protected String getEmptyStateMessage() {
        String string;
        BaseConnectionPresenter presenter = getPresenter();
        String string2 = requireArguments().getString("ARGUMENT_USER_ID");
        Intrinsics.checkNotNull(string2);
        // The wording depends on isUserFollowed for the argument's user id. checkNotNull throws if
        // the fragment was created without ARGUMENT_USER_ID, which newInstance always sets.
        if (presenter.isUserFollowed(string2)) {
            string = getString(R.string.connection_follower_emptystate);
        } else {
            string = getString(R.string.connection_follower_other_emptystate);
        }
        Intrinsics.checkNotNull(string);
        return string;
    }
}
