package unnamed;

import com.elbelia.forum.model.CommunityMembershipStatus;
import com.elbelia.forum.model.param.SortParam;

import java.util.Collections;
import java.util.Set;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import rx.Observable;

/**
 * Thread search for the search screen, and the join and ignore actions of its result cards. It
 * keeps its own paging state: whether a search is running and whether the last page had a next.
 */
public class SearchUseCase {
    @NotNull
    private final ThreadSearchRepository repository;
    private boolean loading;
    private boolean hasMore;

    @Inject
    public SearchUseCase(@NotNull ThreadSearchRepository repository) {
        this.repository = repository;
    }

    /**
     * The page size is the session's setting, as for the other paged lists.
     */
    public int getPageSize() {
        return repository.getSessionAttempts();
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean hasMore() {
        return hasMore;
    }

    /**
     * Bit 16 of mask means initialLoad was omitted and defaults to false; marker must be null.
     */
    @NotNull
    public static Observable<CursorPage<ForumThread>> searchThreads$default(SearchUseCase useCase, String query, Set<String> categoryIds,
            PageRequest pageRequest, SortParam sortParam, boolean initialLoad, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: searchThreads");
        }
        if ((mask & 16) != 0) {
            initialLoad = false;
        }
        return useCase.searchThreads(query, categoryIds, pageRequest, sortParam, initialLoad);
    }

    /**
     * The results are numbered pages; the cursor of the next page is its number, and none is
     * given after the last page. A page's offset is its own item count, the items a later emission
     * for the same request would replace. The search returns no spelling suggestions.
     */
    @NotNull
    public Observable<CursorPage<ForumThread>> searchThreads(@Nullable String query, @Nullable Set<String> categoryIds,
            @NotNull PageRequest pageRequest, @NotNull SortParam sortParam, boolean initialLoad) {
        return repository.searchThread(query, categoryIds, pageRequest, sortParam, initialLoad)
                .doOnSubscribe(() -> loading = true)
                .doOnTerminate(() -> loading = false)
                .map(result -> {
                    hasMore = result.getPage() < result.getPageCount();
                    String nextCursor = hasMore ? String.valueOf(result.getPage() + 1) : null;
                    return new CursorPage<>(result.getList(), nextCursor, result.getList().size(), Collections.<String>emptyList(), query, 0L);
                });
    }

    @NotNull
    public Observable<CommunityMembershipStatus> joinCommunity(@NotNull String communityId) {
        return repository.getCommunityMembershipStatus(communityId);
    }

    @NotNull
    public Observable<FollowResult> ignoreUser(@NotNull String userId) {
        return repository.getUser(userId);
    }
}
