package unnamed

import javax.inject.Inject

/**
 * The private message menu's data: the user's folders with their message counts, and how much of
 * the message capacity is used, from the folder API. Each folder is a menu item keyed (titled) by
 * its folder id, sized by its message count.
 */
class PrivateMessageMenuUseCase @Inject constructor(private val api: PrivateMessageFolderApi) {

    /**
     * The API call runs when the returned stream is subscribed, on the subscriber's scheduler.
     */
    fun fetchMenu(): rx.Observable<PrivateMessageMenuResponse> =
        rx.Observable.fromCallable { toMenu(api.getFolders().blockingFirst()) }

    private fun toMenu(response: MultiplePrivateMessageFolderResponse): PrivateMessageMenuResponse =
        PrivateMessageMenuResponse(
            response.data.orEmpty().map { folder ->
                PrivateMessageMenuItem.Builder(folder.folderId).subtitle(folder.folderName).size(folder.totalMessage).build()
            },
            response.meta.totalPrivateMessages,
            response.meta.maxPrivateMessages
        )
}
