/*
 * Controls a thread search list. It holds the query, the selected category ids, the sort and an
 * initial-load flag, and turns that state into searchThreads requests when the base
 * SearchResultsPresenter calls loadFirstPage or loadNextPage. Callers set the query, categories
 * and sort before loading. applySort changes the sort, reloads, and pushes the labels to the view.
 * attachView keeps a typed reference only when the view implements ThreadSearchView, and bindView
 * then hands the view to the subscribe and reputation sub-presenters. The page size is read lazily
 * from the use case.
 */
package com.elbelia.forum.feature.search.thread;

import kotlin.text.StringsKt;
import android.content.res.Resources;

import com.elbelia.forum.feature.search.SearchResultsPresenter;
import com.elbelia.forum.model.SimpleCategory;
import com.elbelia.forum.model.param.SortParam;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AdFilteredList;
import unnamed.CommunityEventEmitter;
import unnamed.DecoratedList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ForumThread;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import rx.Observable;
import unnamed.PageRequest;
import unnamed.CursorPage;
import unnamed.SearchUseCase;
import unnamed.SortLabels;
import unnamed.SubscribeThreadPresenter;
import unnamed.ThreadReputationPresenter;

/**
 * Class that is responsible for controlling thread List view.
 */
public final class ThreadSearchPresenter extends SearchResultsPresenter {

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final int STABILITY = 8;

    @NotNull
    private final SearchUseCase searchUseCase;

    @Nullable
    private ThreadSearchPresenter.ThreadSearchView view;

    @Nullable
    private String query;

    /**
     * Insertion-ordered set of category ids, so duplicates collapse. When the set is empty,
     * hasSelectedCategories reports false.
     */
    @NotNull
    private final Set<String> selectedCategoryIds;

    @NotNull
    private final Resources res;

    @NotNull
    private final Lazy pageSize$delegate;

    /**
     * Forwarded only to the first-page search. It starts true and changes only through
     * setInitialLoad.
     */
    private boolean initialLoad;

    public ThreadSearchPresenter(@NotNull SearchUseCase searchUseCase, @NotNull DecoratedList<Object> dataSource, @NotNull AdFilteredList nativeAdsObservableListDelegate, @NotNull SubscribeThreadPresenter subscribeThreadPresenter, @NotNull ThreadReputationPresenter threadReputationPresenter, @NotNull CommunityEventEmitter eventEmitter, @NotNull Resources res) {
        super(searchUseCase, dataSource, nativeAdsObservableListDelegate, subscribeThreadPresenter, threadReputationPresenter, eventEmitter);
        this.searchUseCase = searchUseCase;
        this.res = res;
        this.selectedCategoryIds = new LinkedHashSet<>();
        // The page size is computed on the first getPageSize call and reused afterwards.
        this.pageSize$delegate = LazyKt.lazy(new Function0<Integer>() {
            @NotNull
            @Override
            public final Integer invoke() {
                return searchUseCase.getPageSize();
            }
        });
        this.initialLoad = true;
    }

    private final int getPageSize() {
        return ((Number) this.pageSize$delegate.getValue()).intValue();
    }

    /**
     * Passes getView() rather than the argument, but after attachView both refer to the same typed
     * view.
     */
    private final void bindView(ThreadSearchPresenter.ThreadSearchView view) {
        view.setCategoryFilterActive(this.hasSelectedCategories());
        this.getSubscribeThreadPresenter().setView(this.getView());
        this.getThreadReputationPresenter().setView(this.getView());
    }

    @Override
    @NotNull
    protected Observable<CursorPage<ForumThread>> loadNextPage(@Nullable String cursor) {
        // Later pages continue from the cursor of the previous page and do not forward
        // initialLoad.
        PageRequest pageRequest = new PageRequest(cursor, this.getPageSize());
        return SearchUseCase.searchThreads$default(this.searchUseCase, this.query, this.selectedCategoryIds, pageRequest, getSortParam(), false, 16, null);
    }

    @Override
    @NotNull
    protected Observable<CursorPage<ForumThread>> loadFirstPage() {
        // The first page uses a zero cursor with the configured limit. checkNotNull throws at once
        // if zeroCursorWithLimit returned null.
        PageRequest pageRequest = PageRequest.zeroCursorWithLimit(new PageRequest(this.getPageSize()));
        SearchUseCase useCase = this.searchUseCase;
        String currentQuery = this.query;
        Set<String> categoryIds = this.selectedCategoryIds;
        Intrinsics.checkNotNull(pageRequest);
        return useCase.searchThreads(currentQuery, categoryIds, pageRequest, getSortParam(), this.initialLoad);
    }

    @Override
    @Nullable
    public SearchResultsPresenter.View getView() {
        return this.view;
    }

    @Override
    public boolean isFiltered() {
        return true;
    }

    @Override
    protected void onPageLoaded(@NotNull CursorPage<ForumThread> items) {
        // Hides the loading indicator after every loaded page, whenever a typed view is attached.
        ThreadSearchPresenter.ThreadSearchView currentView = this.view;
        if (currentView != null) {
            currentView.hideLoading();
        }
    }

    @NotNull
    public final String getSortLabel() {
        return SortLabels.sortTypeLabel(res, getSortParam().getSort());
    }

    @Override
    public void attachView(@Nullable SearchResultsPresenter.View view) {
        super.attachView(view);
        // A view that does not implement ThreadSearchView still reaches the base class, but it
        // clears the typed reference, so the view-specific calls in this class do nothing.
        this.view = view instanceof ThreadSearchPresenter.ThreadSearchView ? (ThreadSearchPresenter.ThreadSearchView) view : null;
        ThreadSearchPresenter.ThreadSearchView currentView = this.view;
        if (currentView != null) {
            this.bindView(currentView);
        }
    }

    @NotNull
    public final String getOrderLabel() {
        return SortLabels.orderLabel(this.res, getSortParam().getOrder());
    }

    @Nullable
    public final String getQuery() {
        return this.query;
    }

    public final void applySort(@NotNull String selectedSort, @NotNull String selectedOrder) {
        // The sort is updated before refresh so that the reload uses the new sort. The view then
        // gets the raw label strings passed in, not the normalized keys.
        this.updateSort(selectedSort, selectedOrder);
        this.refresh();
        ThreadSearchPresenter.ThreadSearchView currentView = this.view;
        if (currentView != null) {
            currentView.setSortLabel(selectedSort);
            currentView.setOrderLabel(selectedOrder);
        }
    }

    public final boolean hasSelectedCategories() {
        return !this.selectedCategoryIds.isEmpty();
    }

    public final void setQuery(@Nullable String query) {
        // Null, empty or whitespace-only input is stored as null; for example, "  " becomes null.
        this.query = query == null || StringsKt.isBlank(query) ? null : query;
    }

    public final void setSelectedCategories(@Nullable Collection<SimpleCategory> selectedCategories) {
        // Clears first, so passing null removes every category filter.
        this.selectedCategoryIds.clear();
        if (selectedCategories != null) {
            for (SimpleCategory category : selectedCategories) {
                this.selectedCategoryIds.add(category.getCategoryId());
            }
        }

    }

    public final void updateSort(@Nullable String selectedSort, @Nullable String selectedOrder) {
        // Labels are mapped back to keys through the resources. An unknown or invalid value falls
        // back to "popular" or "desc". Example: a sort label with no matching key gives null, so
        // the result is SortParam("popular", order).
        String sort = SortLabels.sortTypeFromLabel(this.res, selectedSort);
        String validSort = sort == null || !SortParam.Companion.isValidSortKey(sort) ? "popular" : sort;
        String order = SortLabels.orderFromLabel(this.res, selectedOrder);
        String validOrder = order == null || !SortParam.Companion.isValidOrder(order) ? "desc" : order;
        this.setSortParam(new SortParam(validSort, validOrder));
    }

    public final void setInitialLoad(boolean initialLoad) {
        this.initialLoad = initialLoad;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public interface ThreadSearchView extends SearchResultsPresenter.View {
        void hideLoading();

        void setSortLabel(@NotNull String sort);

        void setCategoryFilterActive(boolean active);

        void setOrderLabel(@NotNull String order);
    }
}
