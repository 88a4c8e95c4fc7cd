package unnamed;

import com.elbelia.forum.model.param.SortParam;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import rx.Observable;

/**
 * Holds the Gson, CacheManager that the graph passes to its constructor. PostSourceModule binds
 * it as ForumRemoteDataSource: the DISK store of PostDataRepository, which keeps the first page of
 * each list as JSON, one row per user (the quoted posts under one row), as UserCacheDataSource
 * keeps the user pages.
 */
public class LocalPostDataSource implements ForumRemoteDataSource {
    private static final String USER_THREADS_TABLE_NAME = "user_threads";
    private static final String USER_POSTS_TABLE_NAME = "user_posts";
    private static final String QUOTED_POSTS_TABLE_NAME = "quoted_posts";
    private static final String CACHE_MY_USER = "my";

    private final Gson gson;
    private final CacheManager cacheManager;

    public LocalPostDataSource(Gson gson, CacheManager cacheManager) {
        this.gson = gson;
        this.cacheManager = cacheManager;
    }

    /**
     * Only the first page is kept; other pages, and a first page with no stored row, emit
     * nothing, so the cloud page that follows is the only one.
     */
    private <T> Observable<T> readFirstPage(String table, String id, PagingParam pagingParam,
                                            TypeToken<T> typeToken) {
        return Observable.defer(() -> {
            String cached = PagingParam.isFirstPage(pagingParam) ? cacheManager.get(table, id) : null;
            return cached == null ? Observable.<String>empty() : Observable.just(cached);
        }).map(new GsonCacheReader<>(gson, typeToken));
    }

    private void saveFirstPage(String table, String id, PagingParam pagingParam, Object page,
                               TypeToken<?> typeToken) {
        if (!PagingParam.isFirstPage(pagingParam)) {
            return;
        }
        cacheManager.put(table, gson.toJson(page, typeToken.getType()), id, 20);
    }

    @Override
    public Observable<Page<MultiplePostDetail<Thread>>> getItems(PagingParam pagingParam) {
        return readFirstPage(QUOTED_POSTS_TABLE_NAME, CACHE_MY_USER, pagingParam,
                new TypeToken<Page<MultiplePostDetail<Thread>>>() {});
    }

    @Override
    public void loadUserList(Page<ForumThread> forumThreads, String forumId, PagingParam pagingParam) {
        saveFirstPage(USER_THREADS_TABLE_NAME, forumId, pagingParam, forumThreads,
                new TypeToken<Page<ForumThread>>() {});
    }

    @Override
    public Observable<Page<MultiplePostDetail<Thread>>> getAllItems(String forumId, PagingParam pagingParam) {
        return readFirstPage(USER_POSTS_TABLE_NAME, forumId, pagingParam,
                new TypeToken<Page<MultiplePostDetail<Thread>>>() {});
    }

    @Override
    public void saveItems(Page<MultiplePostDetail<Thread>> page, PagingParam pagingParam) {
        saveFirstPage(QUOTED_POSTS_TABLE_NAME, CACHE_MY_USER, pagingParam, page,
                new TypeToken<Page<MultiplePostDetail<Thread>>>() {});
    }

    @Override
    public void saveItemsForUser(Page<MultiplePostDetail<Thread>> page, String userId, PagingParam pagingParam) {
        saveFirstPage(USER_POSTS_TABLE_NAME, userId, pagingParam, page,
                new TypeToken<Page<MultiplePostDetail<Thread>>>() {});
    }

    /**
     * The sort is not part of the row, so a stored first page is shown whatever sort is asked.
     */
    @Override
    public Observable<Page<ForumThread>> getSortedList(String forumId, PagingParam pagingParam, SortParam sortParam) {
        return readFirstPage(USER_THREADS_TABLE_NAME, forumId, pagingParam,
                new TypeToken<Page<ForumThread>>() {});
    }
}
