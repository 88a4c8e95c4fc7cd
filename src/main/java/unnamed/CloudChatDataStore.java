package unnamed;

import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.CommunityLiveChat;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Pair;

/**
 * The CLOUD store of CommunityChatRepository: the live chat's calls on LiveChatApi, and the
 * community with its chat flags from the first page of its thread list (ThreadRepository).
 * Every call blocks and answers a Resource2.
 */
public final class CloudChatDataStore implements ChatDataStore {
    @NotNull
    private final LiveChatApi api;

    @NotNull
    private final ThreadRepository threadApi;

    public CloudChatDataStore(@NotNull LiveChatApi api, @NotNull ThreadRepository threadApi) {
        this.api = api;
        this.threadApi = threadApi;
    }

    /** Sends a message: the community, the message type, the text and the quoted message's key. */
    @Override
    @NotNull
    public Resource2<ActionResponse> createPost(@NotNull String groupId, @NotNull String baseThreadId, @NotNull String title,
                                                @Nullable String message) {
        return ApiResults.executeForResult$default(null, () -> api.sendMessage(groupId, baseThreadId, title, message), 1, null);
    }

    @Override
    @NotNull
    public Resource2<Pair<Category, CommunityLiveChat>> fetchCategoryAndLiveChat(@NotNull String forumId) {
        Map<String, String> page = new HashMap<>();
        page.put("page", "1");
        page.put("limit", "1");
        Resource2<CommunityThreadListResponse> result =
                ApiResults.executeForResult$default(null, () -> threadApi.getThreads(forumId, page), 1, null);
        return result.map(response -> {
            ThreadListResult<ForumThread> list = ThreadMapperKt.toUiThread(response, ForumThread.class);
            return new Pair<>(list.getCategory(), list.getCommunityLiveChat());
        });
    }

    @Override
    @NotNull
    public Resource2<CursoredList<ChatMessage>> fetchPosts(@NotNull String forumId, @NotNull PageRequest page) {
        Resource2<CursorPayload<ChatMessage>> result =
                ApiResults.executeForResult$default(null, () -> api.getMessages(forumId, page.toQueryParams()), 1, null);
        return result.map(response -> new CursoredList<>(response.getData(),
                response.getMeta() != null ? response.getMeta().getCursor() : null));
    }

    /** Readies the community's chat room (LiveChatUseCase.warmup). */
    @Override
    @NotNull
    public Resource2<ActionResponse> fetchThread(@NotNull String threadId) {
        return ApiResults.executeForResult$default(null, () -> api.warmup(threadId), 1, null);
    }
}
