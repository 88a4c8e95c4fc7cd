/*
 * Gives callers a community's chat by forwarding to an injected CommunityChatRepository, with a
 * SessionChecker looking at the result of each send. Reads and the leave call go straight through;
 * only sendMessage passes its result to the checker before returning it. Non-null parameters are
 * checked on entry, while the extra payload of a message may be null and is forwarded as given.
 */
package unnamed;

import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.CommunityLiveChat;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public class CommunityChatUseCase {
    @NotNull
    private final CommunityChatRepository chatRepository;

    @NotNull
    private final SessionChecker coroutineSessionChecker;

    @Inject
    public CommunityChatUseCase(@NotNull CommunityChatRepository communityChatRepository, @NotNull SessionChecker coroutineSessionChecker) {
        Intrinsics.checkNotNullParameter(communityChatRepository, "chatRepository");
        Intrinsics.checkNotNullParameter(coroutineSessionChecker, "coroutineSessionChecker");
        this.chatRepository = communityChatRepository;
        this.coroutineSessionChecker = coroutineSessionChecker;
    }

    @NotNull
    public final Resource2<Pair<Category, CommunityLiveChat>> getCommunityChat(@NotNull String communityId) {
        Intrinsics.checkNotNullParameter(communityId, "communityId");
        return this.chatRepository.observeChat(communityId);
    }

    @NotNull
    public final Resource2<CursoredList<ChatMessage>> getMessages(@NotNull String communityId, @NotNull PageRequest cursorParam) {
        Intrinsics.checkNotNullParameter(communityId, "communityId");
        Intrinsics.checkNotNullParameter(cursorParam, "cursorParam");
        // The PageRequest is passed through untouched, so the cursor is interpreted by the
        // repository.
        return this.chatRepository.observeMessages(communityId, cursorParam);
    }

    @NotNull
    public final Resource2<ActionResponse> sendMessage(@NotNull String communityId, @NotNull String messageType, @NotNull String message, @Nullable String extra) {
        Intrinsics.checkNotNullParameter(communityId, "communityId");
        Intrinsics.checkNotNullParameter(messageType, "messageType");
        Intrinsics.checkNotNullParameter(message, "message");
        Resource2<ActionResponse> sendMessage = this.chatRepository.sendMessage(communityId, messageType, message, extra);
        // The checker sees the same Resource2 the caller gets back; it is not replaced or wrapped
        // here.
        this.coroutineSessionChecker.check(sendMessage);
        return sendMessage;
    }

    @NotNull
    public final Resource2<ActionResponse> getChatInfo(@NotNull String communityId) {
        Intrinsics.checkNotNullParameter(communityId, "communityId");
        // Calls the repository's leaveChat for the community and returns that response.
        return this.chatRepository.leaveChat(communityId);
    }
}
