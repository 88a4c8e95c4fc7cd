package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Turns one title answer into the user title that the account-level screen lists (its title and
 * the total posts needed to reach it). UserTitleListMapper applies it to each item.
 */
public final class UserTitleMapper {
    public static final UserTitleMapper INSTANCE = new UserTitleMapper();

    private UserTitleMapper() {
    }

    @NotNull
    public final UserTitle transform(@NotNull UserTitleResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        return new UserTitle(response.getTitle(), response.getMinimumTotalPosts());
    }
}
