/*
 * Presents the booths of one event that received rewards as a searchable list. createSource
 * fetches one page from the event repository on the IO scheduler, records the total count and
 * reward type on the post-execution scheduler, then maps the result to a booth list. Two lists
 * coexist: the base class's full list, read through getItems, and the local items list, which
 * holds the search-filtered subset and backs get, size and isListEmpty. The view attaches through
 * setCallbacks, and each refresh updates list visibility, search state and the header label.
 * setEvent must be called before createSource or showEventDetails, because both read the event.
 */
package com.elbelia.forum.feature.event.rewardsummary;

import com.elbelia.android.R;
import com.elbelia.forum.model.Event;
import com.elbelia.forum.model.EventBoothReward;
import com.elbelia.forum.model.PairString;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.EventBooth;
import unnamed.EventRepository;
import unnamed.ForumRepository;
import unnamed.LivePostingAdapterCallback;
import unnamed.NewSchedulerComposer;
import unnamed.PaginatedListPresenter;
import unnamed.EventRewards;
import unnamed.RewardType;
import unnamed.SessionStorage;
import unnamed.StateHolder;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import kotlin.collections.CollectionsKt;
import io.reactivex.schedulers.Schedulers;

public final class RewardSummaryPresenter extends PaginatedListPresenter<EventBooth> {

    private final EventRepository eventService;
    private final SessionStorage sessionStorage;
    private final StateHolder postExecutionThread;
    /**
     * Filtered subset of the full list, rebuilt by applyFilter, so positions passed to get refer
     * to filtered order.
     */
    private final List<EventBooth> items = new ArrayList<>();
    private Scheduler ioScheduler;
    public Event event;
    private RewardType rewardType;
    /**
     * Starts at zero and is overwritten by every loaded result; it is passed unchanged to the
     * view's header label.
     */
    @Nullable
    private Long totalCount = 0L;
    /**
     * Stored lower-cased; empty means no filtering.
     */
    @NotNull
    private String searchQuery = "";

    /**
     * Set only through setCallbacks; while it is null, every view update is skipped.
     */
    @Nullable
    private RewardSummaryView view;

    public RewardSummaryPresenter(@NotNull EventRepository eventService,
                                  @NotNull SessionStorage sessionStorage,
                                  @NotNull NewSchedulerComposer schedulerComposer,
                                  @NotNull ForumRepository threadExecutor,
                                  @NotNull StateHolder postExecutionThread) {
        super(schedulerComposer);
        this.eventService = eventService;
        this.sessionStorage = sessionStorage;
        this.ioScheduler = Schedulers.from(threadExecutor);
        this.postExecutionThread = postExecutionThread;
    }

    @Override
    protected boolean isListEmpty() {
        return items.isEmpty();
    }

    @Override
    protected void onLoadFailed() {
        // Copying the field into a local keeps the null check valid for the whole block.
        RewardSummaryView view = this.view;
        if (view != null) {
            view.setSearchActive(!searchQuery.isEmpty());
            view.setListVisible(!getItems().isEmpty());
            updateHeaderLabel(view);
        }

        super.onLoadFailed();
    }

    @Override
    protected void replaceItems(@NotNull Collection<EventBooth> newItems) {
        // The base list must be replaced first, because applyFilter rebuilds the filtered list
        // from getItems.
        super.replaceItems(newItems);
        applyFilter();
        RewardSummaryView view = this.view;
        if (view != null) {
            view.setListVisible(!getItems().isEmpty());
            view.setSearchActive(!searchQuery.isEmpty());
            updateHeaderLabel(view);
        }
    }

    @Override
    public void setCallbacks(@Nullable LivePostingAdapterCallback callbacks) {
        super.setCallbacks(callbacks);
        // Callbacks that are not a RewardSummaryView, including null, detach the view.
        RewardSummaryView view = callbacks instanceof RewardSummaryView ? (RewardSummaryView) callbacks : null;
        this.view = view;

        if (view != null) {
            view.setListVisible(!getItems().isEmpty());
            view.setSearchActive(!searchQuery.isEmpty());
            updateHeaderLabel(view);
        }
    }

    @NotNull
    @Override
    public EventBooth get(int position) {
        return items.get(position);
    }

    @NotNull
    public Event getEvent() {
        return event;
    }

    public void setEvent(@NotNull Event event) {
        this.event = event;
    }

    public boolean isSessionActive() {
        return sessionStorage.isEnabled();
    }

    @Nullable
    public RewardType getRewardType() {
        return rewardType;
    }

    public void setRewardType(@Nullable RewardType rewardType) {
        this.rewardType = rewardType;
    }

    public void showRewardDetail(int position, int rewardPosition) {
        // position indexes the filtered list and rewardPosition the booth's rewards; an
        // out-of-range value throws from List.get.
        EventBoothReward reward = this.get(position).getRewards().get(rewardPosition);
        RewardSummaryView view = this.view;
        if (view != null) {
            view.showRewardInfo(reward, this.get(position).getTitle());
            view.showRewardSelected(reward);
        }
    }

    public void showEventDetails() {
        RewardSummaryView view = this.view;
        if (view != null) {
            view.showEventHeader(new PairString(getEvent().getId(), getEvent().getTitle()));
        }
    }

    public void search(@NotNull String query) {
        query = query.length() > 0 ? query : "";
        // Lower-casing here and in applyFilter makes matching case-insensitive, so "Food" matches
        // a booth titled "FOOD COURT".
        this.searchQuery = query.toLowerCase();

        applyFilter();

        RewardSummaryView view = this.view;
        if (view != null) {
            view.onItemsChanged();
            view.setSearchActive(!searchQuery.isEmpty());
            // Reflects the filtered list, so a query that matches nothing shows the empty state
            // even when booths were loaded.
            view.showEmpty(isListEmpty());
        }

    }

    private void applyFilter() {
        // Clearing first stops repeated calls from piling up duplicate entries.
        items.clear();
        Collection<EventBooth> filtered = getItems();
        if (!searchQuery.isEmpty()) {
            RewardSummaryView view = this.view;
            if (view != null) {
                // With a non-empty query, clearSearch runs on every rebuild, including those
                // triggered by replaceItems.
                view.clearSearch();
            }

            List<EventBooth> matches = new ArrayList<>();
            for (EventBooth booth : filtered) {
                // Substring match on the lower-cased title; the query "art" keeps both "Art
                // Corner" and "Smart Hub".
                if (booth.getTitle().toLowerCase().contains(searchQuery)) {
                    matches.add(booth);
                }
            }
            filtered = matches;
        }

        CollectionsKt.addAll(items, filtered);
    }

    private void updateHeaderLabel(@NotNull RewardSummaryView view) {
        // Stays null for reward types other than LOTTERY and STAMP, and before any result has set
        // the type; the count is still passed.
        Integer headerResId = null;
        if (rewardType != null) {
            switch (rewardType) {
                case LOTTERY:
                    headerResId = R.string.eventreward_lottery;
                    break;
                case STAMP:
                    headerResId = R.string.rewardsummary_totalstamp_label;
                    break;
                default:
                    break;
            }
        }

        view.setHeaderLabel(headerResId, totalCount);
    }

    @Override
    public int size() {
        return items.size();
    }

    @NotNull
    @Override
    protected Observable<List<EventBooth>> createSource() {
        // Second argument null, the repository's default page
        Observable<EventRewards> source = eventService.getRewardedEventBooths(getEvent().getId(), null).toObservable()
                .subscribeOn(ioScheduler)
                .observeOn(postExecutionThread.getState())
                .doOnNext(result -> {
                    // Runs on the post-execution scheduler, so these fields are written before the
                    // switch back to ioScheduler for mapping.
                    totalCount = result.getTotalCount();
                    setRewardType(result.getRewardType());
                });

        return source
                .observeOn(ioScheduler)
                .map(RewardItemMapper.INSTANCE::invoke);
    }

    /**
     * Implemented by the callbacks given to setCallbacks; its methods are called only while that
     * view is attached.
     */
    public interface RewardSummaryView extends LivePostingAdapterCallback {
        void setListVisible(boolean visible);

        void setSearchActive(boolean searchActive);

        void showRewardInfo(@NotNull EventBoothReward reward, @NotNull String boothName);

        void setHeaderLabel(@Nullable Integer labelResId, @Nullable Long totalCount);

        void showEventHeader(@NotNull PairString parent);

        void showRewardSelected(@NotNull EventBoothReward reward);

        void clearSearch();
    }
}
