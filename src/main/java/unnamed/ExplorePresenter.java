/*
 * Supplies the explore thread list by running a wildcard "*" thread search through
 * ThreadSearchRepository and converting its numbered result pages into the cursor pages that
 * SearchResultsPresenter works with. loadFirstPage starts from cursor "0" and loadNextPage
 * continues from a given cursor. Both use a page size read lazily from the repository on first use
 * and the sort held by the base class. That sort also picks between the ExploreActive and
 * ExplorePopular objects returned by the destination and referrer getters. A repository flag,
 * written by setLoadingEnabled, is what isFiltered reports.
 */
package unnamed;

import com.elbelia.android.core.analytics.ElbeliaGoToLastPostSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaSubscribeThreadSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaUnsubscribeThreadSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaValueProtocol;
import com.elbelia.forum.feature.search.SearchResultsPresenter;
import com.elbelia.forum.model.param.SortParam;

import rx.Observable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExplorePresenter extends SearchResultsPresenter {

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;

    @NotNull
    private final ThreadSearchRepository useCase;

    @NotNull
    private final Lazy<Integer> pageLimitLazy;

    public ExplorePresenter(
        @NotNull ThreadSearchRepository useCase,
        @NotNull DecoratedList.Decorator<Object> sectionDividerDecorator,
        @NotNull DecoratedList<Object> dataSource,
        @NotNull AdFilteredList nativeAdsObservableListDelegate,
        @NotNull SubscribeThreadPresenter subscribeThreadPresenter,
        @NotNull ThreadReputationPresenter threadReputationPresenter,
        @NotNull CommunityEventEmitter eventEmitter
    ) {
        // The base class gets a SearchUseCase built on the same repository. The null checks below
        // run only after super, so the base constructor receives the arguments before they are
        // checked.
        super(new SearchUseCase(useCase), dataSource, nativeAdsObservableListDelegate, subscribeThreadPresenter, threadReputationPresenter, eventEmitter);
        Intrinsics.checkNotNullParameter(useCase, "useCase");
        Intrinsics.checkNotNullParameter(sectionDividerDecorator, "sectionDividerDecorator");
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        Intrinsics.checkNotNullParameter(nativeAdsObservableListDelegate, "nativeAdsObservableListDelegate");
        Intrinsics.checkNotNullParameter(subscribeThreadPresenter, "subscribeThreadPresenter");
        Intrinsics.checkNotNullParameter(threadReputationPresenter, "threadReputationPresenter");
        Intrinsics.checkNotNullParameter(eventEmitter, "eventEmitter");
        this.useCase = useCase;
        // The divider decorator is registered on the same dataSource that was handed to the base
        // class.
        dataSource.addDecorator(sectionDividerDecorator);
        
        // Defers reading getSessionAttempts until getPageLimit is first called. LazyKt.lazy
        // defaults to synchronized mode, so the value is computed once and then cached.
        final class PageLimitInitializer extends Lambda<Integer> implements Function0<Integer> {
            
            PageLimitInitializer() {
                super(0);
            }

            @Override
            @NotNull
            public final Integer invoke() {
                return ExplorePresenter.getUseCase(ExplorePresenter.this).getSessionAttempts();
            }
        }

        this.pageLimitLazy = LazyKt.lazy(new PageLimitInitializer());
    }

    /**
     * Static accessor that lets the local PageLimitInitializer class read the private useCase
     * field.
     */
    public static final ThreadSearchRepository getUseCase(ExplorePresenter explorePresenter) {
        return explorePresenter.useCase;
    }

    /**
     * The first call runs PageLimitInitializer; later calls return the cached value, so later
     * changes in the repository do not alter the page size.
     */
    private final int getPageLimit() {
        return ((Number) pageLimitLazy.getValue()).intValue();
    }

    @Override
    @NotNull
    protected Observable<CursorPage<ForumThread>> loadNextPage(@Nullable String str) {
        // A null cursor is passed through unchanged, and PageRequest.isFirstPage treats it as a
        // first page. In the Kotlin default mask 16, only the fifth argument's bit is set, so that
        // argument takes its declared default instead of the false given here.
        return toCursorPages(ThreadSearchRepository.searchThread$default(useCase, "*", null, new PageRequest(str, getPageLimit()), getSortParam(), false, 16, null));
    }

    @Override
    @NotNull
    protected Observable<CursorPage<ForumThread>> loadFirstPage() {
        // PageRequest.isFirstPage treats the "0" cursor as the first page.
        PageRequest pageRequest = new PageRequest("0", getPageLimit());
        return toCursorPages(ThreadSearchRepository.searchThread$default(useCase, "*", null, pageRequest, getSortParam(), false, 16, null));
    }

    /**
     * The search answers numbered pages; the list reads cursor pages, the next page's number as
     * its cursor (none after the last), as SearchUseCase maps them for the thread search.
     */
    private static Observable<CursorPage<ForumThread>> toCursorPages(Observable<ThreadSearchResult<ForumThread>> pages) {
        // The next cursor is the following page number, as long as pages remain. For example, page
        // 2 of pageCount 5 gives cursor "3", while page 5 of 5 gives null, which ends paging.
        return pages.map(page -> new CursorPage<>(page.getList(), page.getPage() < page.getPageCount() ? String.valueOf(page.getPage() + 1) : null,
                page.getList().size(), java.util.Collections.<String>emptyList(), "*", 0L));
    }

    @Override
    public boolean isFiltered() {
        return useCase.isRememberMe();
    }

    @Override
    protected void onPageLoaded(@NotNull CursorPage<ForumThread> pagedResult) {
        // Does nothing beyond the null check; the base implementation is not called.
        Intrinsics.checkNotNullParameter(pagedResult, "items");
    }

    @NotNull
    public final Destination getExploreEvent() {
        // Intrinsics.areEqual tolerates null, so LAST_POST_DESC selects ExploreActive and any
        // other sort, including null, selects ExplorePopular.
        return Intrinsics.areEqual(getSortParam(), SortParam.LAST_POST_DESC) ? Destination.ExploreActive.INSTANCE : Destination.ExplorePopular.INSTANCE;
    }

    @NotNull
    public final ElbeliaGoToLastPostSectionReferrer getGoToLastPostReferrer() {
        // This getter and the ones below apply the same sort rule and return the same two
        // ElbeliaSectionReferrer singletons under different interface types.
        return Intrinsics.areEqual(getSortParam(), SortParam.LAST_POST_DESC) ? ElbeliaSectionReferrer.ExploreActive.INSTANCE : ElbeliaSectionReferrer.ExplorePopular.INSTANCE;
    }

    @NotNull
    public final ElbeliaValueProtocol getValueProtocol() {
        return Intrinsics.areEqual(getSortParam(), SortParam.LAST_POST_DESC) ? ElbeliaSectionReferrer.ExploreActive.INSTANCE : ElbeliaSectionReferrer.ExplorePopular.INSTANCE;
    }

    @NotNull
    public final ElbeliaSectionReferrer getSectionReferrer() {
        return Intrinsics.areEqual(getSortParam(), SortParam.LAST_POST_DESC) ? ElbeliaSectionReferrer.ExploreActive.INSTANCE : ElbeliaSectionReferrer.ExplorePopular.INSTANCE;
    }

    @NotNull
    public final ElbeliaSubscribeThreadSectionReferrer getSubscribeReferrer() {
        return Intrinsics.areEqual(getSortParam(), SortParam.LAST_POST_DESC) ? ElbeliaSectionReferrer.ExploreActive.INSTANCE : ElbeliaSectionReferrer.ExplorePopular.INSTANCE;
    }

    @NotNull
    public final ElbeliaUnsubscribeThreadSectionReferrer getUnsubscribeReferrer() {
        return Intrinsics.areEqual(getSortParam(), SortParam.LAST_POST_DESC) ? ElbeliaSectionReferrer.ExploreActive.INSTANCE : ElbeliaSectionReferrer.ExplorePopular.INSTANCE;
    }

    /**
     * Writes the repository flag that isFiltered reads back, so isFiltered reports the last value
     * set here.
     */
    public final void setLoadingEnabled(boolean z) {
        useCase.setRememberMe(z);
    }

    /**
     * Has no members; the DefaultConstructorMarker constructor simply delegates to the private
     * one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
