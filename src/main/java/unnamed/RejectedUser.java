package unnamed;

import com.elbelia.forum.model.User;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * One user rejected from a community (community_rejected_users): the entry's id, when the user was
 * rejected and the user.
 */
public final class RejectedUser {
    @NotNull
    private final String id;
    private final long dateline;
    @NotNull
    private final User user;

    public RejectedUser(@NotNull String id, long dateline, @NotNull User user) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(user, "user");
        this.id = id;
        this.dateline = dateline;
        this.user = user;
    }

    @NotNull
    public final User getUser() {
        return user;
    }
}
