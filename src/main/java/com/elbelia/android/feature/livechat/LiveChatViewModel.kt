/*
 * Drives a community live-chat screen. At construction it loads community info and permissions. On
 * warmUp it asks the server to prepare the room, opens the websocket, starts listeners for its
 * events and messages, and fetches the first history page. Chat rows live in one list guarded by
 * lock: the newest live message is at index 0, older history is appended at the tail, and
 * ConnectionState placeholder rows are mixed in; every change is published as a copy through
 * messagesState. Paging is driven by the previousCursor and nextCursor pair. One-shot UI actions
 * such as errors, dialogs, scrolling and login prompts go out through the buffered messageEvents
 * channel; network calls run on the injected dispatcher, except joinCommunity, which uses an Rx
 * subscription.
 */
package com.elbelia.android.feature.livechat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer
import com.elbelia.core.domain.ElbeliaHttpException
import com.elbelia.forum.model.Category
import com.elbelia.forum.model.CommunityLiveChat
import com.elbelia.forum.model.CommunityMembershipStatus
import com.elbelia.forum.model.CommunityPermission
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import unnamed.Resource2
import unnamed.BottomSheetState
import unnamed.ChatMessage
import unnamed.CustomError
import rx.Subscription
import unnamed.ErrorHandler
import unnamed.Toggleable
import unnamed.CommunityLiveChatTracker
import unnamed.LiveChatConnector
import unnamed.MessageData
import unnamed.LiveChatEvent as WebSocketConnection
import unnamed.LiveChatUseCase
import unnamed.AppLogger
import unnamed.MessageType
import unnamed.PageRequest
import unnamed.ObservableTransformerProvider
import unnamed.CustomErrorSubscriber
import unnamed.launchRequest

/**
 * Implements ErrorHandler so it can be handed to CustomErrorSubscriber in joinCommunity, and
 * Toggleable, whose isEnabled reports whether older history remains.
 */
class LiveChatViewModel constructor(
    private val communityId: String,
    private val useCase: LiveChatUseCase,
    private val webSocketRepository: LiveChatConnector,
    private val analyticsTracker: CommunityLiveChatTracker,
    private val dispatcher: CoroutineDispatcher,
    private val schedulerComposer: ObservableTransformerProvider,
) : ViewModel(), ErrorHandler, Toggleable {

    /**
     * Assigned inside observeMessagesChannel's coroutine, so reading it throws until warmUp has
     * succeeded and that coroutine has started.
     */
    private lateinit var messageChannel: ReceiveChannel<ChatMessage>
    /**
     * Assigned the same way, inside observeWebsocketEvent's coroutine.
     */
    private lateinit var websocketEvent: ReceiveChannel<WebSocketConnection.WebSocketEvent>
    /**
     * Holds the in-flight join subscription; doOnUnsubscribe resets it to null when the
     * subscription ends or is unsubscribed.
     */
    private var jobCache: Subscription? = null
    /**
     * Makes trackScreen report the open event at most once per ViewModel.
     */
    private var isScreenTracked = false
    /**
     * False until the first history request finishes, whether it succeeds or not. Until then, live
     * messages are added to messages but not published, and their ScrollToBottom check is skipped.
     */
    private var messageFetchEnabled = false

    /**
     *  Cursor for load more, it need to be pointing to the previous
     *  response
     */
    private var previousCursor: String? = null
    /**
     * Cursor of the page requested last, and null after the first page. hasMoreHistory stops
     * paging when a response hands back this same cursor.
     */
    private var nextCursor: String? = null
    /**
     * Set while loadMoreHistory's request runs, so canLoadMore rejects overlapping calls.
     */
    private var isLoadingMore: Boolean = false

    /**
     * All chat rows. It is read and changed only under lock, because live messages arrive on the
     * dispatcher thread. ChatMessageVM rows are mixed with ConnectionState rows: Connecting or
     * Idle at the tail, Failed as the load-more row, and Disconnected at the head.
     */
    private val messages = mutableListOf<ConnectionState>()

    /**
     * Receives a copy of messages after each change, so collectors never hold the list being
     * edited. StateFlow compares by equals, so a copy with unchanged contents emits nothing.
     */
    private val messagesState: MutableStateFlow<List<ConnectionState>> = MutableStateFlow(mutableListOf())
    /**
     * Zero until a TotalOnline message arrives, and reset to zero when warmUp fails.
     */
    private val onlineCountState: MutableStateFlow<Int> = MutableStateFlow(0)
    private val inputModeState: MutableStateFlow<InputMode> = MutableStateFlow(InputMode.Keyboard)

    /**
     * Sends suspend once the buffer is full, which is why every send runs inside a coroutine. With
     * receiveAsFlow, each event reaches only one collector and is not replayed to later ones.
     */
    private val messageEvents = Channel<LiveChatEvent>(Channel.BUFFERED)
    private val messageEventsFlow = messageEvents.receiveAsFlow()

    private val isLoadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Starts as Loaded. Error code 1092 from warmUp, loadMoreHistory or sendMessage sets Failed;
     * warmUp sets LoadError for any other error.
     */
    private val chatState: MutableStateFlow<LoadState> = MutableStateFlow(LoadState.Loaded.INSTANCE)
    /**
     * Placeholder until getCommunityLiveChatInfo succeeds. trackScreen, the analytics calls and
     * the notification update read it, and the analytics calls force channelId and channelName to
     * be non-null.
     */
    private val communityState: MutableStateFlow<Category> = MutableStateFlow(Category.create())
    private val communityLiveChatState: MutableStateFlow<CommunityLiveChat> = MutableStateFlow(
        CommunityLiveChat(false, false)
    )

    private val communityPermissionState: MutableStateFlow<CommunityPermission> = MutableStateFlow(
        CommunityPermission()
    )
    /**
     * True whenever the bottom sheet is in any state other than BottomVisible; only
     * setBottomSheetStateInternal writes it.
     */
    private val isNotAtBottomState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private var bottomSheetState: BottomSheetState = BottomSheetState.BottomVisible

    /**
     * Guards messages, and the copies written to messagesState, across the main and dispatcher
     * threads.
     */
    private val lock = Any()

    fun getCurrentUserId(): String = useCase.currentUserId()

    fun canChat(): Boolean = useCase.canChat()

    /** In the night theme, pages opened from the chat get an accent-coloured toolbar. */
    fun shouldUseAccentColor(): Boolean = useCase.isDarkMode()

    /**
     * Joins through the Rx use case, with the loading flag raised until a result arrives. On
     * success it tracks the join intention from communityState rather than from the community
     * argument, then runs nextAction; on failure it shows the error message instead.
     */
    fun joinCommunity(community: Category, nextAction: () -> Unit) {
        isLoadingState.value = true
        jobCache = useCase.joinCommunity(community.id)
            .compose(schedulerComposer.getTransformer())
            .doOnUnsubscribe { jobCache = null }
            .subscribe(object : CustomErrorSubscriber<CommunityMembershipStatus>(this) {
                override fun onError(e: Throwable, customError: CustomError) {
                    super.onError(e, customError)
                    isLoadingState.value = false
                    // send suspends, so it is launched in viewModelScope from this non-suspending
                    // callback.
                    viewModelScope.launch {
                        messageEvents.send(LiveChatEvent.ShowErrorMessage(customError.message ?: "Error"))
                    }
                }

                override fun onNext(membershipStatus: CommunityMembershipStatus) {
                    isLoadingState.value = false
                    analyticsTracker.trackJoinIntention(
                        communityState.value.name,
                        communityState.value.channelId!!,
                        communityState.value.channelName!!,
                    )
                    nextAction()
                }
            })
    }

    fun warmUp() {
        warmUpChatRoom()
    }

    /**
     * Loads the page older than what is shown, using previousCursor, 20 items per request. A
     * Failed row is appended at the tail as the load-more row, but only from the second load-more
     * onward, because nextCursor is still null after the first page.
     */
    fun loadMoreHistory() {
        if (!canLoadMore()) return
        viewModelScope.launch {
            isLoadingMore = true
            if (nextCursor != null) {
                appendLoadingIndicator()
            }
            // The request runs on the injected dispatcher, and the result is handled back in this
            // coroutine.
            val deferred = viewModelScope.async(dispatcher) {
                useCase.loadHistory(communityId, PageRequest(previousCursor!!, 20))
            }
            val result = deferred.await()
            if (result is Resource2.Success) {
                synchronized(lock) {
                    removeLoadingIndicator()
                    // Older items go to the tail, behind the newest-first rows already present.
                    messages.addAll(result.data.items!!.map { ChatMessageVM(it!!) })
                    messagesState.value = messages.toMutableList()
                }
                // Shifts the cursors: the one just used becomes nextCursor and the response's
                // becomes previousCursor. Example: requesting c1 and getting c2 gives nextCursor
                // c1 and previousCursor c2, so more remains; getting c1 back, or a null or empty
                // cursor, ends paging.
                val oldPreviousCursor = previousCursor
                nextCursor = oldPreviousCursor
                previousCursor = result.data.cursor
                isLoadingMore = false

                if (!hasMoreHistory()) {
                    // An Idle row at the tail marks the end of history.
                    appendIdleItem()
                }
                return@launch
            }
            // A result that is neither Success nor Error only releases the flag.
            if (result !is Resource2.Error) {
                isLoadingMore = false
                return@launch
            }
            val exception = result.exception
            // Error code 1092 switches the whole chat to Failed instead of showing a message.
            if (exception is ElbeliaHttpException && exception.errorCode == 1092) {
                chatState.value = LoadState.Failed.INSTANCE
                isLoadingMore = false
                return@launch
            }
            // Any other error drops the load-more row, shows the error message and republishes the
            // list.
            synchronized(lock) { removeLoadingIndicator() }
            messageEvents.send(LiveChatEvent.ShowErrorMessage(exception.message ?: "Error"))
            synchronized(lock) { messagesState.value = messages.toMutableList() }
            isLoadingMore = false
        }
    }

    override fun handleError(e: Throwable?, customError: CustomError?) {
    }

    /**
     * Only showing the keyboard changes the mode. Hiding it leaves the current mode, so Smiley
     * survives the keyboard closing.
     */
    fun setKeyboardVisible(isKeyboardVisible: Boolean) {
        if (isKeyboardVisible) {
            inputModeState.value = InputMode.Keyboard
        }
    }

    fun setBottomSheetState(state: BottomSheetState) {
        setBottomSheetStateInternal(state)
    }

    fun onResume() {
        if (!useCase.isLoggedIn()) {
            showLoginPageAndSendTracker()
        } else {
            updateLiveChatNotification()
        }
    }

    /**
     * The index is a position in messages, placeholder rows included, which matches the published
     * list. An unknown id sends nothing.
     */
    fun onRepliedMessageClicked(messageId: String) {
        val index = synchronized(lock) {
            messages.indexOfFirst {
                it is ChatMessageVM && it.messageKey == messageId
            }
        }
        if (index > -1) {
            viewModelScope.launch {
                messageEvents.send(LiveChatEvent.NavigateToMessage(index))
            }
        }
    }

    /**
     * A logged-out user is sent to login instead. Otherwise the mode flips between Keyboard and
     * Smiley.
     */
    fun toggleInputMode() {
        if (!useCase.isLoggedIn()) {
            showLoginPageAndSendTracker()
            return
        }

        if (inputModeState.value == InputMode.Keyboard) {
            inputModeState.value = InputMode.Smiley
        } else {
            inputModeState.value = InputMode.Keyboard
        }
    }

    /**
     * Reports the open event once, and only after community info has loaded with a non-empty id,
     * so early calls do nothing and can be repeated.
     */
    fun trackScreen() {
        if (!isScreenTracked &&
            getCommunity().value.id.isNotEmpty()
        ) {
            analyticsTracker.trackOpenLiveChat(getCommunity().value)
            isScreenTracked = true
        }
    }

    fun onStop() {
        analyticsTracker.trackLiveChatStart()
    }

    fun sendSticker(message: String, messageKey: String?) {
        sendMessage(message, MessageType.Sticker, messageKey)
    }

    /**
     * Empty text is dropped here; stickers go through without this check.
     */
    fun sendText(message: String, messageKey: String?) {
        if (message.isEmpty()) {
            return
        }
        sendMessage(message, MessageType.Text, messageKey)
    }

    /**
     * Initial fetch to load the page zero chat message
     */
    private fun loadInitialHistory() {
        // Resets the list to one Connecting row, which stays at the tail as the placeholder that
        // mergeHistory and adjustConnectingState expect.
        synchronized(lock) {
            messages.clear()
            messages.add(ConnectionState.Connecting.INSTANCE)
        }
        viewModelScope.launch {
            val deferred = viewModelScope.async(dispatcher) {
                // Page zero, with 20 items.
                useCase.loadHistory(communityId, PageRequest("0", 20))
            }
            val result = deferred.await()
            if (result is Resource2.Success) {
                synchronized(lock) {
                    val newMessages = result.data.items!!
                    // An empty first page leaves the placeholder in place; the list is published
                    // either way.
                    if (newMessages.isNotEmpty()) {
                        mergeHistory(newMessages)
                        adjustConnectingState()
                    }
                    messagesState.value = messages.toMutableList()
                }

                // nextCursor is null after the first page, so the first loadMoreHistory request
                // adds no load-more row.
                nextCursor = null
                previousCursor = result.data.cursor
                messageFetchEnabled = true
                return@launch
            }
            if (result is Resource2.Error) {
                messageEvents.send(LiveChatEvent.ShowErrorMessage(result.exception.message ?: "Error"))
                synchronized(lock) { messagesState.value = messages.toMutableList() }
            }
            // Also enabled after an error or any other result, so live messages are not held back
            // for good.
            messageFetchEnabled = true
        }
    }

    private fun canLoadMore(): Boolean {
        return !isLoadingMore && hasMoreHistory()
    }

    /**
     * Fills communityState and communityLiveChatState. It runs at construction and again after a
     * notification change.
     */
    private fun getCommunityLiveChatInfo() {
        viewModelScope.launch {
            val deferred = viewModelScope.async(dispatcher) {
                useCase.getLiveChatInfo(communityId)
            }
            val result = deferred.await()
            if (result is Resource2.Success) {
                communityState.value = result.data.first
                communityLiveChatState.value = result.data.second
            } else if (result is Resource2.Error) {
                messageEvents.send(LiveChatEvent.ShowErrorMessage(result.exception.message ?: "Error"))
            }
        }
    }

    /**
     * Messages are consumed on the injected dispatcher, so onMessageReceive runs off the main
     * thread. consumeEach cancels the channel when the loop ends or fails.
     */
    private fun observeMessagesChannel() {
        viewModelScope.launch(dispatcher) {
            messageChannel = webSocketRepository.getMessages()
            messageChannel.consumeEach { chatMessage ->
                onMessageReceive(chatMessage)
            }
        }
    }

    /**
     * Connection events only update chatState and the log. Closing and failure insert a
     * Disconnected row, and a failure leaves chatState as it was.
     */
    private fun observeWebsocketEvent() {
        viewModelScope.launch {
            websocketEvent = webSocketRepository.getEvents()
            websocketEvent.consumeEach { websocketEvent ->
                when (websocketEvent) {
                    is WebSocketConnection.WebSocketEvent.OnConnectionOpened<*> -> {
                        chatState.value = LoadState.Loaded.INSTANCE
                        AppLogger.log("Websocket OnConnectionOpened")
                    }
                    is WebSocketConnection.WebSocketEvent.OnConnectionClosing -> {
                        chatState.value = LoadState.Loaded.INSTANCE
                        AppLogger.log("Websocket OnConnectionClosing")
                    }
                    is WebSocketConnection.WebSocketEvent.OnConnectionClosed -> {
                        chatState.value = LoadState.Loaded.INSTANCE
                        appendDateSeparator()
                        AppLogger.log("Websocket OnConnectionClosed")
                    }
                    is WebSocketConnection.WebSocketEvent.OnConnectionFailed -> {
                        appendDateSeparator()
                        AppLogger.log("Websocket OnConnectionFailed")
                    }
                    is WebSocketConnection.WebSocketEvent.OnMessageReceived -> {
                        chatState.value = LoadState.Loaded.INSTANCE
                        AppLogger.log("Websocket OnMessageReceived ${websocketEvent.message}")
                    }
                }
            }
        }
    }

    /**
     * Text and Sticker rows are inserted at index 0 as the newest. TotalOnline updates the
     * counter, and other types add nothing.
     */
    private fun onMessageReceive(message: ChatMessage) {
        when (message.message.type) {
            MessageType.Text -> {
                synchronized(lock) {
                    messages.add(0, ChatMessageVM(message.message))
                    adjustConnectingState()
                    // This return exits onMessageReceive itself, since synchronized is inline.
                    // Before the first history result, the row stays unpublished and the
                    // ScrollToBottom check below is skipped too.
                    if (!messageFetchEnabled) return
                    messagesState.value = messages.toMutableList()
                }
            }
            MessageType.Sticker -> {
                synchronized(lock) {
                    messages.add(0, ChatMessageVM(message.message))
                    adjustConnectingState()
                    if (!messageFetchEnabled) return
                    messagesState.value = messages.toMutableList()
                }
            }
            MessageType.TotalOnline -> {
                // A null totalOnline becomes 1 and lower counts are raised to 1: 0 shows 1, while
                // 5 stays 5. The sender must be non-null here.
                onlineCountState.value = message.message.sender!!.totalOnline?.coerceAtLeast(1) ?: 1
            }
            else -> {}
        }

        // When the current user's own message comes back through the socket, the UI is told to
        // scroll to the bottom.
        if (message.message.sender?.user?.userId == useCase.currentUserId()) {
            viewModelScope.launch {
                messageEvents.send(LiveChatEvent.ScrollToBottom)
            }
        }
    }

    /**
     * On success, the order is: connect, start both listeners, then fetch page zero. Error code
     * 1092 sets Failed without a message; any other error sets LoadError and shows the message.
     * Both error paths reset the online count.
     */
    private fun warmUpChatRoom() {
        viewModelScope.launch {
            val deferred = viewModelScope.async(dispatcher) {
                useCase.warmup(communityId)
            }
            val result = deferred.await()
            if (result is Resource2.Success) {
                webSocketRepository.connect()

                observeWebsocketEvent()
                observeMessagesChannel()
                loadInitialHistory()

                chatState.value = LoadState.Loaded.INSTANCE
            } else if (result is Resource2.Error) {
                val exception = result.exception
                if (exception is ElbeliaHttpException && exception.errorCode == 1092) {
                    chatState.value = LoadState.Failed.INSTANCE
                    onlineCountState.value = 0
                } else {
                    chatState.value = LoadState.LoadError.INSTANCE
                    messageEvents.send(LiveChatEvent.ShowErrorMessage(exception.message ?: "Error"))
                    onlineCountState.value = 0
                }
            }
        }
    }

    fun getMessageEvents(): Flow<LiveChatEvent> {
        return messageEventsFlow
    }

    /**
     * Called under lock with a non-empty page and a placeholder at the tail. Example: messages
     * [m5, m4, m3, Idle] and page [m3, m2, m1]. m3 is at index 2, so subList(2, 3) removes it, the
     * tail Idle is removed, and the page is appended, giving [m5, m4, m3, m2, m1].
     */
    private fun mergeHistory(newMessages: List<MessageData>) {
        if (messages.filterIsInstance<ChatMessageVM>().isNotEmpty()) {
            val index = messages.indexOfFirst {
                it is ChatMessageVM && it.messageKey == newMessages.first().key
            }
            // Newest messages sit at index 0. Live messages that arrived before the first history
            // page overlap it; the first history message and everything after it, up to the
            // placeholder at the tail, is dropped so it is not listed twice. If that key is not
            // found, nothing overlaps and every live message is kept.
            if (index > -1) {
                messages.subList(index, lastIndex()).clear()
            }
        }
        // Removes the tail item, the placeholder added by loadInitialHistory (Connecting, or Idle
        // once a live message arrived); the history is then appended at the tail, oldest last.
        messages.removeAt(lastIndex())
        messages.addAll(newMessages.map { ChatMessageVM(it) })
    }

    /**
     * Stamps the row with the current time in epoch seconds. It checks the published list rather
     * than messages, so a head that already shows Disconnected is not doubled.
     */
    private fun appendDateSeparator() {
        synchronized(lock) {
            if (messagesState.value.firstOrNull() !is ConnectionState.Disconnected) {
                messages.add(0, ConnectionState.Disconnected(System.currentTimeMillis() / 1000))
                messagesState.value = messages.toMutableList()
            }
        }
    }

    private fun appendIdleItem() {
        synchronized(lock) {
            messages.add(ConnectionState.Idle.INSTANCE)
            messagesState.value = messages.toMutableList()
        }
    }

    /**
     * The load-more row is a ConnectionState.Failed item at the tail; removeLoadingIndicator finds
     * it by that type.
     */
    private fun appendLoadingIndicator() {
        synchronized(lock) {
            messages.add(ConnectionState.Failed.INSTANCE)
            messagesState.value = messages.toMutableList()
        }
    }

    override fun isEnabled(): Boolean = hasMoreHistory()

    /**
     * True while the last response gave a non-empty cursor that differs from the one just
     * requested; loadMoreHistory shows a traced example.
     */
    fun hasMoreHistory(): Boolean {
        return !previousCursor.isNullOrEmpty() && nextCursor != previousCursor
    }

    /**
     * Swaps a Connecting tail for Idle once a real message is in the list. Callers hold lock and
     * need a non-empty list, since index 0 of an empty list is out of range.
     */
    private fun adjustConnectingState() {
        val index = lastIndex()
        if (messages[index] is ConnectionState.Connecting) {
            messages[index] = ConnectionState.Idle.INSTANCE
        }
    }

    /**
     * Returns 0 for an empty list, so callers that index with it need at least one item.
     */
    private fun lastIndex(): Int {
        return if (messages.size > 0) messages.size - 1 else 0
    }

    /**
     * Removes only the first Failed row and publishes the list; callers hold lock.
     */
    private fun removeLoadingIndicator() {
        val foundAt = messages.indexOfFirst { it is ConnectionState.Failed }
        if (foundAt == -1) return
        messages.removeAt(foundAt)
        messagesState.value = messages.toMutableList()
    }

    fun getMessages(): MutableStateFlow<List<ConnectionState>> = messagesState

    fun getCommunity(): StateFlow<Category> = communityState

    fun getChatState(): StateFlow<LoadState> {
        return chatState
    }

    fun getIsNotAtBottom(): StateFlow<Boolean> {
        return isNotAtBottomState
    }

    fun getBottomSheetState() = bottomSheetState

    fun getCommunityLiveChat(): StateFlow<CommunityLiveChat> {
        return communityLiveChatState
    }

    fun getCommunityPermission(): StateFlow<CommunityPermission> {
        return communityPermissionState
    }

    fun getIsLoading(): StateFlow<Boolean> {
        return isLoadingState
    }

    fun getInputMode(): MutableStateFlow<InputMode> {
        return inputModeState
    }

    fun getOnlineCount(): StateFlow<Int> {
        return onlineCountState
    }

    /**
     * Only a Success result changes the permissions; otherwise the default CommunityPermission()
     * stays.
     */
    private fun getUserCommunityPermissions() {
        viewModelScope.launchRequest(
            { useCase.getCommunityPermission(communityId) },
            dispatcher,
        ) { result ->
            if (result is Resource2.Success) {
                communityPermissionState.value = result.data
            }
        }
    }

    /**
     * Requires login. Otherwise it shows the loading overlay, sends on the dispatcher, and hides
     * the overlay again on every outcome.
     */
    private fun sendMessage(message: String, messageType: MessageType, messageKey: String?) {
        if (!useCase.isLoggedIn()) {
            showLoginPageAndSendTracker()
            return
        }

        viewModelScope.launch {
            messageEvents.send(LiveChatEvent.ShowLoading)
            val deferred = viewModelScope.async(dispatcher) {
                useCase.sendMessage(communityId, messageType.type, message, messageKey)
            }

            val result = deferred.await()
            if (result is Resource2.Success) {
                messageEvents.send(LiveChatEvent.HideLoading)
                messageEvents.send(LiveChatEvent.MessageSent)
                val category = getCommunity().value
                analyticsTracker.trackChannelSelected(category.name, category.channelId!!, category.channelName!!)
            } else if (result is Resource2.Error) {
                messageEvents.send(LiveChatEvent.HideLoading)
                when (val error = result.exception) {
                    is ElbeliaHttpException -> when (error.errorCode) {
                        // Error code 1081 tracks a join prompt and asks the UI to confirm joining.
                        // The dialog's nextAction reruns this send with the same text, type and
                        // key.
                        1081 -> {
                            val category = getCommunity().value
                            analyticsTracker.trackJoinCommunityChannel(
                                category.name,
                                category.channelId!!,
                                category.channelName!!,
                                ElbeliaSectionReferrer.CreateLiveChat.INSTANCE,
                            )
                            messageEvents.send(
                                LiveChatEvent.ShowJoinCommunityConfirmationDialog(
                                    community = getCommunity().value,
                                    nextAction = {
                                        sendMessage(
                                            message = message,
                                            messageType = messageType,
                                            messageKey = messageKey,
                                        )
                                    },
                                )
                            )
                        }
                        // Error code 1092 puts the chat into Failed with no message, as in warmUp.
                        1092 -> chatState.value = LoadState.Failed.INSTANCE
                        else -> {
                            messageEvents.send(
                                LiveChatEvent.ShowErrorMessage(error.message ?: "Error")
                            )
                        }
                    }

                    else -> {
                        messageEvents.send(
                            LiveChatEvent.ShowErrorMessage(error.message ?: "Error")
                        )
                    }
                }
            } else {
                messageEvents.send(LiveChatEvent.HideLoading)
            }
        }
    }

    private fun showLoginPageAndSendTracker() {
        analyticsTracker.trackLiveChatView()
        viewModelScope.launch {
            messageEvents.send(LiveChatEvent.ShowLoginPage)
        }
    }

    /**
     * Sends the id held in communityState, so it needs community info loaded first. On success,
     * the new state is taken as the opposite of the value before the change; it is tracked and
     * reported, then the info is reloaded so communityLiveChatState catches up.
     */
    private fun updateLiveChatNotification() {
        isLoadingState.value = true
        viewModelScope.launch {
            val deferred = viewModelScope.async(dispatcher) {
                useCase.updateNotification(getCommunity().value.id)
            }

            val result = deferred.await()
            if (result is Resource2.Success) {
                val isEnabled = !getCommunityLiveChat().value.isNotificationEnabled
                analyticsTracker.trackLiveChatToggle(getCommunity().value, isEnabled)
                messageEvents.send(LiveChatEvent.UpdateNotificationSuccess(isEnabled))
                getCommunityLiveChatInfo()
            } else if (result is Resource2.Error) {
                val exception = result.exception
                // Error code 1081 offers the join dialog, whose nextAction retries this update.
                if (exception is ElbeliaHttpException && exception.errorCode == 1081) {
                    val category = getCommunity().value
                    analyticsTracker.trackJoinCommunityChannel(
                        category.name,
                        category.channelId!!,
                        category.channelName!!,
                        ElbeliaSectionReferrer.LiveChatNotification.INSTANCE,
                    )
                    messageEvents.send(
                        LiveChatEvent.ShowJoinCommunityConfirmationDialog(
                            getCommunity().value,
                            nextAction = {
                                updateLiveChatNotification()
                            },
                        )
                    )
                } else {
                    messageEvents.send(LiveChatEvent.ShowErrorMessage(exception.message ?: "Error"))
                }
            }

            // Cleared after any result once it has been handled.
            isLoadingState.value = false
        }
    }

    /**
     * Keeps the raw state for getBottomSheetState and derives the not-at-bottom flag from it.
     */
    private fun setBottomSheetStateInternal(bottomSheetState: BottomSheetState) {
        this.bottomSheetState = bottomSheetState
        this.isNotAtBottomState.value = bottomSheetState != BottomSheetState.BottomVisible
    }

    /**
     * Placed after every property, so all of them are initialised when these requests start;
     * Kotlin runs property initialisers and init blocks in declaration order.
     */
    init {
        getCommunityLiveChatInfo()
        getUserCommunityPermissions()
    }

    /**
     * One-shot UI actions sent through messageEvents; an event is gone once a collector takes it.
     */
    sealed class LiveChatEvent {
        object MessageSent : LiveChatEvent()

        object HideLoading : LiveChatEvent()

        object ShowLoginPage : LiveChatEvent()

        data class NavigateToMessage(val index: Int) : LiveChatEvent()

        object ScrollToBottom : LiveChatEvent()

        data class ShowErrorMessage(val message: String) : LiveChatEvent()

        /**
         * Carries the action to retry. joinCommunity accepts such an action and runs it after a
         * successful join.
         */
        data class ShowJoinCommunityConfirmationDialog(
            val community: Category,
            val nextAction: () -> Unit,
        ) : LiveChatEvent()

        object ShowLoading : LiveChatEvent()

        data class UpdateNotificationSuccess(val isEnabled: Boolean) : LiveChatEvent()
    }

    /**
     * Keyboard is the starting mode, and toggleInputMode flips between the two.
     */
    enum class InputMode {
        Smiley,
        Keyboard,
    }

    companion object
}
