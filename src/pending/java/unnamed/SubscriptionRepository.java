package unnamed;

import com.elbelia.forum.model.CommunityMembershipStatus;
import com.elbelia.forum.model.param.SortParam;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

/**
 * Remote-only subscription store: reads and actions go to SubscribeApi, and save methods always
 * throw.
 */
public final class SubscriptionRepository implements DataStore2 {
    @NotNull
    private final SubscribeApi subscribeApi;

    @Inject
    public SubscriptionRepository(@NotNull SubscribeApi subscribeApi) {
        cz5.f(subscribeApi, "subscribeApi");

        this.subscribeApi = subscribeApi;
    }

    @Override
    @NotNull
    public Resource2<ActionResponse> subscribeThread(@NotNull final String threadId) {
        // Resource2 variants defer the network call into a lambda, so no request is made until the
        // resource runs it.
        cz5.f(threadId, "threadId");

        // The trailing 1 and null select the default for the first argument of fromCall.
        return CallResources.fromCall$default(null, new c35<Call<ActionResponse>>() {
            @Override
            @NotNull
            public final Call<ActionResponse> invoke() {
                return subscribeApi.subscribeThread(threadId);
            }
        }, 1, null);
    }

    @Override
    @NotNull
    public m28<ActionResponse> subscribeThreadObservable(@NotNull String threadId) {
        cz5.f(threadId, "threadId");

        return subscribeApi.subscribeThreadObservable(threadId);
    }

    @Override
    @NotNull
    public m28<ActionResponse> unsubscribeThreadObservable(@NotNull String threadId) {
        cz5.f(threadId, "threadId");

        return subscribeApi.unsubscribeThreadObservable(threadId);
    }

    @Override
    @NotNull
    public m28<ActionResponse> subscribeCommunityObservable(@NotNull String communityId) {
        cz5.f(communityId, "communityId");

        return subscribeApi.subscribeCommunityObservable(communityId);
    }

    @Override
    @NotNull
    public Resource2<ActionResponse> unsubscribeThread(@NotNull final String threadId) {
        cz5.f(threadId, "threadId");

        return CallResources.fromCall$default(null, new c35<Call<ActionResponse>>() {
            @Override
            @NotNull
            public final Call<ActionResponse> invoke() {
                return subscribeApi.unsubscribeThread(threadId);
            }
        }, 1, null);
    }

    @Override
    @NotNull
    public m28<CommunityMembershipStatus> getMembershipStatusObservable(@NotNull String communityId) {
        cz5.f(communityId, "communityId");

        m28 observable = subscribeApi.getMembershipStatusObservable(communityId);
        e35 mapper = MembershipStatusMapper.INSTANCE;
        // Each raw status response is turned into a CommunityMembershipStatus through
        // MembershipStatusMapper.
        return observable.F(o -> (CommunityMembershipStatus) mapper.invoke(o));
    }

    @Override
    @NotNull
    public Resource2<CommunityMembershipStatus> getMembershipStatus(@NotNull final String communityId) {
        cz5.f(communityId, "communityId");

        // Same status mapping as the observable variant, but applied to the Resource2 result
        // through map.
        return CallResources.fromCall$default(null, new c35<Call<MembershipStatusResponse>>() {
            @Override
            @NotNull
            public final Call<MembershipStatusResponse> invoke() {
                return subscribeApi.getMembershipStatus(communityId);
            }
        }, 1, null).map(MembershipStatusFromResponseMapper.INSTANCE);
    }

    @Override
    @NotNull
    public Resource2<ActionResponse> subscribeCommunity(@NotNull final String communityId) {
        cz5.f(communityId, "communityId");

        return CallResources.fromCall$default(null, new c35<Call<ActionResponse>>() {
            @Override
            @NotNull
            public final Call<ActionResponse> invoke() {
                return subscribeApi.subscribeCommunity(communityId);
            }
        }, 1, null);
    }

    /**
     * Paging and sort are sent as query parameters built from the given params.
     */
    @Override
    @NotNull
    public m28<Page<SubscribedThread>> getSubscribedThreads(@NotNull SortParam sortParam, @NotNull PagingParam pagingParam) {
        cz5.f(sortParam, "sortParam");
        cz5.f(pagingParam, "pagingParam");

        Map params = new QueryParamBuilder().withPaging(pagingParam).withSort(sortParam).build();
        cz5.e(params, "build(...)");;
        // A null response becomes a null page, as mapThreadPage shows.
        m28 observable = subscribeApi.getSubscribedThreads(params).F(SubscriptionRepository::mapThreadPage);

        cz5.e(observable, "map(...)");
        return observable;
    }

    @Override
    @NotNull
    public c57<Page<CategoryModel>> getSubscribedCategories(@NotNull PagingParam pagingParam) {
        cz5.f(pagingParam, "pagingParam");

        Map params = new QueryParamBuilder().withPaging(pagingParam).build();
        cz5.e(params, "build(...)");
        dua observable = subscribeApi.getSubscribedCategories(params);

        e35 mapper = ThreadPageMapper.INSTANCE;
        c57 subscriptions = observable.k(o -> (Page) mapper.invoke(o)).p();

        cz5.e(subscriptions, "toMaybe(...)");
        return subscriptions;
    }

    @Override
    public void saveSubscribedCategories(@NotNull Page<CategoryModel> categories, @NotNull PagingParam pagingParam) {
        cz5.f(categories, "categories");
        cz5.f(pagingParam, "pagingParam");

        // Always throws; this store cannot persist data locally.
        throw new UnsupportedOperationException("Could not save in Cloud.");
    }

    @Override
    public void saveSubscribedThreads(@NotNull Page<SubscribedThread> threads, @NotNull SortParam sortParam, @NotNull PagingParam pagingParam) {
        cz5.f(threads, "threads");
        cz5.f(sortParam, "sortParam");
        cz5.f(pagingParam, "pagingParam");

        // Always throws, just like saving categories.
        throw new UnsupportedOperationException("Could not save in Cloud.");
    }

    // A missing response maps to no page.
    private static Page mapThreadPage(PagedResponse response) {
        if (response == null) {
            return null;
        }
        // Response data must be non-null; the check throws otherwise.
        PageInfo pageInfo = ItemMapper.toPageInfo(response.getPagination());
        List data = response.getData();
        cz5.e(data, "getData(...)");
        List threads = SubscribedThreadMapper.toSubscribedThreads(data);
        return new Page(threads, pageInfo);
    }
}
