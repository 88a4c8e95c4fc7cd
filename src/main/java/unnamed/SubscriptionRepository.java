/*
 * Implements SubscriptionDataStore on top of SubscribeApi for thread and category subscriptions,
 * membership status and paged lists. Most operations come in two forms. One is an RxJava 1
 * Observable converted from the API's RxJava 2 stream with RxJavaInterop and BUFFER backpressure.
 * The other is a Resource2 variant that blocks for the first item and routes any exception through
 * ApiResults' default error mapping. Paged results pass through mapThreadPage or ThreadPageMapper
 * into Page objects. Both save methods throw, so this store only reads and acts.
 */
package unnamed;

import com.elbelia.core.data.api.SubscribeApi;
import com.elbelia.forum.model.CommunityMembershipStatus;
import com.elbelia.forum.model.param.SortParam;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import rx.Observable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import io.reactivex.Single;
import io.reactivex.Maybe;
import io.reactivex.BackpressureStrategy;
import hu.akarnokd.rxjava.interop.RxJavaInterop;

public final class SubscriptionRepository implements SubscriptionDataStore {
    @NotNull
    private final SubscribeApi subscribeApi;

    @Inject
    public SubscriptionRepository(@NotNull SubscribeApi subscribeApi) {
        Intrinsics.checkNotNullParameter(subscribeApi, "subscribeApi");

        this.subscribeApi = subscribeApi;
    }

    /**
     * Blocks the calling thread until the subscribe call emits or fails; an empty stream makes
     * blockingFirst throw NoSuchElementException, which the catch below maps like any other
     * failure.
     */
    @Override
    @NotNull
    public Resource2<ActionResponse> submitActionResource(@NotNull final String threadId) {
        Intrinsics.checkNotNullParameter(threadId, "threadId");

        // The API's call is RxJava 2: its first answer is the resource, a failure maps as ApiResults maps one.
        try {
            return new Resource2.Success<>(subscribeApi.subscribeThread(threadId, null).blockingFirst());
        } catch (Exception e) {
            return ApiResults.access$defaultErrorMapping(e);
        }
    }

    /**
     * Makes the same subscribeThread call as submitActionResource, but hands it back as a stream
     * instead of awaiting it; BUFFER queues items the RxJava 1 subscriber has not yet requested.
     */
    @Override
    @NotNull
    public Observable<ActionResponse> submitAction(@NotNull String threadId) {
        Intrinsics.checkNotNullParameter(threadId, "threadId");

        return RxJavaInterop.toV1Observable(subscribeApi.subscribeThread(threadId, null), BackpressureStrategy.BUFFER);
    }

    /**
     * Unsubscribe counterpart of submitAction, converted the same way.
     */
    @Override
    @NotNull
    public Observable<ActionResponse> sendAction(@NotNull String threadId) {
        Intrinsics.checkNotNullParameter(threadId, "threadId");

        return RxJavaInterop.toV1Observable(subscribeApi.unsubscribeThread(threadId, null), BackpressureStrategy.BUFFER);
    }

    /**
     * Subscribes to a category by community id rather than to a thread, converted the same way.
     */
    @Override
    @NotNull
    public Observable<ActionResponse> performAction(@NotNull String communityId) {
        Intrinsics.checkNotNullParameter(communityId, "communityId");

        return RxJavaInterop.toV1Observable(subscribeApi.subscribeCategory(communityId), BackpressureStrategy.BUFFER);
    }

    /**
     * Blocking unsubscribe that waits for the first item and maps exceptions exactly as
     * submitActionResource does.
     */
    @Override
    @NotNull
    public Resource2<ActionResponse> sendActionResource(@NotNull final String threadId) {
        Intrinsics.checkNotNullParameter(threadId, "threadId");

        try {
            return new Resource2.Success<>(subscribeApi.unsubscribeThread(threadId, null).blockingFirst());
        } catch (Exception e) {
            return ApiResults.access$defaultErrorMapping(e);
        }
    }

    /**
     * Maps each emitted response through MembershipStatusMapper, which reads component1 as the raw
     * status.
     */
    @Override
    @NotNull
    public Observable<CommunityMembershipStatus> getMembershipStatus(@NotNull String communityId) {
        Intrinsics.checkNotNullParameter(communityId, "communityId");

        Observable observable = subscribeApi.getMembershipStatusObservable(communityId);
        Function1 mapper = MembershipStatusMapper.INSTANCE;
        return observable.map(o -> (CommunityMembershipStatus) mapper.invoke(o));
    }

    /**
     * The Retrofit call is built inside the Function0, so ApiResults creates it when it runs the
     * request; its Resource2 result is then mapped through MembershipStatusFromResponseMapper.
     */
    @Override
    @NotNull
    public Resource2<CommunityMembershipStatus> getMembershipStatusResource(@NotNull final String communityId) {
        Intrinsics.checkNotNullParameter(communityId, "communityId");

        return ApiResults.executeForResult$default(null, new Function0<Call<MembershipStatusResponse>>() {
            @Override
            @NotNull
            public final Call<MembershipStatusResponse> invoke() {
                return subscribeApi.getMembershipStatus(communityId);
            }
        }, 1, null).map(MembershipStatusFromResponseMapper.INSTANCE);
    }

    /**
     * Blocking category subscribe, with the same first-item wait and error mapping as the other
     * Resource2 methods.
     */
    @Override
    @NotNull
    public Resource2<ActionResponse> performActionResource(@NotNull final String communityId) {
        Intrinsics.checkNotNullParameter(communityId, "communityId");

        try {
            return new Resource2.Success<>(subscribeApi.subscribeCategory(communityId).blockingFirst());
        } catch (Exception e) {
            return ApiResults.access$defaultErrorMapping(e);
        }
    }

    /**
     * Builds the query map from the paging options and then the sort options, converts the RxJava
     * 2 stream, and turns each PagedResponse into a Page through mapThreadPage.
     */
    @Override
    @NotNull
    public Observable<Page<SubscribedThread>> getSubscribedThreads(@NotNull SortParam sortParam, @NotNull PagingParam pagingParam) {
        Intrinsics.checkNotNullParameter(sortParam, "sortParam");
        Intrinsics.checkNotNullParameter(pagingParam, "pagingParam");

        Map<String, String> params = new HotTopicQueryBuilder().setSearchOptions(pagingParam).setSortParam(sortParam).toMap();
        Intrinsics.checkNotNullExpressionValue(params, "build(...)");;
        Observable observable = RxJavaInterop.toV1Observable(subscribeApi.getSubscribedForumThreads(params), BackpressureStrategy.BUFFER).map(SubscriptionRepository::mapThreadPage);

        Intrinsics.checkNotNullExpressionValue(observable, "map(...)");
        return observable;
    }

    /**
     * Uses only the paging options; the Single's value becomes a Page through ThreadPageMapper,
     * and toMaybe means the result is either one page or an error, never an empty completion.
     */
    @Override
    @NotNull
    public Maybe<Page<CategoryModel>> getCategories(@NotNull PagingParam pagingParam) {
        Intrinsics.checkNotNullParameter(pagingParam, "pagingParam");

        Map params = new HotTopicQueryBuilder().setSearchOptions(pagingParam).toMap();
        Intrinsics.checkNotNullExpressionValue(params, "build(...)");
        Single observable = subscribeApi.getSubscribedCategories(params);

        Function1 mapper = ThreadPageMapper.INSTANCE;
        Maybe subscriptions = observable.map(o -> (Page) mapper.invoke(o)).toMaybe();

        Intrinsics.checkNotNullExpressionValue(subscriptions, "toMaybe(...)");
        return subscriptions;
    }

    /**
     * The argument checks run first, then every call throws UnsupportedOperationException, so
     * pages cannot be stored through this class.
     */
    @Override
    public void saveCategories(@NotNull Page<CategoryModel> categories, @NotNull PagingParam pagingParam) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(pagingParam, "pagingParam");

        throw new UnsupportedOperationException("Could not save in Cloud.");
    }

    /**
     * Same as saveCategories: it checks its arguments, then always throws.
     */
    @Override
    public void saveSubscribedThreads(@NotNull Page<SubscribedThread> threads, @NotNull SortParam sortParam, @NotNull PagingParam pagingParam) {
        Intrinsics.checkNotNullParameter(threads, "threads");
        Intrinsics.checkNotNullParameter(sortParam, "sortParam");
        Intrinsics.checkNotNullParameter(pagingParam, "pagingParam");

        throw new UnsupportedOperationException("Could not save in Cloud.");
    }

    // A missing response maps to no page.
    private static Page mapThreadPage(PagedResponse response) {
        if (response == null) {
            return null;
        }
        // Pagination is converted separately from the data list, which becomes the page body
        // unchanged.
        PageInfo pageInfo = ItemMapper.toPageInfo(response.getPagination());
        List data = response.getData();
        Intrinsics.checkNotNullExpressionValue(data, "getData(...)");
        // The API reads the subscribed threads as models already.
        List threads = data;
        return new Page(threads, pageInfo);
    }
}
