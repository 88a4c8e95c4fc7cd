package unnamed;

import com.elbelia.forum.model.User;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One entry of a community's moderation log as the log list shows it: the moderator who acted,
 * the action, when (in seconds) and what it was done to.
 */
public final class CommunityMember {
    @NotNull
    private final User user;
    @NotNull
    private final ModerationAction action;
    private final long timestamp;
    @Nullable
    private final String description;

    public CommunityMember(@NotNull User user, @NotNull ModerationAction action, long timestamp, @Nullable String description) {
        this.user = user;
        this.action = action;
        this.timestamp = timestamp;
        this.description = description;
    }

    @NotNull
    public final User getUser() {
        return user;
    }

    @NotNull
    public final ModerationAction getAction() {
        return action;
    }

    public final long getTimestamp() {
        return timestamp;
    }

    @Nullable
    public final String getDescription() {
        return description;
    }
}
