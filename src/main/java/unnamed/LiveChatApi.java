package unnamed;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * A community's live chat: readying its room, its history page by page and sending to it. The
 * room's socket (LiveChatSocket) opens at v1/communities/{community_id}/live_chat/socket. No file
 * of the tree names these paths: they are guesses beside the community endpoints.
 */
public interface LiveChatApi {
    @POST("v1/communities/{community_id}/live_chat/warmup")
    @NotNull
    Call<ActionResponse> warmup(@Path("community_id") @NotNull String communityId);

    /**
     * A page of messages, newest first; the query is PageRequest.toQueryParams (cursor, limit) and
     * meta.cursor points at the page before it.
     */
    @GET("v1/communities/{community_id}/live_chat/messages")
    @NotNull
    Call<CursorPayload<ChatMessage>> getMessages(@Path("community_id") @NotNull String communityId,
                                                @QueryMap @NotNull Map<String, String> page);

    /** type is MessageType's value ("text", "sticker"); a null quoted_message_key is left out. */
    @FormUrlEncoded
    @POST("v1/communities/{community_id}/live_chat/messages")
    @NotNull
    Call<ActionResponse> sendMessage(@Path("community_id") @NotNull String communityId,
                                     @Field("type") @NotNull String type,
                                     @Field("message") @NotNull String message,
                                     @Field("quoted_message_key") @Nullable String quotedMessageKey);
}
