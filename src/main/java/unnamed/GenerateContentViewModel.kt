/*
 * Backs a Compose screen where a user enters or picks a topic, asks for generated text, watches it
 * stream in and rates it. All rows live in one observable list, which is rebuilt from saved
 * options when the ViewModel is created and saved again, row by row, in onPause. suggestContent
 * sends the request and records the ids it returns, while a server-sent-event listener opened
 * through getPushToken turns "[llm_start]" into a new card and appends later chunks to it. The
 * card takes those recorded ids, so the suggestion response has to arrive before the stream
 * starts. Ratings are sent at once, and WORSE or DISLIKE also fill the bottom-sheet state that
 * submitCategories later sends and clears.
 */
package unnamed

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.elbelia.android.feature.generatecontent.GeneratedContentSerializerDeserializer
import com.elbelia.forum.model.ThreadContentGenerationInfo
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import okhttp3.Response
import okhttp3.sse.EventSource
import okhttp3.sse.EventSourceListener
import kotlin.random.Random

/**
 * The injected dispatcher is passed to the initial load, feedback and trending-topic calls, but
 * not to suggestContent or getPushToken. successGiveFeedbackMessage is the text of the feedback
 * snackbar shown after a rating is accepted.
 */
class GenerateContentViewModel(
    private val successGiveFeedbackMessage: String,
    private val userService: UserRepositoryFacade,
    private val sessionService: SessionService,
    private val gptService: SessionAwareRepository,
    private val sseRepository: SseChannelClient,
    private val dispatcher: CoroutineDispatcher,
    private val analyticsTracker: GenerateContentTracker
) : ViewModel() {

    companion object

    /**
     * Holds the connection opened by the latest listenSse call so cancelEventSource can stop it.
     * Each new connection replaces the reference.
     */
    private var eventSource: EventSource? = null

    /**
     * Snapshot-state list, so Compose recomposes when rows are added or removed. items exposes the
     * same list as a read-only view.
     */
    private val contents = mutableStateListOf<ContentListItem>()
    val items: List<ContentListItem>
        get() = contents

    /**
     * Set from each successful suggestion response and copied into the next card created on
     * "[llm_start]". Stream events are matched against the card's copy.
     */
    private var lastRequestId = ""
    private var lastSuggestionId = ""

    val topicInput: MutableState<String> = mutableStateOf("")
    private var lastKeywords: String = ""
    private val selectedStyle: MutableState<ContentStyle> = mutableStateOf(ContentStyle.ELBELIA)
    val currentStyle: ContentStyle
        get() = selectedStyle.value
    /**
     * isIdle is false from submission until the stream finishes, fails or reports an error.
     * isStreaming is true only while a card is receiving chunks.
     */
    val isIdle: MutableState<Boolean> = mutableStateOf(true)
    val isStreaming: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Empty for a fresh generation. It holds the source card's requestId during a regeneration,
     * and that choice sets the next card's action to GENERATE or REGENERATE.
     */
    private var originalRequestId = ""
    val errorSnackbar = SnackbarHostState()
    val feedbackSnackbar = SnackbarHostState()
    /**
     * Filled by openBottomSheet, read by submitCategories, and reset after a successful
     * categorized submission.
     */
    var uiState: MutableState<FeedbackUiState> = mutableStateOf(FeedbackUiState())
        private set

    init {
        launchInitialLoad()
    }

    /**
     * Each saved option's id is the row index onPause recorded for it, and inserting at that index
     * puts the row back in place. The contentType picks which row kind to rebuild.
     */
    private fun launchInitialLoad() {
        CoroutineLauncher.launch(
            viewModelScope,
            { gptService.loadFeedbackOptions() },
            dispatcher
        ) { result ->
            when (result) {
                is Resource2.Success -> {
                    if (result.data.isNotEmpty()) {
                        result.data.forEach {
                            // These type codes must match the ones written in onPause: 0
                            // DismissPanelItem, 1 PlaceholderItem, 2 ErrorItem, 3 SpacerItem, 4
                            // TrendingTopics, 5 TopicItemModel, 6 GeneratedContent. Codes 7 and 8 are
                            // never restored, and onPause removes those items before saving
                            // anyway.
                            when (it.contentType) {
                                0 -> {
                                    contents.add(it.id, DismissPanelItem)
                                }

                                1 -> {
                                    contents.add(it.id, PlaceholderItem)
                                }

                                2 -> {
                                    contents.add(it.id, ErrorItem)
                                }

                                3 -> {
                                    contents.add(it.id, SpacerItem)
                                }

                                4 -> {
                                    // Type 4 data is the JSON string array written by
                                    // Gson().toJson(item.topics) in onPause.
                                    val trendingTopics: List<String> = Gson().fromJson(
                                        it.jsonData,
                                        object : TypeToken<List<String>>() {}.type
                                    )
                                    contents.add(it.id, TrendingTopics(trendingTopics))
                                }

                                5 -> {
                                    // Type 5 data is the raw topic text, not JSON.
                                    contents.add(it.id, TopicItemModel(it.jsonData))
                                }

                                6 -> {
                                    // Uses the same custom adapter onPause uses to write type 6,
                                    // so the card round-trips through the same format.
                                    val gson = GsonBuilder()
                                        .registerTypeAdapter(
                                            GeneratedContent::class.java,
                                            GeneratedContentSerializerDeserializer()
                                        )
                                        .create()

                                    val generatedContent: GeneratedContent = gson.fromJson(
                                        it.jsonData,
                                        object : TypeToken<GeneratedContent>() {}.type
                                    )

                                    contents.add(it.id, generatedContent)
                                }

                                else -> {}
                            }
                        }
                    } else {
                        // With nothing saved, or when loading fails, the list starts with just the
                        // dismiss panel and a spacer.
                        contents.add(DismissPanelItem)
                        contents.add(SpacerItem)
                    }
                }

                is Resource2.Error -> {
                    contents.add(DismissPanelItem)
                    contents.add(SpacerItem)
                }

                is Resource2.Loading -> {}
                is Resource2.Idle, null -> {}
            }
        }
    }

    private fun generateRandomId(): String {
        // 26 + 26 + 10 = 62 characters, and 7 draws give ids like "aZ3k9Qx" out of 62^7 (about 3.5
        // trillion) combinations. Draws are independent, so repeats are possible.
        val charPool: List<Char> = ('a'..'z') + ('A'..'Z') + ('0'..'9')
        val randomString = (1..7)
            .map { Random.nextInt(0, charPool.size).let { charPool[it] } }
            .joinToString("")
        return randomString
    }

    private fun listenSse(requestId: String) {
        viewModelScope.launch {
            // The channel is per user. A session userId of 42 gives "llm-stream-42".
            val channelId = String.format(
                "llm-stream-%s",
                sessionService.userId
            )
            val listener = EventListener()
            // The value passed in as requestId is the push token from getPushToken, not a
            // generation id.
            eventSource = sseRepository.connect(
                requestId,
                channelId,
                listener
            )
        }
    }

    /**
     * Inner class so the callbacks can change the ViewModel's list and flags directly.
     * currentContent is the card now being filled, and headerHandled records whether its opening
     * five characters have been checked.
     */
    inner class EventListener : EventSourceListener() {
        private var currentContent: GeneratedContent? = null
        private var headerHandled = false

        override fun onClosed(eventSource: EventSource) {
            super.onClosed(eventSource)
            AppLogger.log("SSE closed")
        }

        override fun onEvent(
            eventSource: EventSource,
            id: String?,
            type: String?,
            data: String
        ) {
            super.onEvent(eventSource, id, type, data)
            AppLogger.log("SSE onEvent $data")

            // Every event payload is JSON, and routing depends only on data.text. Event id and
            // type are not used.
            val eventData: GeneratedEvent =
                Gson().fromJson(
                    data,
                    object :
                        TypeToken<GeneratedEvent>() {}.type
                )

            when (eventData.data.text) {
                "[llm_start]" -> {
                    // The spinner row is swapped for an empty card plus spacer. Resetting
                    // headerHandled makes the new card get its own opening check.
                    contents.remove(ProcessingItem)
                    val generatedContent = GeneratedContent(
                        lastRequestId,
                        lastSuggestionId,
                        originalRequestId,
                        lastKeywords,
                        if (originalRequestId.isEmpty())
                            ContentAction.GENERATE
                        else
                            ContentAction.REGENERATE,
                        mutableStateOf(null),
                        mutableStateOf(""),
                        false,
                        false
                    )
                    contents.add(generatedContent)
                    contents.add(SpacerItem)
                    currentContent = generatedContent
                    isStreaming.value = true
                    headerHandled = false
                }

                "[end]", "[incomplete]" -> {
                    // End markers only close the card they belong to. Markers for another request
                    // are ignored.
                    if (eventData.data.requestId == currentContent?.requestId) {
                        finishStreaming()
                    }
                }

                else -> {
                    // A chunk that itself begins with "Maaf," produces an error row and restores
                    // isIdle. No card is removed here.
                    if (eventData.data.text.startsWith("Maaf,")) {
                        contents.remove(ProcessingItem)
                        contents.add(ErrorItem)
                        contents.add(SpacerItem)
                        isIdle.value = true
                    } else when (eventData.data.text) {
                        "[start]",
                        "[end]",
                        "[incomplete]",
                        "[event_start]" -> return

                        else -> {
                            // Chunks for another request, or for a card halted by finishGeneration
                            // or the opening check, are dropped.
                            if (eventData.data.requestId == currentContent?.requestId && currentContent?.isHalted != true) {
                                // The start of the response is checked once for a reply beginning with "Maaf,"
                                if (
                                    !headerHandled
                                    && (currentContent?.text?.value?.length ?: 0) >= 5
                                ) {
                                    // Worked case: chunks "Ma", "af", "," reach five characters
                                    // only after the third is appended through the else branch,
                                    // giving "Maaf,". The next chunk then trips this check, and
                                    // that chunk is discarded with the card.
                                    if (currentContent?.text?.value?.startsWith("Maaf,") == true) {
                                        finishStreaming()
                                        currentContent?.isHalted = true
                                        // Removing the card means later lookups by its requestId,
                                        // such as feedback marking, find nothing.
                                        currentContent?.let { contents.remove(it) }
                                        contents.add(ErrorItem)
                                        contents.add(SpacerItem)
                                    } else {
                                        // When the check passes, the triggering chunk is still
                                        // appended, so no text is lost.
                                        currentContent?.text?.value =
                                            currentContent?.text?.value + eventData.data.text
                                    }

                                    headerHandled = true
                                } else {
                                    currentContent?.text?.value =
                                        currentContent?.text?.value + eventData.data.text
                                }
                            }
                        }
                    }
                }
            }
        }

        override fun onFailure(
            eventSource: EventSource,
            t: Throwable?,
            response: okhttp3.Response?
        ) {
            super.onFailure(eventSource, t, response)
            // Restores both flags so the user can submit again. The card is not marked finished.
            isIdle.value = true
            isStreaming.value = false
            AppLogger.log("SSE onFailure eventSource: $eventSource Response: $response Message: ${t?.message}")
        }

        override fun onOpen(eventSource: EventSource, response: okhttp3.Response) {
            super.onOpen(eventSource, response)
            AppLogger.log("SSE onOpen")
        }

        /**
         * Marks the card finished and returns the screen to idle. Shared by end markers and the
         * "Maaf," opening check.
         */
        private fun finishStreaming() {
            currentContent?.isFinished = true
            isIdle.value = true
            isStreaming.value = false
        }
    }

    /**
     * Callers pass the card's requestHash as keywords and its keyword as lastRequestId.
     * submitFeedback receives feedbackCategories before responses.
     */
    private fun sendFeedbackRequest(
        shouldCloseBottomSheet: Boolean,
        contentAction: ContentAction,
        id: String,
        keywords: String,
        lastRequestId: String,
        responses: String,
        feedback: Feedback,
        feedbackCategories: String,
        feedbackReason: String
    ) {
        CoroutineLauncher.launch(
            viewModelScope,
            { gptService.submitFeedback(
                FeedbackType.CONTENT,
                contentAction,
                id,
                keywords,
                lastRequestId,
                feedback,
                feedbackCategories,
                responses,
                feedbackReason
            ) },
            dispatcher
        ) { result ->
            when (result) {
                is Resource2.Success -> {
                    // The card to update is looked up by id at the time the response arrives;
                    // nothing is marked if a "Maaf," refusal has removed it from the list.
                    val currentContent: GeneratedContent? = contents.filterIsInstance<GeneratedContent>().firstOrNull { it.requestId == id }
                    // Setting the card's feedback state shows the chosen rating on that card.
                    currentContent?.feedback?.value = feedback

                    analyticsTracker.trackFeedback(feedback)

                    // Close the bottom sheet only if user has already sent the complaint
                    if (shouldCloseBottomSheet) {
                        // Hidden first, then reset, so the next openBottomSheet starts from empty
                        // fields.
                        uiState.value.isVisible.value = false
                        uiState.value.reset()
                    }

                    viewModelScope.launch { feedbackSnackbar.showSnackbar(successGiveFeedbackMessage) }
                }

                is Resource2.Error -> {
                    viewModelScope.launch { errorSnackbar.showSnackbar(result.exception.message ?: result.exception.toString()) }
                }

                is Resource2.Loading -> {}
                is Resource2.Idle -> {}
            }
        }
    }


    /**
     * Rows and flags change before the network call, so the topic and spinner show immediately.
     * The text itself arrives through the event listener, not this call's result.
     */
    fun suggestContent(
        keywords: String,
        originalRequestId: String = "",
        logEvent: () -> Unit = { analyticsTracker.trackGenerateContent() }
    ) {
        contents.add(TopicItemModel(keywords))
        contents.add(SpacerItem)
        contents.add(ProcessingItem)

        topicInput.value = ""
        isIdle.value = false
        val requestId = generateRandomId()
        // Stored now so the card created on the next "[llm_start]" gets the right action.
        this.originalRequestId = originalRequestId
        CoroutineLauncher.launch(
            viewModelScope,
            { gptService.generateFromTopic(keywords, requestId, currentStyle) }
        ) { result ->
            when (result) {
                is Resource2.Success -> {
                    AppLogger.log("SSE suggest content: ${result.data}")
                    lastKeywords = keywords
                    // The server's requestId, not the locally generated one, is what stream events
                    // are matched against.
                    lastRequestId = result.data.requestId
                    lastSuggestionId = result.data.hash
                    // logEvent runs only on success. regenerateContent swaps in the regeneration
                    // tracker.
                    logEvent()
                }

                is Resource2.Error -> {
                    // The topic row and spacer stay, and only the spinner is removed.
                    isIdle.value = true
                    viewModelScope.launch {
                        errorSnackbar.showSnackbar(result.exception.message ?: result.exception.toString())
                    }
                    contents.remove(ProcessingItem)
                }

                is Resource2.Loading -> {}
                is Resource2.Idle -> {}
            }
        }
    }

    fun getPushToken() {
        CoroutineLauncher.launch(
            viewModelScope,
            { userService.getPushToken() }
        ) { result ->
            when (result) {
                is Resource2.Success -> {
                    val pushToken: String =
                        result.data.token
                    listenSse(pushToken)
                }

                is Resource2.Loading -> {}
                is Resource2.Idle -> {}

                is Resource2.Error -> {}
            }
        }
    }

    fun getTrendingTopics() {
        // Shown while tags load and removed after either outcome, because the removal follows the
        // when.
        contents.add(LoadingItem)
        CoroutineLauncher.launch(
            viewModelScope,
            { gptService.getTags() },
            dispatcher
        ) { result ->
            when (result) {
                is Resource2.Success -> {
                    // On success the list grows by four rows: placeholder, spacer, topic chips and
                    // spacer.
                    contents.add(PlaceholderItem)
                    contents.add(SpacerItem)
                    contents.add(TrendingTopics(result.data))
                    contents.add(SpacerItem)
                    analyticsTracker.trackTrendingTopicsLoaded()
                }

                is Resource2.Error -> {
                    viewModelScope.launch { errorSnackbar.showSnackbar(result.exception.message ?: result.exception.toString()) }
                }

                is Resource2.Loading -> {}
                is Resource2.Idle -> {}
            }
            contents.remove(LoadingItem)
        }
    }

    /**
     * For a fresh card the response sent is its own text with an empty reason. For a regenerated
     * card the response is the original card's text and the reason is the new text. Example:
     * original "A", regenerated "B" sends responses "A" and feedbackReason "B".
     */
    fun sendFeedbackFromContent(feedback: Feedback, content: GeneratedContent) {
        val isRegenerateResponse = content.action == ContentAction.REGENERATE
        var previousResponse = ""
        if (isRegenerateResponse) {
            val previousContent =
                items.filterIsInstance<GeneratedContent>().firstOrNull { it.requestId == content.originalRequestId }!!
            previousResponse = previousContent.text.value
        }
        /**
         * is responsible whether bottom sheet should open or not.
         */
        if (feedback == Feedback.WORSE || feedback == Feedback.DISLIKE) {
            // The rating is still sent right away with shouldCloseBottomSheet false. Categories
            // follow separately through submitCategories.
            openBottomSheet(
                feedback = feedback,
                content = content,
                previousResponse = previousResponse,
                isRegenerateResponse = isRegenerateResponse
            )
        }

        sendFeedbackRequest(
            shouldCloseBottomSheet = false,
            contentAction = content.action,
            id = content.requestId,
            keywords = content.requestHash,
            lastRequestId = content.keyword,
            responses = previousResponse.ifEmpty { content.text.value },
            feedback = feedback,
            feedbackCategories = feedback.feedback,
            feedbackReason = if (isRegenerateResponse) content.text.value else ""
        )
    }

    fun submitCategories(uiState: FeedbackUiState, categories: String) {
        // Joins the free-text description and categories. "too long" with "Tone" gives "too long,
        // Tone", an empty description gives "Tone", and empty categories give "too long".
        val categoryResults = uiState.description.value + when {
            uiState.description.value.isNotEmpty() && categories.isNotEmpty() -> ", $categories"
            else -> categories
        }.orEmpty()
        // Every field is forced non-null, so openBottomSheet must have filled uiState first.
        sendFeedbackRequest(
            shouldCloseBottomSheet = true,
            contentAction = uiState.action!!,
            id = uiState.requestId!!,
            keywords = uiState.hash!!,
            lastRequestId = uiState.keyword!!,
            responses = uiState.generated!!,
            feedback = uiState.feedback!!,
            feedbackCategories = categoryResults,
            feedbackReason = uiState.regenerated!!,
        )
    }

    private fun openBottomSheet(
        feedback: Feedback,
        content: GeneratedContent,
        previousResponse: String,
        isRegenerateResponse: Boolean
    ) {
        // Uses the same response and reason rules as sendFeedbackFromContent, so the later
        // categorized submission describes the same texts.
        uiState.value.let {
            it.isVisible.value = true

            it.feedback = feedback
            it.requestId = content.requestId
            it.hash = content.requestHash
            it.keyword = content.keyword
            it.generated = previousResponse.ifEmpty { content.text.value }
            it.regenerated = if (isRegenerateResponse) content.text.value else ""
            it.action = content.action
        }
    }

    fun trackPageView() {
        analyticsTracker.trackPageView()
    }

    fun onPause() {
        // Transient rows are dropped before indexing, so saved ids are contiguous positions of
        // rows that can be restored.
        contents.remove(ProcessingItem)
        contents.remove(LoadingItem)
        val contentItemList = items.mapIndexed { index, item ->
            when (item) {
                is DismissPanelItem -> FeedbackOption(
                    contentType = 0,
                    id = index
                )

                is PlaceholderItem -> FeedbackOption(
                    contentType = 1,
                    id = index
                )

                // ErrorItem, SpacerItem and ProcessingItem are matched by equality as single
                // objects, while the other kinds are matched by type.
                ErrorItem -> FeedbackOption(contentType = 2,
                    id = index)

                SpacerItem -> FeedbackOption(contentType = 3, id = index)

                is TrendingTopics -> FeedbackOption(
                    contentType = 4,
                    id = index,
                    jsonData = Gson().toJson(item.topics)
                )

                is TopicItemModel -> FeedbackOption(
                    contentType = 5,
                    id = index,
                    jsonData = item.topic
                )

                is GeneratedContent -> {
                    val gson = GsonBuilder()
                        .registerTypeAdapter(
                            GeneratedContent::class.java,
                            GeneratedContentSerializerDeserializer()
                        )
                        .create()
                    FeedbackOption(
                        contentType = 6,
                        id = index,
                        jsonData = gson.toJson(item),
                    )
                }

                ProcessingItem -> FeedbackOption(contentType = 7, id = index)

                // The list's rows are open to any ContentListItem; the last kind left is the
                // trending topics' LoadingItem.
                else -> FeedbackOption(
                    contentType = 8,
                    id = index
                )

            }
        }
        // Saving runs in viewModelScope, which is not cancelled by a pause.
        viewModelScope.launch {
            gptService.saveFeedbackOptions(contentItemList)
        }
    }

    fun regenerateContent(originalContent: GeneratedContent) {
        // Reuses the card's keyword and passes its requestId as originalRequestId, so the next
        // streamed card is a REGENERATE linked back to it.
        suggestContent(
            keywords = originalContent.keyword,
            originalRequestId = originalContent.requestId,
            logEvent = { analyticsTracker.trackRegenerateContent() }
        )
    }

    fun setTopic(topic: String) {
        // Only fills the input. Nothing is requested until suggestContent is called.
        topicInput.value = topic
        analyticsTracker.trackTopicSelected()
    }

    fun trackSuggestionTap() {
        analyticsTracker.trackSuggestionTap()
    }

    fun setSelectedStyle(style: ContentStyle) {
        // Read through currentStyle when suggestContent sends its request, so later changes do not
        // affect a request already sent.
        selectedStyle.value = style
    }

    fun finishGeneration() {
        // Halting the newest card makes the listener ignore further chunks for it, but the
        // connection stays open. At least one generated card must be in the list, since last()
        // throws on an empty list.
        contents.filterIsInstance<GeneratedContent>().last().isHalted = true
        isIdle.value = true
        isStreaming.value = false
    }

    fun cancelEventSource() {
        // Does nothing if no connection has been opened.
        eventSource?.cancel()
    }

    fun toThreadContentGenerationInfo(generatedContent: GeneratedContent): ThreadContentGenerationInfo {
        // Carries only the card's requestId and requestHash.
        return ThreadContentGenerationInfo(
            generatedContent.requestId,
            generatedContent.requestHash
        )
    }
}
