/*
 * Drives a paged wallet list. refresh loads a summary, which then triggers a first page of
 * redeemed items, and loadMore appends further pages by cursor. All three requests edit one shared
 * item list and republish it through itemsLiveData, alongside a loading flag and error messages
 * wrapped in Event. Each request keeps its Subscription in a field that doOnUnsubscribe clears,
 * and a new request of that kind is skipped while the field is still subscribed. Paging is allowed
 * by isEnabled, and loading and footer placeholder items are kept after the wallet items.
 */
package unnamed;

import rx.Subscription;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import rx.Observable;
import rx.Subscriber;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class WalletItemsViewModel extends androidx.lifecycle.ViewModel implements Toggleable, ErrorHandler {

    private final ObservableTransformerProvider schedulerComposer;
    private final WalletService walletService;
    /**
     * Always receives the same items list object rather than a copy, so every observer holds a
     * reference to the live working list.
     */
    private final MutableLiveData<List<ListItem>> itemsLiveData = new MutableLiveData<>();
    private final List<ListItem> items = new ArrayList<>();
    private final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    private final MutableLiveData<Event<String>> errorLiveData = new MutableLiveData<>();
    private final SessionAnalyticsPresenter analyticsTracker;

    /**
     * Sets both the size requested for each page and the threshold used to decide when the footer
     * appears.
     */
    private final int pageSize;
    private boolean loadStarted;
    /**
     * Holds the next-page token from the latest page response; it is null before the first page
     * arrives and after each refresh.
     */
    private String cursor;
    /**
     * Holds the cursor that the previous loadMore request used. The first page resets it to null.
     */
    private String lastCursor;
    private Subscription pageDisposable;
    private Subscription moreDisposable;
    private Subscription walletDisposable;

    public WalletItemsViewModel(@NotNull ObservableTransformerProvider schedulerComposer,
                                @NotNull WalletService walletService,
                                @NotNull SessionAnalyticsPresenter analyticsTracker,
                                @NotNull SessionStorage sessionStorage) {
        Intrinsics.checkNotNullParameter((Object) schedulerComposer, "schedulerComposer");
        Intrinsics.checkNotNullParameter((Object) walletService, "walletService");
        Intrinsics.checkNotNullParameter((Object) analyticsTracker, "analyticsTracker");
        Intrinsics.checkNotNullParameter((Object) sessionStorage, "sessionStorage");
        this.schedulerComposer = schedulerComposer;
        this.walletService = walletService;
        this.analyticsTracker = analyticsTracker;
        // Takes the page size from getRetryCount on the session storage.
        this.pageSize = sessionStorage.getRetryCount();
        // Starts observers on an empty list, so they never receive null before the first load.
        this.itemsLiveData.setValue(new ArrayList());
        this.items.clear();
    }

    // Inserts before a trailing footer item so that the footer stays last.
    private final void insertItems(List<ListItem> items, Collection<? extends ListItem> collection) {
        int index = items.size();
        if (index > 0 && Intrinsics.areEqual(CollectionsKt.last(items), ListItem.FooterItem.INSTANCE)) {
            --index;
        }
        items.addAll(index, collection);
    }

    private final void loadWallets() {
        // A request is started only when this check on the previous subscription allows it, and
        // the field is cleared in doOnUnsubscribe once a request ends.
        if (DisposableUtils.isSubscribed(this.walletDisposable)) {
            return;
        }
        this.loadingLiveData.setValue(Boolean.TRUE);
        this.loadStarted = true;
        // Clearing the cursor makes isEnabled false, so loadMore does nothing until the first page
        // delivers a new cursor.
        this.cursor = null;
        final WalletItemsViewModel walletItemsViewModel = this;
        final Observable<ThreadSummary> observable = this.walletService.getSummary().compose(this.schedulerComposer.getTransformer()).doOnUnsubscribe(() -> clearWalletRequest(walletItemsViewModel));
        this.walletDisposable = observable.subscribe(new CustomErrorSubscriber<ThreadSummary>(this) {

            @Override
            public void onError(@Nullable Throwable throwable, @Nullable CustomError apiError) {
                super.onError(throwable, apiError);
                MutableLiveData errorLiveData = WalletItemsViewModel.this.errorLiveData;
                String message = apiError != null ? apiError.getMessage() : null;
                // An error event is posted only when the error carries an API error message.
                if (message != null) {
                    errorLiveData.setValue(new Event<String>(message));
                }
                WalletItemsViewModel.this.loadingLiveData.setValue(Boolean.FALSE);
            }

            @Override
            public void onNext(@Nullable ThreadSummary items) {
                // Each summary response rebuilds the list from scratch, with the summary first. If
                // the response is null, the list stays empty and is not republished here.
                WalletItemsViewModel.this.items.clear();

                if (items != null) {
                    WalletItemsViewModel.this.items.add(new ListItem.SummaryItem(items));
                    WalletItemsViewModel.this.itemsLiveData.setValue(WalletItemsViewModel.this.items);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // The first page is requested only after the summary completes, so a failed
                // summary request also means no wallet page is loaded.
                loadFirstPage();
            }
        });
    }

    private static final void clearWalletRequest(WalletItemsViewModel viewModel) {
        viewModel.walletDisposable = null;
    }

    private final void loadFirstPage() {
        if (DisposableUtils.isSubscribed(this.pageDisposable)) {
            return;
        }
        this.loadStarted = true;
        final WalletItemsViewModel walletItemsViewModel = this;
        final Observable<CursoredList<WalletTransaction>> observable = this.walletService.getRedeemedItems(new PageRequest(this.pageSize)).compose(this.schedulerComposer.getTransformer()).doOnUnsubscribe(() -> clearPageRequest(walletItemsViewModel));
        this.pageDisposable = observable.subscribe(new CustomErrorSubscriber<CursoredList<WalletTransaction>>(this) {

            private CursoredList<WalletTransaction> envelope;

            @Override
            public void onError(@Nullable Throwable throwable, @Nullable CustomError apiError) {
                super.onError(throwable, apiError);
                MutableLiveData errorLiveData = WalletItemsViewModel.this.errorLiveData;
                String message = apiError != null ? apiError.getMessage() : null;
                if (message != null) {
                    errorLiveData.setValue(new Event<String>(message));
                }
                WalletItemsViewModel.this.loadingLiveData.setValue(Boolean.FALSE);
            }

            @Override
            public void onNext(@Nullable CursoredList<WalletTransaction> item) {
                // Resetting lastCursor means isEnabled compares only the fresh cursor, so paging
                // can resume after a refresh.
                WalletItemsViewModel.this.lastCursor = null;

                if (item != null) {
                    WalletItemsViewModel.this.cursor = item.getCursor();
                    this.envelope = item;
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();

                // Converts each transaction into a WalletItem and places the whole batch before
                // any footer.
                if (envelope != null) {
                    List<WalletTransaction> results = envelope.getList();
                    Intrinsics.checkNotNullExpressionValue(results, "getList(...)");
                    Iterable<WalletTransaction> iterable = results;
                    Collection<ListItem> walletItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator<WalletTransaction> iterator = iterable.iterator();

                    while (iterator.hasNext()) {
                        WalletTransaction result = iterator.next();
                        Intrinsics.checkNotNull(result);
                        walletItems.add(new ListItem.WalletItem(result));
                    }
                    insertItems(WalletItemsViewModel.this.items, walletItems);
                }

                // Appends a loading placeholder when the page carries a usable cursor. It does the
                // same when no page arrived at all, because envelope stays null if onNext never
                // ran or only received null.
                if (envelope != null) {
                    if (!PageRequest.isBlankOrZero(envelope.getCursor())) {
                        WalletItemsViewModel.this.items.add(ListItem.LoadingItem.INSTANCE);
                    }
                } else {
                    WalletItemsViewModel.this.items.add(ListItem.LoadingItem.INSTANCE);
                }

                // Counts every entry, including the summary and the loading item. Example: page
                // size 20, summary plus 20 wallets plus loading makes 22. That is not below 20, so
                // false is passed and the footer is added if isEnabled holds.
                updateLoadMoreFooter(WalletItemsViewModel.this.items.size() < getPageSize());
                WalletItemsViewModel.this.itemsLiveData.setValue(WalletItemsViewModel.this.items);
                WalletItemsViewModel.this.loadingLiveData.setValue(Boolean.FALSE);
            }
        });
    }

    private static final void clearPageRequest(WalletItemsViewModel viewModel) {
        viewModel.pageDisposable = null;
    }

    /**
     * Adds the footer at most once, and only when paging is enabled and the flag is false. In
     * every other case it removes the footer, so a stale footer disappears as soon as paging
     * stops.
     */
    private final void updateLoadMoreFooter(boolean hasMore) {
        if (isEnabled() && !hasMore) {
            if (!this.items.contains(ListItem.FooterItem.INSTANCE)) {
                this.items.add(ListItem.FooterItem.INSTANCE);
            }
        } else {
            this.items.remove(ListItem.FooterItem.INSTANCE);
        }
    }

    @NotNull
    public final LiveData<List<ListItem>> observeItems() {
        return this.itemsLiveData;
    }

    /**
     * Set by loadWallets and loadFirstPage, and never reset by any method in this class.
     */
    public final boolean isLoadStarted() {
        return this.loadStarted;
    }

    @NotNull
    public final LiveData<Event<String>> observeErrors() {
        return this.errorLiveData;
    }

    @NotNull
    public final LiveData<Boolean> observeLoading() {
        return this.loadingLiveData;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final void refresh() {
        loadWallets();
    }

    @Override
    public boolean isEnabled() {
        // Example: cursor "abc" with lastCursor null is enabled. If loadMore then gets "abc" back
        // again, lastCursor and cursor are both "abc", so paging stops instead of repeating the
        // same request.
        return !PageRequest.isBlankOrZero(this.cursor) && !Intrinsics.areEqual(this.lastCursor, this.cursor);
    }

    @Override
    public void handleError(@Nullable Throwable throwable, @Nullable CustomError apiError) {

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Any of the three fields may already be null, because doOnUnsubscribe clears each one
        // once its request ends.
        DisposableUtils.unsubscribeAll(this.walletDisposable, this.pageDisposable, this.moreDisposable);
    }

    public final void loadMore() {
        if (DisposableUtils.isSubscribed(this.moreDisposable) || !this.isEnabled()) {
            return;
        }
        final WalletItemsViewModel walletItemsViewModel = this;
        // Requests the page after the current cursor, using the same page size as the first page.
        final Observable<CursoredList<WalletTransaction>> observable = this.walletService.getRedeemedItems(new PageRequest(this.cursor, this.pageSize)).compose(this.schedulerComposer.getTransformer()).doOnUnsubscribe(() -> clearMoreRequest(walletItemsViewModel));
        this.moreDisposable = observable.subscribe(new CustomErrorSubscriber<CursoredList<WalletTransaction>>(this) {

            private CursoredList<WalletTransaction> envelope;

            @Override
            public void onError(@Nullable Throwable throwable, @Nullable CustomError apiError) {
                super.onError(throwable, apiError);
                // On failure the footer is dropped and the list is republished; the loading flag
                // is not changed here.
                WalletItemsViewModel.this.items.remove(ListItem.FooterItem.INSTANCE);
                WalletItemsViewModel.this.itemsLiveData.setValue(WalletItemsViewModel.this.items);
                MutableLiveData errorLiveData = WalletItemsViewModel.this.errorLiveData;
                String message = apiError != null ? apiError.getMessage() : null;
                if (message != null) {
                    errorLiveData.setValue(new Event<String>(message));
                }
            }

            @Override
            public void onNext(@Nullable CursoredList<WalletTransaction> item) {
                // Records the cursor this request used, so isEnabled can tell whether the server
                // returned the same cursor again.
                WalletItemsViewModel.this.lastCursor = WalletItemsViewModel.this.cursor;

                if (item != null) {
                    WalletItemsViewModel.this.cursor = item.getCursor();
                    envelope = item;
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Removes the placeholder added by the previous page before new items go in;
                // remove takes out only the first occurrence.
                WalletItemsViewModel.this.items.remove(ListItem.LoadingItem.INSTANCE);

                if (envelope != null) {
                    List<WalletTransaction> results = envelope.getList();
                    Intrinsics.checkNotNullExpressionValue(results, "getList(...)");
                    Iterable<WalletTransaction> iterable = results;
                    Collection<ListItem> walletItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    Iterator<WalletTransaction> iterator = iterable.iterator();

                    while (iterator.hasNext()) {
                        WalletTransaction result = iterator.next();
                        Intrinsics.checkNotNull(result);
                        walletItems.add(new ListItem.WalletItem(result));
                    }
                    insertItems(WalletItemsViewModel.this.items, walletItems);
                }

                if (envelope != null && !PageRequest.isBlankOrZero(envelope.getCursor())) {
                    // The new loading placeholder goes before any footer, so the footer stays
                    // last.
                    insertItems(WalletItemsViewModel.this.items, Collections.singletonList(ListItem.LoadingItem.INSTANCE));
                }

                boolean hasMore = true;

                if (envelope != null) {
                    // Example: with page size 20, a full page of 20 sets the flag to false and the
                    // footer is added if paging is still enabled; a page of 12 keeps the flag
                    // true, which removes the footer.
                    if (envelope != null && (envelope.getList().size() >= getPageSize())) {
                        hasMore = false;
                    }
                }

                updateLoadMoreFooter(hasMore);
                WalletItemsViewModel.this.itemsLiveData.setValue(WalletItemsViewModel.this.items);

                Collection<WalletTransaction> loaded = envelope != null ? envelope.getList() : null;
                // Screen tracking fires only for a page that actually added wallet items.
                if (loaded != null && !loaded.isEmpty()) {
                    WalletItemsViewModel.this.analyticsTracker.trackScreen();
                }
            }
        });
    }

    private static final void clearMoreRequest(WalletItemsViewModel viewModel) {
        viewModel.moreDisposable = null;
    }
}
