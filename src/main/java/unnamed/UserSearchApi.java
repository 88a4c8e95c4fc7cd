/*
 * Declares user, tag and post search calls. fetchUsers returns a Resource2, fetchTagNames returns
 * a Flowable and the rest return RxJava 2 Observables. Every return is non-null, while the object
 * inputs may be null.
 */
package unnamed;

import com.elbelia.forum.model.User;
import com.elbelia.forum.model.param.SortParam;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UserSearchApi {
    @NotNull
    Resource2<List<User>> fetchUsers(@Nullable String query, int limit);

    @NotNull
    Observable<List<User>> fetchUserPage(@Nullable String pageUrl, int limit);

    @NotNull
    Flowable<List<String>> fetchTagNames(int limit);

    @NotNull
    Observable<ThreadSearchResult<ForumThread>> searchPosts(@Nullable String query, @Nullable Set<String> tags, @Nullable PageRequest pageRequest, @Nullable SortParam sortParam, @Nullable Boolean uncensor);

    /**
     * Paging here uses PagingParam, whereas other calls use a PageRequest or a page URL.
     * searchFollowing takes no sort.
     */
    @NotNull
    Observable<Page<User>> searchFollowers(@Nullable String username, @Nullable PagingParam next, @Nullable SortParam sort);

    @NotNull
    Observable<Page<User>> searchFollowing(@Nullable String username, @Nullable PagingParam next);
}
