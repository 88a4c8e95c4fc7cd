package unnamed;

import java.util.Set;

import org.jetbrains.annotations.NotNull;

import rx.Observable;

/**
 * The private messages of the signed-in user, folder by folder: the paged list of a folder, one
 * message and its rendered detail, read and unread marks, and deleting. The tree holds no endpoint
 * for these (only the folder list, PrivateMessageFolderApi), so this is the contract that the
 * list, detail and compose screens are written against; its binding is outside the graph the
 * tree holds.
 */
public interface PrivateMessageService {

    /**
     * One page of a folder's messages; the page carries the folder's total.
     */
    @NotNull
    Observable<PrivateMessagePage> getPrivateMessages(@NotNull String folderId, @NotNull PagingParam pagingParam);

    @NotNull
    Observable<PrivateMessage> getPrivateMessage(@NotNull String folderId, @NotNull String pmId);

    /**
     * The message with its content rendered for the given theme.
     */
    @NotNull
    Observable<PrivateMessage> getDetail(@NotNull String folderId, @NotNull String pmId, boolean darkTheme);

    /**
     * Deletes one message, the action of the detail screen.
     */
    @NotNull
    Observable<ActionResponse> performAction(@NotNull String folderId, @NotNull String pmId);

    @NotNull
    Observable<ActionResponse> deletePrivateMessages(@NotNull String folderId, @NotNull String[] pmIds);

    /**
     * Sends one message to the recipients the request names.
     */
    @NotNull
    Observable<ActionResponse> sendPrivateMessage(@NotNull SendMessageRequest request);

    @NotNull
    Observable<ActionResponse> markAsRead(@NotNull Set<String> pmIds);

    @NotNull
    Observable<ActionResponse> markAsUnread(@NotNull Set<String> pmIds);
}
