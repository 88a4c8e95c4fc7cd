/*
 * A connection tab listing the users a given user follows, with a search box. Text typed into the
 * search input is debounced and handed to the presenter as its query. The presenter then loads the
 * matching users, or the full list when the text is empty. The search container's visibility and
 * the empty-state message depend on the presenter's state and on whether the listed user is the
 * session's current user.
 */
package com.elbelia.forum.feature.connection;

import static java.util.Objects.requireNonNull;

import android.os.Bundle;
import android.view.View;

import com.elbelia.android.R;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.SchedulerFactory;
import rx.Subscriber;
import unnamed.TextObservable;
import unnamed.ThemeAttrs;

public final class FollowingFragment extends ConnectionFragment {

    @Override
    protected void restoreState() {
        // Acts only after 500 ms without typing, timed on the thread executor's scheduler, then
        // delivers on the post-execution thread where the presenter is called.
        TextObservable.textChanges(binding().searchLayout.searchInput)
                .debounce(
                        500L,
                        TimeUnit.MILLISECONDS,
                        SchedulerFactory.from(getThreadExecutor()))
                .observeOn(getPostExecutionThread().getScheduler())
                .subscribe(new Subscriber<CharSequence>() {
                    @Override
                    public void onNext(@NotNull CharSequence textFilter) {
                        String query = textFilter.toString();
                        if (!query.isEmpty()) {
                            // Only non-empty text counts as a search for analytics; clearing the
                            // box reloads the full list without tracking.
                            analyticsTracker.trackSearch();
                        }

                        BaseConnectionPresenter presenter = getPresenter();
                        presenter.setQuery(query);
                        // setQuery must come first, because search reads the stored query.
                        presenter.search();
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(@Nullable Throwable e) {
                    }
                });

        binding().searchLayout.searchInput.setHint(R.string.label_search);
    }

    @Override
    protected void retryLoad() {
        // Hides the search box only when the list is empty and no query is typed, so a search with
        // no results keeps the box available to edit.
        binding().searchLayout.searchContainer.setVisibility(getPresenter().isEmpty() && getPresenter().getQuery().isEmpty()
                ? View.GONE
                : View.VISIBLE);
    }

    @Override
    protected int getEmptyStateImage() {
        return ThemeAttrs.getResourceIdAttr(requireContext(), R.attr.kk_emptyStateViewImage);
    }

    @NotNull
    @Override
    protected String getEmptyStateMessage() {
        BaseConnectionPresenter presenter = getPresenter();
        String followingId = requireArguments().getString("ARGUMENT_USER_ID");
        // The current user's own id picks the own-list message; any other user gets the message
        // for someone else's list.
        return presenter.isUserFollowed(requireNonNull(followingId))
                ? requireNonNull(getString(R.string.connection_following_emptystate))
                : requireNonNull(getString(R.string.connection_following_other_emptystate));
    }

    @NotNull
    public static FollowingFragment newInstance(@NotNull String userId) {
        FollowingFragment followingFragment = new FollowingFragment();

        Bundle args = new Bundle();
        // This key must match the one getEmptyStateMessage reads back.
        args.putString("ARGUMENT_USER_ID", userId);
        followingFragment.setArguments(args);
        return followingFragment;
    }
}
