/*
 * Wraps a User as a mention entry of type USER, with equality, hashing and the text form all
 * delegated to that user.
 */
package unnamed;

import com.elbelia.forum.model.User;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class UserVm extends MentionVm {
    @NotNull
    private final User user;

    public UserVm(@NotNull User user) {
        // MentionVm receives the USER type and null as its second argument. The null check on user
        // runs afterwards because the super call must come first, and a null user throws there.
        super(MentionVm.Type.USER, null);
        Intrinsics.checkNotNullParameter(user, "user");
        this.user = user;
    }

    @NotNull
    public final User getUser() {
        return this.user;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UserVm)) {
            return false;
        }
        UserVm userVm = (UserVm) object;
        if (!Intrinsics.areEqual(this.user, userVm.user)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.user.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "UserVm(user=" + this.user + ")";
    }
}
