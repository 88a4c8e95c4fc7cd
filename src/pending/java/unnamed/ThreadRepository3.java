package unnamed;

import com.elbelia.forum.model.Post;

import io.reactivex.Observable;
import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * Thread access built on two injected services. fetchThreads goes through userService, not
 * forumThreadService. Neither method filters or caches anything itself; each returns what its
 * service produces.
 */
public final class ThreadRepository3 {

    @NotNull
    private final UserRepositoryFacade userService;

    @NotNull
    private final ForumThreadService forumThreadService;

    @Inject
    public ThreadRepository3(
            @NotNull UserRepositoryFacade userService,
            @NotNull ForumThreadService forumThreadService
    ) {
        Intrinsics.checkNotNullParameter(userService, "userService");
        Intrinsics.checkNotNullParameter(forumThreadService, "forumThreadService");
        this.userService = userService;
        this.forumThreadService = forumThreadService;
    }

    @NotNull
    public final Observable<LivePostingResult<LivePostingModel>> fetchThreads(
            @NotNull PageRequest cursorParam,
            @NotNull String filter
    ) {
        Intrinsics.checkNotNullParameter(cursorParam, "cursorParam");
        Intrinsics.checkNotNullParameter(filter, "filter");
        // The filter string is passed through unchanged.
        return userService.getFilteredPage(cursorParam, filter);
    }

    @Nullable
    public final Object fetchThread(
            @NotNull String threadId,
            @NotNull Continuation<? super Resource2<? extends Post>> $completion
    ) {
        // 14 is 2|4|8, so the three null arguments after threadId are replaced by the service's
        // defaults. This is the same mask scheme toBitmap$default uses.
        return ForumThreadService.getThread$default(
                forumThreadService,
                threadId,
                null,
                null,
                null,
                14,
                null
        );
    }
}
