package unnamed;

import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.CommunityLiveChat;
import com.elbelia.forum.model.CommunityMembershipStatus;
import com.elbelia.forum.model.CommunityPermission;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import rx.Observable;
import kotlin.Pair;

/**
 * What the live chat screen asks of the rest of the app for one community: the signed-in user,
 * the community and its chat, the chat history page by page, sending, joining and the chat
 * notification. Calls that return Resource2 block and run off the main thread.
 */
public interface LiveChatUseCase {
    boolean isLoggedIn();

    @NotNull
    String currentUserId();

    boolean canChat();

    /**
     * Whether the app shows its night theme.
     */
    boolean isDarkMode();

    @NotNull
    Observable<CommunityMembershipStatus> joinCommunity(@NotNull String communityId);

    @NotNull
    Resource2<Pair<Category, CommunityLiveChat>> getLiveChatInfo(@NotNull String communityId);

    @NotNull
    Resource2<CommunityPermission> getCommunityPermission(@NotNull String communityId);

    /**
     * Prepares the community's chat room before its socket is connected.
     */
    @NotNull
    Resource2<ActionResponse> warmup(@NotNull String communityId);

    /**
     * A page of history, newest first; the list's cursor points at the page before it.
     */
    @NotNull
    Resource2<CursoredList<MessageData>> loadHistory(@NotNull String communityId, @NotNull PageRequest pageRequest);

    @NotNull
    Resource2<ActionResponse> sendMessage(@NotNull String communityId, @NotNull String messageType, @NotNull String message, @Nullable String quotedMessageKey);

    /**
     * Switches the chat notification of the community.
     */
    @NotNull
    Resource2<ActionResponse> updateNotification(@NotNull String communityId);
}
