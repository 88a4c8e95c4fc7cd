/*
 * Disk-side SubscriptionDataStore that caches just the first page of joined categories and of
 * subscribed threads as JSON strings in CacheManager. Save methods serialise with Gson and return
 * early for later pages. Read methods defer the cache lookup until subscription, then map the raw
 * string back through a converter built from a matching type token. Subscribed threads are keyed
 * per sort order and categories under one fixed key. Every action and membership method throws
 * UnsupportedOperationException, so this store serves only the cached lists.
 */
package unnamed;

import com.google.gson.Gson;
import com.elbelia.forum.model.CommunityMembershipStatus;
import com.elbelia.forum.model.param.SortParam;

import io.reactivex.Maybe;
import rx.Observable;
import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class DiskSubscriptionStore implements SubscriptionDataStore {

    private final Gson gson;
    private final CacheManager databaseAccess;

    @Inject
    public DiskSubscriptionStore(@NotNull Gson gson, @NotNull CacheManager databaseAccess) {
        this.gson = gson;
        this.databaseAccess = databaseAccess;
    }

    /**
     * This method and the seven after it all throw UnsupportedOperationException; only the list
     * methods below are backed by disk.
     */
    @NotNull
    @Override
    public Resource2<ActionResponse> submitActionResource(@NotNull String threadId) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @NotNull
    @Override
    public Resource2<ActionResponse> performActionResource(@NotNull String communityId) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @NotNull
    @Override
    public Resource2<ActionResponse> sendActionResource(@NotNull String threadId) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @NotNull
    @Override
    public Observable<ActionResponse> submitAction(@NotNull String threadId) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @NotNull
    @Override
    public Observable<ActionResponse> performAction(@NotNull String communityId) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @NotNull
    @Override
    public Observable<ActionResponse> sendAction(@NotNull String threadId) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @NotNull
    @Override
    public Observable<CommunityMembershipStatus> getMembershipStatus(@NotNull String communityId) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @NotNull
    @Override
    public Resource2<CommunityMembershipStatus> getMembershipStatusResource(@NotNull String communityId) {
        throw new UnsupportedOperationException("Could not do this method in Disk.");
    }

    @Override
    public void saveCategories(@NotNull Page<CategoryModel> communities,
                                      @NotNull PagingParam pagingParam) {
        // Only the first page is cached.
        if (!PagingParam.isFirstPage(pagingParam)) {
            return;
        }

        // Written in the Page<CategoryModel> shape that getCategories later reads back with
        // CommunityListToken.
        String output = gson.toJson(communities, new CommunityListSaveToken().getType());
        // Every first-page save targets the same fixed key, passing the joined-communities expiry
        // constant.
        databaseAccess.putIntWithScope(JOINED_COMMUNITY_KEY, output, JOINED_COMMUNITIES_EXPIRE_IN_MINUTES);
    }

    @NotNull
    @Override
    public Maybe<Page<CategoryModel>> getCategories(@NotNull PagingParam pagingParam) {
        // Deferred so the cache is read when a subscriber arrives, not when getCategories is
        // called; a later page completes empty without a lookup, and an empty Maybe never reaches
        // the converter in map.
        return Maybe.defer(() -> {
            if (PagingParam.isFirstPage(pagingParam)) {
                String cacheData = databaseAccess.getRawValue(JOINED_COMMUNITY_KEY);
                return MaybeUtils.toMaybe(cacheData);
            }
            return Maybe.empty();
        }).map(new JsonCacheConverter<>(gson, new CommunityListToken()));
    }

    @NotNull
    @Override
    public Observable<Page<SubscribedThread>> getSubscribedThreads(
            @NotNull SortParam sortParam, @NotNull PagingParam pagingParam) {
        return Observable.defer(() -> {
            // Unlike getCategories, this always emits, passing null for a miss or later
            // page, so the mapper receives that null.
            String cacheData = null;
            if (PagingParam.isFirstPage(pagingParam)) {
                // The key depends on the sort value, so each sort order caches its own first page.
                cacheData = databaseAccess.getRawValue(subscribedThreadsKey(sortParam.getSort()));
            }
            return Observable.just(cacheData);
        }).map(new GsonCacheReader<>(gson, new ThreadListToken()));
    }

    @Override
    public void saveSubscribedThreads(@NotNull Page<SubscribedThread> threads,
                                      @NotNull SortParam sortParam,
                                      @NotNull PagingParam pagingParam) {
        // Only the first page is cached.
        if (!PagingParam.isFirstPage(pagingParam)) {
            return;
        }

        String output = gson.toJson(threads, new ThreadListSaveToken().getType());
        // Must match the key built in getSubscribedThreads, or reads would miss this entry.
        databaseAccess.putIntWithScope(subscribedThreadsKey(sortParam.getSort()), output, SUBSCRIBED_THREADS_EXPIRE_IN_MINUTES);
    }

    /**
     * Appends an underscore and the sort string to the base key, e.g. sort "hot" gives
     * subscribed_forum_threads_hot.
     */
    private String subscribedThreadsKey(String sort) {
        return SUBSCRIBED_THREADS_KEY + "_" + sort;
    }

    /**
     * Keys and expiry values shared by the save and read methods; renaming a key makes reads miss
     * entries stored under the old one.
     */
    private static final String JOINED_COMMUNITY_KEY = "joined_communities";
    private static final int JOINED_COMMUNITIES_EXPIRE_IN_MINUTES = 1;
    private static final String SUBSCRIBED_THREADS_KEY = "subscribed_forum_threads";
    private static final int SUBSCRIBED_THREADS_EXPIRE_IN_MINUTES = 1;

}
