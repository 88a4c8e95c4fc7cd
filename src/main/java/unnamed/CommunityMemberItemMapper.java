package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Maps one moderation log entry of the API to the row the moderation log list binds: the
 * moderator is the row's user, and the thread title (or, for an action on a user, that user's
 * display name) is its description.
 */
public final class CommunityMemberItemMapper {
    private CommunityMemberItemMapper() {
    }

    @NotNull
    public static CommunityMember transform(@NotNull ModerationLog log) {
        String description = log.getThreadTitle() != null ? log.getThreadTitle() : log.getDisplayName();
        return new CommunityMember(log.getModerator(), log.getActionType(), log.getTimestamp(), description);
    }
}
