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

class GenerateContentViewModel(
    private val successGiveFeedbackMessage: String,
    private val userService: UserRepositoryFacade,
    private val sessionService: SessionService,
    private val gptService: SessionAwareRepository,
    private val sseRepository: SseChannelClient,
    private val dispatcher: CoroutineDispatcher,
    private val analyticsTracker: AnalyticsTracker
) : ViewModel() {

    companion object

    private var eventSource: EventSource? = null

    private val contents = mutableStateListOf<ContentListItem>()
    val items: List<ContentListItem>
        get() = contents

    private var lastRequestId = ""
    private var lastSuggestionId = ""

    val topicInput: MutableState<String> = mutableStateOf("")
    private var lastKeywords: String = ""
    private val selectedStyle: MutableState<TrendingTopicsStyle> = mutableStateOf(TrendingTopicsStyle.ELBELIA)
    val currentStyle: TrendingTopicsStyle
        get() = selectedStyle.value
    val isIdle: MutableState<Boolean> = mutableStateOf(true)
    val isStreaming: MutableState<Boolean> = mutableStateOf(false)
    private var originalRequestId = ""
    val errorSnackbar = SnackbarHostState()
    val feedbackSnackbar = SnackbarHostState()
    var uiState: MutableState<FeedbackUiState> = mutableStateOf(FeedbackUiState())
        private set

    init {
        launchInitialLoad()
    }

    private fun launchInitialLoad() {
        CoroutineLauncher.launch(
            viewModelScope,
            { gptService.getSavedContents() },
            dispatcher
        ) { result ->
            when (result) {
                is Resource2.Success -> {
                    // The position a record was saved under is reused as its insert index.
                    // Index-based add requires each id to be no greater than the current list
                    // size, so records must arrive in ascending order with no gaps.
                    if (result.data.isNotEmpty()) {
                        result.data.forEach {
                            // These type codes must match the ones written in onPause: 0
                            // NavigationEffect, 1 TrackedList, 2 GenerationError, 3 ItemSpacing, 4
                            // TrendingTopics, 5 UserInput, 6 GeneratedContent. Codes 7 and 8 are
                            // never restored, and onPause removes those items before saving
                            // anyway.
                            when (it.contentType) {
                                0 -> {
                                    contents.add(it.id, NavigationEffect)
                                }

                                1 -> {
                                    contents.add(it.id, TrackedList)
                                }

                                2 -> {
                                    contents.add(it.id, GenerationError)
                                }

                                3 -> {
                                    contents.add(it.id, ItemSpacing)
                                }

                                4 -> {
                                    val trendingTopics: List<String> = Gson().fromJson(
                                        it.jsonData,
                                        object : TypeToken<List<String>>() {}.type
                                    )
                                    contents.add(it.id, TrendingTopics(trendingTopics))
                                }

                                5 -> {
                                    contents.add(it.id, UserInput(it.jsonData))
                                }

                                6 -> {
                                    // GeneratedContent uses the same custom adapter here as in
                                    // onPause, so saved content reads back in the format it was
                                    // written.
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
                        // When nothing was saved, or loading failed, the screen starts with the
                        // same two default items.
                        contents.add(NavigationEffect)
                        contents.add(ItemSpacing)
                    }
                }

                is Resource2.Error -> {
                    contents.add(NavigationEffect)
                    contents.add(ItemSpacing)
                }

                is Resource2.Loading -> {}
            }
        }
    }

    /**
     * Builds a seven-character id from 62 letters and digits, which gives 62^7, roughly 3.5
     * trillion, possible values.
     */
    private fun generateRandomId(): String {
        val charPool: List<Char> = ('a'..'z') + ('A'..'Z') + ('0'..'9')
        val randomString = (1..7)
            .map { Random.nextInt(0, charPool.size).let { charPool[it] } }
            .joinToString("")
        return randomString
    }

    private fun listenSse(requestId: String) {
        viewModelScope.launch {
            // The channel is scoped to the user, for example "llm-stream-42" for user id 42. The
            // push token fetched in getPushToken is passed in as the request id.
            val channelId = String.format(
                "llm-stream-%s",
                sessionService.userId
            )
            val listener = EventListener()
            // Only the latest source is kept. cancelEventSource cancels just that one.
            eventSource = sseRepository.connect(
                requestId,
                channelId,
                listener
            )
        }
    }

    inner class EventListener : EventSourceListener() {
        private var currentContent: GeneratedContent? = null
        private var headerHandled = false

        override fun onClosed(eventSource: EventSource) {
            super.onClosed(eventSource)
            UiLogger.log("SSE closed")
        }

        override fun onEvent(
            eventSource: EventSource,
            id: String?,
            type: String?,
            data: String
        ) {
            super.onEvent(eventSource, id, type, data)
            UiLogger.log("SSE onEvent $data")

            val eventData: GeneratedEvent =
                Gson().fromJson(
                    data,
                    object :
                        TypeToken<GeneratedEvent>() {}.type
                )

            when (eventData.data.text) {
                "[llm_start]" -> {
                    // The progress row is replaced by an empty generated card. Its id and
                    // suggestion id come from the last successful suggestContent response, so that
                    // response has to arrive before this event.
                    contents.remove(ContentProgress)
                    val generatedContent = GeneratedContent(
                        id = lastRequestId,
                        suggestionId = lastSuggestionId,
                        lastRequestId = originalRequestId,
                        keywords = lastKeywords,
                        contentAction = if (originalRequestId.isEmpty())
                            ContentAction.GENERATE
                        else
                            ContentAction.REGENERATE,
                        feedback = mutableStateOf(null),
                        content = mutableStateOf(""),
                        false
                    )
                    contents.add(generatedContent)
                    contents.add(ItemSpacing)
                    currentContent = generatedContent
                    isStreaming.value = true
                    // Reset for each new stream so the refusal check runs again on the new
                    // content.
                    headerHandled = false
                }

                "[end]", "[incomplete]" -> {
                    // The end and incomplete markers close the stream only for the request shown
                    // in the current card, so a late marker from an earlier request leaves the
                    // live stream running.
                    if (eventData.data.requestId == currentContent?.id) {
                        finishStreaming()
                    }
                }

                else -> {
                    // A chunk whose own text starts with "Maaf," ends the request with an error
                    // item and frees the input. Unlike the check below, it does not look at the
                    // request id.
                    if (eventData.data.text.startsWith("Maaf,")) {
                        contents.remove(ContentProgress)
                        contents.add(GenerationError)
                        contents.add(ItemSpacing)
                        isIdle.value = true
                    } else when (eventData.data.text) {
                        "[start]",
                        "[end]",
                        "[incomplete]",
                        "[event_start]" -> return

                        else -> {
                            // Chunks count only when they belong to the request that produced the
                            // current card and that card has not been stopped; text from an older
                            // or cancelled stream is dropped.
                            if (eventData.data.requestId == currentContent?.id && currentContent?.isFinished != true) {
                                // The start of the response is checked once for a reply beginning with "Maaf,"
                                if (
                                    !headerHandled
                                    && (currentContent?.content?.value?.length ?: 0) >= 5
                                ) {
                                    // A reply that opens with "Maaf," is treated as a refusal:
                                    // streaming ends, the card is marked stopped so later chunks
                                    // are ignored, and it is swapped for an error item followed by
                                    // spacing.
                                    if (currentContent?.content?.value?.startsWith("Maaf,") == true) {
                                        finishStreaming()
                                        currentContent?.isStopped = true
                                        currentContent?.let { contents.remove(it) }
                                        contents.add(GenerationError)
                                        contents.add(ItemSpacing)
                                    } else {
                                        currentContent?.content?.value =
                                            currentContent?.content?.value + eventData.data.text
                                    }

                                    // Set after the first check whichever branch ran, so later
                                    // chunks are always appended without checking again.
                                    headerHandled = true
                                } else {
                                    currentContent?.content?.value =
                                        currentContent?.content?.value + eventData.data.text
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
            // A stream failure frees the input and clears the streaming flag, but the partial card
            // stays in the list.
            isIdle.value = true
            isStreaming.value = false
            UiLogger.log("SSE onFailure eventSource: $eventSource Response: $response Message: ${t?.message}")
        }

        override fun onOpen(eventSource: EventSource, response: okhttp3.Response) {
            super.onOpen(eventSource, response)
            UiLogger.log("SSE onOpen")
        }

        private fun finishStreaming() {
            currentContent?.isCompleted = true
            isIdle.value = true
            isStreaming.value = false
        }
    }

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
            { gptService.sendFeedback(
                FeedbackSource.CONTENT,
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
                    // The card to update is looked up by id at the time the response arrives, and
                    // the non-null assertion requires it to still be in the list.
                    val currentContent: GeneratedContent = contents.filterIsInstance<GeneratedContent>().firstOrNull { it.id == id }!!
                    currentContent.feedback.value = feedback

                    analyticsTracker.trackFeedback(feedback)

                    // Close the bottom sheet only if user has already sent the complaint
                    if (shouldCloseBottomSheet) {
                        uiState.value.isBottomSheetVisible.value = false
                        uiState.value.reset()
                    }

                    viewModelScope.launch { feedbackSnackbar.showSnackbar(successGiveFeedbackMessage) }
                }

                is Resource2.Error -> {
                    viewModelScope.launch { errorSnackbar.showSnackbar(result.exception.message!!) }
                }

                is Resource2.Loading -> {}
            }
        }
    }


    fun suggestContent(
        keywords: String,
        originalRequestId: String = "",
        logEvent: () -> Unit = { analyticsTracker.trackGenerateContent() }
    ) {
        // The user's text, a spacer and a progress row are shown right away. The progress row is
        // removed either when "[llm_start]" arrives or when the request fails.
        contents.add(UserInput(keywords))
        contents.add(ItemSpacing)
        contents.add(ContentProgress)

        topicInput.value = ""
        isIdle.value = false
        val requestId = generateRandomId()
        // Stored before the request so the card created later can tell a generation from a
        // regeneration.
        this.originalRequestId = originalRequestId
        CoroutineLauncher.launch(
            viewModelScope,
            { gptService.suggestContent(keywords, requestId, currentStyle) }
        ) { result ->
            when (result) {
                is Resource2.Success -> {
                    UiLogger.log("SSE suggest content: ${result.data}")
                    lastKeywords = keywords
                    // The ids from the server, not the locally generated requestId, are the ones
                    // the streamed card later matches events against.
                    lastRequestId = result.data.requestId
                    lastSuggestionId = result.data.suggestionId
                    logEvent()
                }

                is Resource2.Error -> {
                    isIdle.value = true
                    viewModelScope.launch {
                        errorSnackbar.showSnackbar(result.exception.message!!)
                    }
                    contents.remove(ContentProgress)
                }

                is Resource2.Loading -> {}
            }
        }
    }

    fun getPushToken() {
        CoroutineLauncher.launch(
            viewModelScope,
            { userService.getSettings() }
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
        // The progress row is removed after either outcome, once the result has been handled.
        contents.add(TrendingProgress)
        CoroutineLauncher.launch(
            viewModelScope,
            { gptService.getTrendingTopics() },
            dispatcher
        ) { result ->
            when (result) {
                is Resource2.Success -> {
                    contents.add(TrackedList)
                    contents.add(ItemSpacing)
                    contents.add(TrendingTopics(result.data))
                    contents.add(ItemSpacing)
                    analyticsTracker.trackTrendingTopicsLoaded()
                }

                is Resource2.Error -> {
                    viewModelScope.launch { errorSnackbar.showSnackbar(result.exception.message!!) }
                }

                is Resource2.Loading -> {}
            }
            contents.remove(TrendingProgress)
        }
    }

    fun sendFeedbackFromContent(feedback: Feedback, content: GeneratedContent) {
        // For a regeneration, the earlier card that lastRequestId points to must still be in the
        // list, or the non-null assertion throws.
        val isRegenerateResponse = content.contentAction == ContentAction.REGENERATE
        var previousResponse = ""
        if (isRegenerateResponse) {
            val previousContent =
                items.filterIsInstance<GeneratedContent>().firstOrNull { it.id == content.lastRequestId }!!
            previousResponse = previousContent.content.value
        }
        /**
         * is responsible whether bottom sheet should open or not.
         */
        if (feedback == Feedback.WORSE || feedback == Feedback.DISLIKE) {
            openBottomSheet(
                feedback = feedback,
                content = content,
                previousResponse = previousResponse,
                isRegenerateResponse = isRegenerateResponse
            )
        }

        sendFeedbackRequest(
            shouldCloseBottomSheet = false,
            contentAction = content.contentAction,
            id = content.id,
            keywords = content.suggestionId,
            lastRequestId = content.keywords,
            responses = previousResponse.ifEmpty { content.content.value },
            feedback = feedback,
            feedbackCategories = feedback.feedback,
            feedbackReason = if (isRegenerateResponse) content.content.value else ""
        )
    }

    fun submitCategories(uiState: FeedbackUiState, categories: String) {
        // New categories are joined to the typed input with ", " only when both are non-empty. For
        // example, "slow" plus "wrong" gives "slow, wrong", and "" plus "wrong" gives "wrong".
        val categoryResults = uiState.categoryInput.value + when {
            uiState.categoryInput.value.isNotEmpty() && categories.isNotEmpty() -> ", $categories"
            else -> categories
        }.orEmpty()
        // Every sheet field must already have been set by openBottomSheet, or the non-null
        // assertions throw.
        sendFeedbackRequest(
            shouldCloseBottomSheet = true,
            contentAction = uiState.contentAction!!,
            id = uiState.id!!,
            keywords = uiState.suggestionId!!,
            lastRequestId = uiState.keywords!!,
            responses = uiState.responses!!,
            feedback = uiState.feedback!!,
            feedbackCategories = categoryResults,
            feedbackReason = uiState.feedbackReason!!,
        )
    }

    private fun openBottomSheet(
        feedback: Feedback,
        content: GeneratedContent,
        previousResponse: String,
        isRegenerateResponse: Boolean
    ) {
        uiState.value.let {
            it.isBottomSheetVisible.value = true

            it.feedback = feedback
            it.id = content.id
            it.suggestionId = content.suggestionId
            it.keywords = content.keywords
            it.responses = previousResponse.ifEmpty { content.content.value }
            it.feedbackReason = if (isRegenerateResponse) content.content.value else ""
            it.contentAction = content.contentAction
        }
    }

    fun trackPageView() {
        analyticsTracker.trackPageView()
    }

    /**
     * Progress rows are removed first because a pending request cannot be resumed after a restore.
     * They also have no restore branch in launchInitialLoad.
     */
    fun onPause() {
        contents.remove(ContentProgress)
        contents.remove(TrendingProgress)
        // Each item's list index is saved as its id, which is what launchInitialLoad uses as the
        // insert position.
        val contentItemList = items.mapIndexed { index, item ->
            when (item) {
                is NavigationEffect -> ContentItem(
                    contentType = 0,
                    id = index
                )

                is TrackedList -> ContentItem(
                    contentType = 1,
                    id = index
                )

                GenerationError -> ContentItem(contentType = 2,
                    id = index)

                ItemSpacing -> ContentItem(contentType = 3, id = index)

                is TrendingTopics -> ContentItem(
                    contentType = 4,
                    id = index,
                    jsonData = Gson().toJson(item.topics)
                )

                is UserInput -> ContentItem(
                    contentType = 5,
                    id = index,
                    jsonData = item.text
                )

                is GeneratedContent -> {
                    val gson = GsonBuilder()
                        .registerTypeAdapter(
                            GeneratedContent::class.java,
                            GeneratedContentSerializerDeserializer()
                        )
                        .create()
                    ContentItem(
                        contentType = 6,
                        id = index,
                        jsonData = gson.toJson(item),
                    )
                }

                ContentProgress -> ContentItem(contentType = 7, id = index)

                TrendingProgress -> ContentItem(
                    contentType = 8,
                    id = index
                )

            }
        }
        viewModelScope.launch {
            gptService.saveContents(contentItemList)
        }
    }

    fun regenerateContent(originalContent: GeneratedContent) {
        suggestContent(
            keywords = originalContent.keywords,
            originalRequestId = originalContent.id,
            logEvent = { analyticsTracker.trackRegenerateContent() }
        )
    }

    fun setTopic(topic: String) {
        topicInput.value = topic
        analyticsTracker.trackTopicSelected()
    }

    fun trackSuggestionTap() {
        analyticsTracker.trackSuggestionTap()
    }

    fun setSelectedStyle(style: TrendingTopicsStyle) {
        selectedStyle.value = style
    }

    fun finishGeneration() {
        // Assumes at least one generated card exists, because last() throws on an empty list.
        // Marking it stopped makes the listener ignore any further chunks.
        contents.filterIsInstance<GeneratedContent>().last().isStopped = true
        isIdle.value = true
        isStreaming.value = false
    }

    fun cancelEventSource() {
        eventSource?.cancel()
    }

    fun toThreadContentGenerationInfo(generatedContent: GeneratedContent): ThreadContentGenerationInfo {
        return ThreadContentGenerationInfo(
            generatedContent.id,
            generatedContent.suggestionId
        )
    }
}
