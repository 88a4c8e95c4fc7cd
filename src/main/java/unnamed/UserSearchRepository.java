/*
 * Implements the user and post search API on top of SearchApi, turning raw responses into app
 * models through singleton mapper functions. Calls that return Rx streams apply a mapper inside
 * map, so conversion happens per emission; fetchUsers instead wraps a lazily built Retrofit Call
 * and maps its result. Query parameters for thread and user searches are gathered in a query
 * builder and sent as a string map.
 */
package unnamed;

import com.elbelia.forum.model.User;
import com.elbelia.forum.model.param.SortParam;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UserSearchRepository implements UserSearchApi {

    /**
     * Injected once and shared by every method, including the deferred call built in fetchUsers.
     */
    @NotNull
    private final SearchApi searchApi;

    @Inject
    public UserSearchRepository(@NotNull SearchApi searchApi) {
        Intrinsics.checkNotNullParameter(searchApi, "searchApi");
        this.searchApi = searchApi;
    }

    /**
     * Lets the local call class built in fetchUsers reach the private searchApi field.
     */
    public static final SearchApi accessSearchApi(UserSearchRepository repository) {
        return repository.searchApi;
    }

    @Override
    @NotNull
    public Resource2<List<User>> fetchUsers(@Nullable final String query, final int page) {
        // Deferred call that runs the registered-user search
        final class SearchUsersCall extends Lambda<Call<RegisteredUserSearchResponse>> implements Function0<Call<RegisteredUserSearchResponse>> {
            SearchUsersCall() {
                super(0);
            }

            @Override
            @NotNull
            public final Call<RegisteredUserSearchResponse> invoke() {
                // Runs only when the wrapped call is invoked, so the query and page captured from
                // fetchUsers are read at that moment.
                SearchApi api = UserSearchRepository.accessSearchApi(UserSearchRepository.this);
                String queryValue = query;
                // A null query throws NullPointerException here, when the call is built rather
                // than when fetchUsers returns.
                Intrinsics.checkNotNull(queryValue);
                return api.searchRegisteredUsers(queryValue, page);
            }
        }
        // Under the Kotlin $default convention, mask 1 leaves the first argument, passed as null,
        // to its default; the result is then mapped from the raw response to a list of users.
        return ApiResults.executeForResult$default(null, new SearchUsersCall(), 1, null).map(UserResponseMapper.INSTANCE);
    }

    @Override
    @NotNull
    public Observable<List<User>> fetchUserPage(@Nullable String query, int page) {
        SearchApi api = this.searchApi;
        // Unlike fetchUsers, a null query throws right away, before any request stream exists.
        Intrinsics.checkNotNull(query);

        Observable dataSourceObservable = api.searchRegisteredUsersRx(query, page);
        Function1 mapper = UserSearchResultMapper.INSTANCE;
        // Uses the Rx endpoint and UserSearchResultMapper, the same conversion as fetchUsers' UserResponseMapper
        // on the same answer.
        Observable observable = dataSourceObservable.map(o -> applyUserListMapper(mapper, o));
        Intrinsics.checkNotNullExpressionValue(observable, "map(...)");
        return observable;
    }

    @Override
    @NotNull
    public Flowable<List<String>> fetchTagNames(int limit) {
        // Each emitted payload is reduced to its plain list of strings by StringListMapper.
        Flowable dataSourceObservable = this.searchApi.getActiveKeywords(limit);
        Function1 mapper = StringListMapper.INSTANCE;
        Flowable observable = dataSourceObservable.map(o -> applyStringListMapper(mapper, o));
        Intrinsics.checkNotNullExpressionValue(observable, "map(...)");
        return observable;
    }

    @Override
    @NotNull
    public Observable<ThreadSearchResult<ForumThread>> searchPosts(@Nullable String query, @Nullable Set<String> categories, @Nullable PageRequest filter, @Nullable SortParam sortParam, @Nullable final Boolean spell) {
        // Filter, sort, spell flag and categories all go into one parameter map; nulls are handed
        // to the builder as given.
        Map<String, String> queryParams = (new HotTopicQueryBuilder()).setFilter(filter).setSortParam(sortParam).setSpell(spell).setCategories(categories).toMap();
        SearchApi api = this.searchApi;
        // Null query or null parameter map throws NullPointerException before the search stream is
        // created.
        Intrinsics.checkNotNull(query);
        Intrinsics.checkNotNull(queryParams);
        Observable dataSourceObservable = api.searchThreads(query, queryParams);
        Function1 mapper = ProductSearchMapper.INSTANCE;
        Observable observable = dataSourceObservable.map(o -> applyProductMapper(mapper, o));
        Intrinsics.checkNotNullExpressionValue(observable, "map(...)");
        return observable;
    }

    @Override
    @NotNull
    public Observable<Page<User>> searchFollowers(@Nullable String query, @Nullable PagingParam searchOptions, @Nullable SortParam sortParam) {
        // Only the paging options and sort go into this map, unlike searchPosts, which also adds
        // filter, spell and categories.
        Map<String, String> queryParams = (new HotTopicQueryBuilder())
                .setSearchOptions(searchOptions)
                .setSortParam(sortParam)
                .toMap();

        SearchApi api = this.searchApi;
        Intrinsics.checkNotNull(query);
        Intrinsics.checkNotNull(queryParams);
        Observable dataSourceObservable = api.searchUsers(query, queryParams);
        Function1 mapper = PagedUserMapper.INSTANCE;
        Observable observable = dataSourceObservable.map(o -> applyUserPageMapper(mapper, o));
        Intrinsics.checkNotNullExpressionValue(observable, "map(...)");
        return observable;
    }

    @Override
    @NotNull
    public Observable<Page<User>> searchFollowing(@Nullable String query, @Nullable PagingParam searchOptions) {
        // Gives the same search with no sort parameter, so the results depend only on the query
        // and paging options.
        return this.searchFollowers(query, searchOptions, (SortParam) null);
    }

    /**
     * Of these adapters only this one also rejects a null emission; the rest check just the
     * mapper.
     */
    private static List applyStringListMapper(Function1 mapper, Object o) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        Intrinsics.checkNotNullParameter(o, "p0");
        // Each adapter casts the mapper's result to the stream's element type, so the mapper must
        // return that type.
        return (List) mapper.invoke(o);
    }

    private static ThreadSearchResult applyProductMapper(Function1 mapper, Object o) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        return (ThreadSearchResult) mapper.invoke(o);
    }

    private static List applyUserListMapper(Function1 mapper, Object o) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        return (List) mapper.invoke(o);
    }

    private static Page applyUserPageMapper(Function1 mapper, Object o) {
        Intrinsics.checkNotNullParameter(mapper, "$tmp0");
        return (Page) mapper.invoke(o);
    }

}
