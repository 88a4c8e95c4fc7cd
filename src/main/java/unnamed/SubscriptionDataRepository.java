/*
 * Pairs a disk store with a cloud store, both SubscriptionDataStore. Category pages and
 * subscribed-thread pages are read from disk first and then from the cloud, and the pages that
 * arrive are written back to the disk store. Every other lookup passes straight through to the
 * cloud store. The two stores, chosen by their CLOUD and DISK names, are the only state, so one
 * instance can serve many calls.
 */
package unnamed;

import com.elbelia.forum.model.CommunityMembershipStatus;
import com.elbelia.forum.model.param.SortParam;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import rx.Observable;
import javax.inject.Inject;
import javax.inject.Named;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SubscriptionDataRepository {
    @NotNull
    private final SubscriptionDataStore cloudDataStore;
    @NotNull
    private final SubscriptionDataStore diskDataStore;

    /**
     * The CLOUD and DISK qualifiers choose which injected binding fills which field; the null
     * checks throw at construction rather than on first use.
     */
    @Inject
    public SubscriptionDataRepository(@Named("CLOUD")
    @NotNull SubscriptionDataStore cloudDataStore, @Named("DISK")
    @NotNull SubscriptionDataStore diskDataStore) {
        Intrinsics.checkNotNullParameter(cloudDataStore, "cloudDataStore");
        Intrinsics.checkNotNullParameter(diskDataStore, "diskDataStore");
        this.cloudDataStore = cloudDataStore;
        this.diskDataStore = diskDataStore;
    }

    /**
     * Gives the inner observer class access to the private disk store.
     */
    public static final SubscriptionDataStore getDiskDataStore(SubscriptionDataRepository communityRepository5
    ) {
        return communityRepository5.diskDataStore;
    }

    /**
     * Adapter that lets a Kotlin Function1 run as an Rx callback; the value returned by invoke is
     * dropped.
     */
    private static final void invokeAction(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * Writes every page delivered by the merged stream to disk under the same sort and paging keys
     * used to read it.
     */
    private static final void loadCommunities(SubscriptionDataRepository communityRepository5, SortParam sortParam, PagingParam pagingParam, Page page) {
        Intrinsics.checkNotNullParameter(communityRepository5, "this$0");
        Intrinsics.checkNotNullParameter(sortParam, "$sortParam");
        Intrinsics.checkNotNullParameter(pagingParam, "$pagingParam");
        SubscriptionDataStore diskStore = communityRepository5.diskDataStore;
        // Fails fast when a null page arrives instead of saving it.
        Intrinsics.checkNotNull(page);
        // Every page that passes is written through saveSubscribedThreads, under the caller's
        // sortParam and pagingParam.
        diskStore.saveSubscribedThreads(page, sortParam, pagingParam);
    }

    /**
     * The cached disk page is emitted first, then the network page; the network page is also saved
     * to disk, so the next call starts from fresh cache.
     */
    @NotNull
    public final Flowable<Page<CategoryModel>> getCommunities(
            @NotNull PagingParam pagingParam) {
        Intrinsics.checkNotNullParameter(pagingParam, "pagingParam");
        // An empty disk Maybe becomes a Flowable that completes with no item, so a cold cache
        // makes the stream emit only the network page.
        Flowable toFlowable = this.diskDataStore.getCategories(pagingParam).toFlowable();
        Maybe cloudCommunities = this.cloudDataStore.getCategories(pagingParam);
        // Local Kotlin-style function object that captures pagingParam and the outer repository,
        // so it can save each network page under that paging key.
        final class CommunityObserver extends Lambda implements Function1 {
            CommunityObserver() {
                super(1);
            }

            public final void onCommunities(@NotNull Page<CategoryModel> page) {
                Intrinsics.checkNotNullParameter(page, "communities");
                getDiskDataStore(SubscriptionDataRepository.this).saveCategories(page, pagingParam);
            }

            @Override
            public Object invoke(Object obj) {
                // The raw Object is cast to Page, and Unit is returned to meet the Function1
                // contract.
                onCommunities((Page) obj);
                return Unit.INSTANCE;
            }
        }

        // doOnSuccess fires only when the cloud Maybe yields a page, so an empty or failed network
        // call saves nothing; an error from the disk source ends the stream before the cloud is
        // tried.
        Function1 communityObserver = new CommunityObserver();
        // concatWith subscribes to the network only after the disk source completes, so a disk
        // source that never completes blocks the network fetch.
        Flowable<Page<CategoryModel>> concatWith = toFlowable.concatWith(cloudCommunities.doOnSuccess(o -> invokeAction(
                communityObserver, o)));
        // Throws if concatWith gave null, which keeps the @NotNull promise on the return value.
        Intrinsics.checkNotNullExpressionValue(concatWith, "concatWith(...)");
        return concatWith;
    }

    @NotNull
    public final Observable<Page<SubscribedThread>> observeCommunities(
            @NotNull SortParam sortParam, @NotNull PagingParam pagingParam) {
        Intrinsics.checkNotNullParameter(sortParam, "sortParam");
        Intrinsics.checkNotNullParameter(pagingParam, "pagingParam");
        // this_ is only an alias of this, captured by the lambda handed to ActionOperator.
        SubscriptionDataRepository this_ = this;
        // Pages from both stores pass through loadCommunities, including pages that came from disk
        // itself.
        Observable lift = this.cloudDataStore.getSubscribedThreads(sortParam, pagingParam).startWith(
                this.diskDataStore.getSubscribedThreads(sortParam,
                        pagingParam)).lift(new ActionOperator<>(
                page -> loadCommunities(this_, sortParam, pagingParam, page)));
        Intrinsics.checkNotNullExpressionValue(lift, "lift(...)");
        return lift;
    }

    /**
     * Membership, details, status and flag lookups always go to the cloud store and are never
     * cached here.
     */
    @NotNull
    public final Observable<CommunityMembershipStatus> getMembershipStatus(
            @NotNull String communityId) {
        Intrinsics.checkNotNullParameter(communityId, "communityId");
        return this.cloudDataStore.getMembershipStatus(communityId);
    }

    /**
     * Gives a Resource2 instead of a stream, from the store's Resource variant of the same
     * membership lookup.
     */
    @NotNull
    public final Resource2<CommunityMembershipStatus> getMembershipStatusSingle(
            @NotNull String communityId) {
        Intrinsics.checkNotNullParameter(communityId, "communityId");
        return this.cloudDataStore.getMembershipStatusResource(communityId);
    }

    /**
     * getCommunityDetails and getCommunityStatus both reach the store's performAction pair, one as
     * a Resource2 and one as an Observable.
     */
    @NotNull
    public final Resource2<ActionResponse> getCommunityDetails(@NotNull String communityId) {
        Intrinsics.checkNotNullParameter(communityId, "communityId");
        return this.cloudDataStore.performActionResource(communityId);
    }

    @NotNull
    public final Observable<ActionResponse> getThreadStatus(@NotNull String threadId) {
        // Thread status goes to the store's submitAction; getThreadStatusSingle uses its Resource
        // twin.
        Intrinsics.checkNotNullParameter(threadId, "threadId");
        return this.cloudDataStore.submitAction(threadId);
    }

    @NotNull
    public final Resource2<ActionResponse> getThreadStatusSingle(@NotNull String threadId) {
        Intrinsics.checkNotNullParameter(threadId, "threadId");
        return this.cloudDataStore.submitActionResource(threadId);
    }

    @NotNull
    public final Observable<ActionResponse> getCommunityStatus(@NotNull String communityId) {
        Intrinsics.checkNotNullParameter(communityId, "communityId");
        return this.cloudDataStore.performAction(communityId);
    }

    @NotNull
    public final Observable<ActionResponse> getThreadFlags(@NotNull String threadId) {
        Intrinsics.checkNotNullParameter(threadId, "threadId");
        return this.cloudDataStore.sendAction(threadId);
    }

    @NotNull
    public final Resource2<ActionResponse> getThreadFlagsSingle(@NotNull String threadId) {
        Intrinsics.checkNotNullParameter(threadId, "threadId");
        return this.cloudDataStore.sendActionResource(threadId);
    }
}
