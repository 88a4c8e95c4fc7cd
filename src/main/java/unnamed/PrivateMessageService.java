package unnamed;

import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import rx.Observable;

/**
 * The private messages of the signed-in user, folder by folder: the paged list of a folder, one
 * message and its rendered detail, read and unread marks, and deleting. A Retrofit service (the
 * graph creates it from the API client); the tree holds no endpoint for these but the folder list
 * (PrivateMessageFolderApi), so the paths and keys here are a guess beside it.
 */
public interface PrivateMessageService {

    /**
     * One page of a folder's messages; the page carries the folder's total.
     */
    @NotNull
    default Observable<PrivateMessagePage> getPrivateMessages(@NotNull String folderId, @NotNull PagingParam pagingParam) {
        return getFolderPage(folderId, pagingParam.toMap());
    }

    @GET("v3/users/private_message_folders/{folderId}/messages")
    @NotNull
    Observable<PrivateMessagePage> getFolderPage(@Path("folderId") @NotNull String folderId,
            @QueryMap @NotNull Map<String, String> paging);

    @GET("v3/users/private_message_folders/{folderId}/messages/{pmId}")
    @NotNull
    Observable<PrivateMessage> getPrivateMessage(@Path("folderId") @NotNull String folderId, @Path("pmId") @NotNull String pmId);

    /**
     * The message with its content rendered for the given theme.
     */
    @GET("v3/users/private_message_folders/{folderId}/messages/{pmId}")
    @NotNull
    Observable<PrivateMessage> getDetail(@Path("folderId") @NotNull String folderId, @Path("pmId") @NotNull String pmId,
            @Query("dark_theme") boolean darkTheme);

    /**
     * Deletes one message, the action of the detail screen.
     */
    @DELETE("v3/users/private_message_folders/{folderId}/messages/{pmId}")
    @NotNull
    Observable<ActionResponse> performAction(@Path("folderId") @NotNull String folderId, @Path("pmId") @NotNull String pmId);

    @DELETE("v3/users/private_message_folders/{folderId}/messages")
    @NotNull
    Observable<ActionResponse> deletePrivateMessages(@Path("folderId") @NotNull String folderId, @Query("pm_ids") @NotNull String[] pmIds);

    /**
     * Sends one message to the recipients the request names.
     */
    @POST("v3/users/private_messages")
    @NotNull
    Observable<ActionResponse> sendPrivateMessage(@Body @NotNull SendMessageRequest request);

    @FormUrlEncoded
    @POST("v3/users/private_messages/read")
    @NotNull
    Observable<ActionResponse> markAsRead(@Field("pm_ids") @NotNull Set<String> pmIds);

    @FormUrlEncoded
    @POST("v3/users/private_messages/unread")
    @NotNull
    Observable<ActionResponse> markAsUnread(@Field("pm_ids") @NotNull Set<String> pmIds);
}
