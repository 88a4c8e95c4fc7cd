/*
 * Gives posting data two sources: fetchThreads returns an Rx Observable of paged live postings
 * from the user service, and fetchThread returns one post resource from the forum thread service.
 * Both services are injected and null-checked at construction, and neither method caches or
 * transforms what the services return.
 */
package unnamed;

import com.elbelia.forum.model.Post;

import rx.Observable;
import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class LivePostingRepository {

    @NotNull
    private final UserRepositoryFacade userService;

    @NotNull
    private final ForumThreadService forumThreadService;

    @Inject
    public LivePostingRepository(
            @NotNull UserRepositoryFacade userService,
            @NotNull ForumThreadService forumThreadService
    ) {
        // These checks throw on a null dependency at construction instead of at first use.
        Intrinsics.checkNotNullParameter(userService, "userService");
        Intrinsics.checkNotNullParameter(forumThreadService, "forumThreadService");
        this.userService = userService;
        this.forumThreadService = forumThreadService;
    }

    @NotNull
    public final Observable<LivePostingResult<LivePosting>> fetchThreads(
            @NotNull PageRequest cursorParam,
            @NotNull String filter
    ) {
        Intrinsics.checkNotNullParameter(cursorParam, "cursorParam");
        Intrinsics.checkNotNullParameter(filter, "filter");
        // Both arguments pass straight through; paging and filtering are left to the user service.
        return userService.getLivePostings(cursorParam, filter);
    }

    /**
     * Blocks, so callers run it off the main thread.
     */
    @NotNull
    public final Resource2<Post> fetchThread(@NotNull String threadId) {
        // The three flags after threadId are left to the service's defaults (null).
        return forumThreadService.getPost(
                threadId,
                null,
                null,
                null
        );
    }
}
