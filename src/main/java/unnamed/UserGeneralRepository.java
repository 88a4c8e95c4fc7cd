/*
 * Thin wrapper over two services for moderation calls. loadUsers, despite its name, sends a ban
 * for the given user ids, with a reason and a duration, through UserRepositoryFacade.banUsers.
 * fetchGeneralInfo asks GeneralService for the ban duration options. Both return the service
 * call's result directly, without changing it.
 */
package unnamed;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public final class UserGeneralRepository {
    @NotNull
    private final UserRepositoryFacade userService;
    @NotNull
    private final GeneralService generalService;

    @Inject
    public UserGeneralRepository(@NotNull UserRepositoryFacade userService, @NotNull GeneralService generalService) {
        Intrinsics.checkNotNullParameter(userService, "userService");
        Intrinsics.checkNotNullParameter(generalService, "generalService");
        this.userService = userService;
        this.generalService = generalService;
    }

    @Nullable
    public final Object loadUsers(@NotNull List<String> userIds, @NotNull String reason, @NotNull String duration, @NotNull Continuation<? super Resource2<? extends ActionResponse>> continuation) {
        return this.userService.banUsers(userIds, reason, duration);
    }

    @Nullable
    public final Object fetchGeneralInfo(@NotNull Continuation<? super Resource2<BanDurationOptions>> continuation) {
        return this.generalService.getBanDurationOptions();
    }
}
