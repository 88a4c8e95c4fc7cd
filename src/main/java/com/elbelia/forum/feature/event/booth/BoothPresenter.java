/*
 * Presents the booths of one event as a list that can be searched by keyword. createSource loads
 * the event detail and maps it to rows; the base class keeps the full result, while a private list
 * holds the filtered subset that size and get expose to the adapter. replaceItems and
 * onKeywordChanged rebuild that subset, and they, setCallbacks and onLoadFailed push list
 * visibility, empty-state wording and keyboard resize mode to an attached BoothView. setEventId
 * must be called before the first load.
 */
package com.elbelia.forum.feature.event.booth;

import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.EventBoothScannableFragmentPresenter;
import unnamed.EventDetail;
import unnamed.EventRepository;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LivePostingAdapterCallback;
import unnamed.NewSchedulerComposer;
import unnamed.PaginatedListPresenter;
import unnamed.SessionStorage;
import unnamed.ThemeManager;

public final class BoothPresenter extends PaginatedListPresenter<EventBoothItem> {

    @NotNull
    private final EventRepository eventService;
    @NotNull
    private final SessionStorage sessionStorage;
    @NotNull
    private final ThemeManager themeManager;
    @NotNull
    private final EventBoothScannableFragmentPresenter analyticsTracker;
    /**
     * Stays null until setEventId is called; getEventId throws while it is unset.
     */
    public String eventId;
    /**
     * Null whenever the attached callbacks are not a BoothView, in which case every view update
     * below is skipped.
     */
    @Nullable
    private BoothView view;
    @NotNull
    private String searchKeyword = "";
    /**
     * The filtered subset of getItems(); it is rebuilt from scratch on every load and every keyword
     * change.
     */
    @NotNull
    private final List<EventBoothItem> items = new ArrayList<>();

    /**
     * Checks the filtered list, so a keyword matching no titles counts as empty even when booths
     * were loaded.
     */
    @Override
    protected boolean isListEmpty() {
        return items.isEmpty();
    }

    @Override
    protected void onLoadFailed() {
        BoothView callbacks = view;
        if (callbacks != null) {
            // Visibility follows the unfiltered rows, so it stays on while any booth has been
            // loaded.
            callbacks.setListVisible(!getItems().isEmpty());
            callbacks.setEmptyStateForSearch(searchKeyword.length() > 0);
            callbacks.setResizeForInput(isListEmpty());
        }
        super.onLoadFailed();
    }

    @Override
    protected void replaceItems(@NotNull Collection<EventBoothItem> items) {
        // The base class must store the new rows first, because applyKeywordFilter reads them back
        // through getItems.
        super.replaceItems(items);
        applyKeywordFilter();
        BoothView callbacks = view;
        if (callbacks != null) {
            callbacks.setListVisible(!getItems().isEmpty());
            callbacks.setEmptyStateForSearch(searchKeyword.length() > 0);
            callbacks.setResizeForInput(isListEmpty());
        }
    }

    @Override
    public void setCallbacks(@Nullable LivePostingAdapterCallback callbacks) {
        super.setCallbacks(callbacks);
        view = callbacks instanceof BoothView ? (BoothView) callbacks : null;
        BoothView boothView = view;
        if (boothView != null) {
            boothView.setListVisible(!getItems().isEmpty());
            boothView.setEmptyStateForSearch(searchKeyword.length() > 0);
            boothView.setResizeForInput(isListEmpty());
        }
    }

    @Override
    @NotNull
    protected Observable<List<EventBoothItem>> createSource() {
        // Needs eventId to be set already; otherwise getEventId throws before any request is
        // built.
        Flowable<EventDetail> detail = EventRepository.getScannableEventBooths$default(this.eventService, this.getEventId(), null, 2, null);
        return detail.map(eventDetail -> BoothItemMapper.INSTANCE.invoke(eventDetail)).toObservable();
    }

    public BoothPresenter(
            @NotNull EventRepository eventService,
            @NotNull SessionStorage sessionStorage,
            @NotNull ThemeManager themeManager,
            @NotNull EventBoothScannableFragmentPresenter analyticsTracker,
            @NotNull NewSchedulerComposer schedulerComposer) {
        super(schedulerComposer);
        this.eventService = eventService;
        this.sessionStorage = sessionStorage;
        this.themeManager = themeManager;
        this.analyticsTracker = analyticsTracker;
    }


    // An empty keyword shows every booth; a blank one shows none
    private void applyKeywordFilter() {
        // Cleared first so rows from an earlier keyword never survive; a blank keyword therefore
        // leaves the list empty.
        items.clear();
        if (searchKeyword.length() == 0) {
            items.addAll(getItems());
        } else if (!StringsKt.isBlank(searchKeyword)) {
            Iterable<EventBoothItem> iterable = getItems();
            Collection<EventBoothItem> destination = new ArrayList<>();
            for (EventBoothItem element : iterable) {
                // Case-insensitive substring match on the title; for example, keyword "hall" keeps
                // a booth titled "Main Hall B" and drops one titled "Lobby".
                if (StringsKt.contains(element.getEventBooth().getTitle(), searchKeyword, true)) {
                    destination.add(element);
                }
            }
            items.addAll(destination);
            // Tracked on every non-blank filter run, including the refilter after each reload, not
            // only while typing.
            analyticsTracker.showScannableSearch();
        }
    }

    /**
     * Stores the keyword and refilters the rows already loaded, without reloading; unlike
     * replaceItems it also tells the view the items changed and shows or hides the empty state
     * itself.
     */
    public final void onKeywordChanged(@NotNull CharSequence keyword) {
        this.searchKeyword = keyword.toString();
        applyKeywordFilter();
        BoothView boothView = view;
        if (boothView != null) {
            boothView.onItemsChanged();
            boothView.showEmpty(isListEmpty());
            boothView.setEmptyStateForSearch(searchKeyword.length() > 0);
            boothView.setResizeForInput(isListEmpty());
        }
    }

    /**
     * The adapter sees only filtered rows: size and get index into items, not getItems.
     */
    @Override
    public int size() {
        return items.size();
    }

    @Override
    @NotNull
    public EventBoothItem get(int position) {
        return items.get(position);
    }

    /**
     * Throws the uninitialized-property exception when setEventId has not been called yet.
     */
    @NotNull
    public final String getEventId() {
        if (eventId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("eventId");
        }
        return eventId;
    }

    public final void setEventId(@NotNull String id) {
        this.eventId = id;
    }

    /**
     * Reports whether session storage is enabled; the fragment uses this to decide whether child
     * rows are shown.
     */
    public final boolean isSessionActive() {
        return this.sessionStorage.isEnabled();
    }

    /**
     * View hooks beyond the generic list callbacks; the presenter passes values from its current
     * state, e.g. setResizeForInput receives isListEmpty.
     */
    public interface BoothView extends LivePostingAdapterCallback {
        void setResizeForInput(boolean resize);

        void setListVisible(boolean visible);

        void setEmptyStateForSearch(boolean search);
    }
}
