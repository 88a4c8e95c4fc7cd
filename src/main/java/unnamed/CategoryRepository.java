/*
 * Gives callers one entry point for category and community data, drawing on a remote community
 * service, a user service, a local visited-communities DAO and the login flag in session storage.
 * Every method makes a single call on one collaborator, with no caching and no state kept between
 * calls. The Object-returning methods take a Continuation in the shape of Kotlin suspend
 * functions, and their callers must treat the result that way.
 */
package unnamed;

import com.elbelia.forum.model.Category;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryRepository {

    @NotNull
    private final SessionService sessionService;

    @NotNull
    private final VisitedCommunitiesDao visitedCommunityDao;

    @NotNull
    private final CommunityService communityService;

    @NotNull
    private final UserRepositoryFacade userService;
    @NotNull
    private final SessionStorage sessionStorage;

    /**
     * Each collaborator is null-checked before any field is assigned, so a missing dependency
     * fails at construction instead of at first use.
     */
    public CategoryRepository(@NotNull SessionStorage sessionStorage,
                              @NotNull SessionService sessionService,
                              @NotNull VisitedCommunitiesDao visitedCommunityDao,
                              @NotNull CommunityService communityService,
                              @NotNull UserRepositoryFacade userService) {

        // sessionStorage is kept to read the current login flag.
        Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(visitedCommunityDao, "visitedCommunityDao");
        Intrinsics.checkNotNullParameter(communityService, "communityService");
        Intrinsics.checkNotNullParameter(userService, "userService");

        this.sessionService = sessionService;
        this.visitedCommunityDao = visitedCommunityDao;
        this.communityService = communityService;
        this.userService = userService;
        this.sessionStorage = sessionStorage;
    }

    @Nullable
    public final Object loadCategories(@NotNull Continuation<? super Resource2<? extends List<Category>>> continuation) {
        return communityService.getAllCommunities(continuation);
    }

    public final boolean isLoggedIn() {
        return sessionStorage.isEnabled();
    }

    /**
     * Reads the DAO synchronously and returns its list as is, with no Continuation involved.
     */
    @NotNull
    public final List<CategoryRecord> getVisitedCommunities() {
        return visitedCommunityDao.getAll();
    }

    /**
     * Always asks for popular communities with a null first argument and the fixed PagingParam(1,
     * 10), whatever the caller's context.
     */
    @Nullable
    public final Object searchCategories(@NotNull Continuation<? super Resource2<? extends Page<Category>>> continuation) {
        return communityService.getPopularCommunities(null, new PagingParam(1, 10));
    }

    @Nullable
    public final Object loadCategoriesForUser(@NotNull Continuation<? super Resource2<? extends List<Category>>> continuation) {
        return userService.getRecentlyVisitedCommunities();
    }
}
