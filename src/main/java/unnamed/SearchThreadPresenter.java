/*
 * Presenter for thread search that keeps two in-memory string lists. suggestionItems is rebuilt
 * from FavoriteQueryStore each time a query is added or the store is cleared. historyItems is
 * filled from SearchSuggestionUseCase when loadSuggestions runs. Only that load notifies the
 * registered SearchThreadView; refreshSuggestions and the methods that call it change
 * suggestionItems without any callback. Callers get the live lists, so they see every later
 * change.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class SearchThreadPresenter implements ErrorHandler {
    @NotNull
    private final FavoriteQueryStore searchHistoryStorage;
    @NotNull
    private final SearchSuggestionUseCase searchSuggestionUseCase;
    @NotNull
    private final NewSchedulerComposer schedulerComposer;
    @Nullable
    private Disposable suggestionSubscription;
    /**
     * May be null, in which case loaded results are stored but nobody is told.
     */
    @Nullable
    private SearchThreadPresenter.SearchThreadView suggestionListener;
    @NotNull
    private final List<String> historyItems;
    @NotNull
    private final List<String> suggestionItems;

    /**
     * Used to keep a second loadSuggestions call from starting while one is still running.
     */
    private final boolean isSubscriptionActive() {
        return DisposableUtils.isSubscribed(this.suggestionSubscription);
    }

    @Override
    public void handleError(@NotNull Throwable throwable, @NotNull CustomError customError) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        Intrinsics.checkNotNullParameter(customError, "customError");
    }

    public final void clearHistory() {
        this.searchHistoryStorage.clearAll();
        this.refreshSuggestions();
    }

    /**
     * Disposes any running load and clears the field so a later loadSuggestions can start a new
     * one.
     */
    public final void cancelSubscription() {
        DisposableUtils.unsubscribeAll(this.suggestionSubscription);
        this.suggestionSubscription = null;
    }

    @NotNull
    public final List<String> getSuggestions() {
        // Returns the backing list itself, so its contents change whenever refreshSuggestions
        // runs.
        return this.suggestionItems;
    }

    @NotNull
    public final List<String> getHistory() {
        return this.historyItems;
    }

    public final void refreshSuggestions() {
        this.suggestionItems.clear();
        // The stored queries are copied in reverse order. For example, stored [a, b, c] becomes
        // [c, b, a].
        this.suggestionItems.addAll((Collection) CollectionsKt.reversed((Iterable) searchHistoryStorage.getQueries()));
    }

    /**
     * Does nothing while a load is active, so calls that overlap never run the use case twice.
     */
    public final void loadSuggestions() {
        if (!this.isSubscriptionActive()) {
            this.suggestionSubscription = this.searchSuggestionUseCase.getSuggestions().compose(this.schedulerComposer.applySchedulers()).doFinally(() -> {
                // Clearing the field on any end, whether success, error or dispose, lets the next
                // call start a fresh load.
                this.suggestionSubscription = null;
            }).subscribe(list -> {
                // The old results are replaced, not merged, with each emitted list.
                this.historyItems.clear();
                Intrinsics.checkNotNull(list);
                this.historyItems.addAll((Collection) list);
                SearchThreadPresenter.SearchThreadView listener = this.suggestionListener;
                if (listener != null) {
                    listener.onSuggestionsChanged();
                }
            }, new ErrorAction(this));
        }

    }

    /**
     * Stores the query and rebuilds suggestionItems at once, but sends no listener callback.
     */
    public final void addToHistory(@NotNull String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.searchHistoryStorage.addQuery(query);
        this.refreshSuggestions();
    }

    public final void setListener(@Nullable SearchThreadPresenter.SearchThreadView listener) {
        this.suggestionListener = listener;
    }

    @Inject
    public SearchThreadPresenter(@NotNull FavoriteQueryStore searchHistoryStorage, @NotNull SearchSuggestionUseCase searchSuggestionUseCase, @NotNull NewSchedulerComposer newSchedulerComposer) {
        super();
        Intrinsics.checkNotNullParameter(searchHistoryStorage, "searchHistoryStorage");
        Intrinsics.checkNotNullParameter(searchSuggestionUseCase, "searchSuggestionUseCase");
        Intrinsics.checkNotNullParameter(newSchedulerComposer, "newSchedulerComposer");
        this.searchHistoryStorage = searchHistoryStorage;
        this.searchSuggestionUseCase = searchSuggestionUseCase;
        this.schedulerComposer = newSchedulerComposer;
        this.historyItems = new ArrayList<>();
        this.suggestionItems = new ArrayList<>();
    }

    public interface SearchThreadView {
        void onSuggestionsChanged();
    }
}
