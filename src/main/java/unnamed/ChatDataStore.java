/*
 * Declares the chat data operations: create a post in a thread, fetch a forum's category together
 * with its live chat, fetch a page of messages, and fetch a thread. Only the post message may be
 * null, and each result comes back wrapped in Resource2.
 */
package unnamed;

import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.CommunityLiveChat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Pair;

public interface ChatDataStore {
    @NotNull
    Resource2<ActionResponse> createPost(@NotNull String groupId, @NotNull String baseThreadId, @NotNull String title, @Nullable String message);

    @NotNull
    Resource2<Pair<Category, CommunityLiveChat>> fetchCategoryAndLiveChat(@NotNull String forumId);

    @NotNull
    Resource2<CursoredList<ChatMessage>> fetchPosts(@NotNull String forumId, @NotNull PageRequest page);

    @NotNull
    Resource2<ActionResponse> fetchThread(@NotNull String threadId);
}
