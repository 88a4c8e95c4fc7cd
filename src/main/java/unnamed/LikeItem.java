package unnamed;

import com.elbelia.forum.model.User;

import org.jetbrains.annotations.NotNull;

/**
 * One entry of a community's blocklist (UserRepository.getBlockedUsers, through
 * LikeMapperKt.toLikePage): the blocked user, when the block was made, its reason and the
 * moderator who made it, all of which the blocklist screen shows.
 */
public final class LikeItem {
    @NotNull
    private final User user;
    private final long timestamp;
    private final String text;
    @NotNull
    private final User targetUser;

    public LikeItem(@NotNull User user, long timestamp, String text, @NotNull User targetUser) {
        this.user = user;
        this.timestamp = timestamp;
        this.text = text;
        this.targetUser = targetUser;
    }

    @NotNull
    public User getUser() {
        return user;
    }

    /**
     * When the block was made, in seconds.
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * The reason given for the block.
     */
    public String getText() {
        return text;
    }

    /**
     * The moderator who made the block.
     */
    @NotNull
    public User getTargetUser() {
        return targetUser;
    }
}
