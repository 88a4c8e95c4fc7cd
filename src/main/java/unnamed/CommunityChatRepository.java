/*
 * Thin repository over the chat data store injected under the "CLOUD" name. Each public method
 * null-checks its Kotlin non-null arguments and forwards them to exactly one data store call,
 * returning that call's Resource2 unchanged. Only the store reference is kept, so the methods may
 * be called in any order.
 */
package unnamed;

import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.CommunityLiveChat;

import javax.inject.Inject;
import javax.inject.Named;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public class CommunityChatRepository {
    @NotNull
    private final ChatDataStore cloudChatDataStore;

    @Inject
    public CommunityChatRepository(@NotNull @Named("CLOUD") ChatDataStore cloudChatDataStore) {
        // Kotlin-style guard: a null store fails here with an exception naming the parameter, not
        // later on first use.
        Intrinsics.checkNotNullParameter(cloudChatDataStore, "cloudChatDataStore");
        this.cloudChatDataStore = cloudChatDataStore;
    }

    @NotNull
    public final Resource2<Pair<Category, CommunityLiveChat>> observeChat(@NotNull String communityId) {
        Intrinsics.checkNotNullParameter(communityId, "communityId");
        return this.cloudChatDataStore.fetchCategoryAndLiveChat(communityId);
    }

    @NotNull
    public final Resource2<CursoredList<ChatMessage>> observeMessages(@NotNull String communityId, @NotNull PageRequest cursorParam) {
        Intrinsics.checkNotNullParameter(communityId, "communityId");
        Intrinsics.checkNotNullParameter(cursorParam, "cursorParam");
        return this.cloudChatDataStore.fetchPosts(communityId, cursorParam);
    }

    @NotNull
    public final Resource2<ActionResponse> sendMessage(@NotNull String communityId, @NotNull String messageType, @NotNull String message, @Nullable String extra) {
        Intrinsics.checkNotNullParameter(communityId, "communityId");
        Intrinsics.checkNotNullParameter(messageType, "messageType");
        Intrinsics.checkNotNullParameter(message, "message");
        return this.cloudChatDataStore.createPost(communityId, messageType, message, extra);
    }

    @NotNull
    public final Resource2<ActionResponse> leaveChat(@NotNull String communityId) {
        Intrinsics.checkNotNullParameter(communityId, "communityId");
        // Leaving is served by the store's fetchThread with the community id alone.
        return this.cloudChatDataStore.fetchThread(communityId);
    }
}
