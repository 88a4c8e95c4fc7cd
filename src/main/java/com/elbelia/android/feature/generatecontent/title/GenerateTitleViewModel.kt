/*
 * Drives a title-generation screen: on open it fetches a push token, restores saved history from
 * the repository, then subscribes to a server-sent event channel tied to the user id, and starts a
 * first generation when the stream opens with no generated item. Each successful generation
 * request creates a GeneratedTitlesItem that shares the view model's current mutable holders, so
 * streamed chunks for the selected request id land directly in what the UI shows. Feedback is sent
 * at once, and for DISLIKE or WORSE a feedback form is also filled and shown; a Reason event later
 * submits that form. On pause, history is serialized with Gson and saved.
 */
package com.elbelia.android.feature.generatecontent.title

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlin.random.Random
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.ContentAction
import unnamed.CoroutineLauncher
import unnamed.Feedback
import unnamed.FeedbackTracker
import unnamed.FeedbackType
import unnamed.FeedbackUiState
import unnamed.SelectedTitle
import unnamed.GeneratedTitlesItem
import unnamed.ContentStyle
import unnamed.FeedbackReason
import unnamed.InvalidTopic
import unnamed.Resource2
import unnamed.SessionAwareRepository
import unnamed.SessionService
import unnamed.SseDataSource
import unnamed.SseEvent
import unnamed.TitleListItem
import unnamed.UserRepositoryFacade
import kotlinx.coroutines.Dispatchers

/**
 * successGiveFeedbackMessage is shown after every successful feedback submission; description is
 * the topic for the first generation and the keyword sent with feedback.
 */
class GenerateTitleViewModel(
    private val successGiveFeedbackMessage: String,
    private val description: String,
    private val gptService: SessionAwareRepository,
    private val userService: UserRepositoryFacade,
    private val sessionService: SessionService,
    private val sseDataSource: SseDataSource,
    private val dispatcher: CoroutineDispatcher,
    private val analyticsTracker: FeedbackTracker,
) :
    ViewModel() {

    /**
     * The FeedbackUiState instance is never replaced; its inner states are mutated in place, so
     * anything holding getFeedbackState sees the changes.
     */
    private val feedbackState = mutableStateOf(FeedbackUiState())
    fun getFeedbackState() = feedbackState
    /**
     * Request id of the most recently added generated item. Stream messages are appended only when
     * their requestId equals it, and feedback on any other key counts as REGENERATE. It stays
     * empty until a generation succeeds.
     */
    private var selectedTitleKey = ""
    /**
     * Errors and feedback confirmations use separate snackbar hosts so the UI can show them in
     * different places.
     */
    private val errorChannel = SnackbarHostState()
    private val feedbackMessageChannel = SnackbarHostState()
    /**
     * Holds InvalidTopic entries and generated items in display order; saveHistory stores each
     * entry's index, and the "Maaf" handling replaces the last entry.
     */
    private val history = mutableStateListOf<TitleListItem>()
    /**
     * With no replay, a UseTitle emission made while nothing is collecting is not delivered later.
     */
    private val formEvents = MutableSharedFlow<SelectedTitle>()
    fun getFormEvents() = formEvents
    private val formState = mutableStateOf(SelectedTitle("", "", ""))
    fun getFormState() = formState
    /**
     * The same configured instance reads history in loadHistory and writes it in saveHistory, so
     * stored entries go through the one registered adapter both ways.
     */
    private val gson: Gson = GsonBuilder().registerTypeAdapter(
        GeneratedTitlesItem::class.java,
        GeneratedTitlesItemSerializerDeserializer()
    )
        .create()
    fun getErrorChannel() = errorChannel
    fun getHistory(): List<TitleListItem> = history
    /**
     * Set once, from the first restored bot entry or the first successful generation, whichever
     * comes first. The Feedback event reads it directly, so it must be set before any feedback
     * arrives.
     */
    lateinit var originalGeneratedTitlesItem: GeneratedTitlesItem
        private set
    /**
     * True from resetState until "[end]", Stop or a stream failure.
     */
    fun getGeneratingState() = generatingState
    private val generatingState = mutableStateOf(false)
    /**
     * Collects text streamed before the first "==" separator; resetState gives each new item its
     * own holder.
     */
    private var currentTitleText = mutableStateOf("")
    private val loadingState = mutableStateOf(false)
    fun getLoadingState(): State<Boolean> = loadingState
    fun getFeedbackMessageChannel() = feedbackMessageChannel
    /**
     * One string state per title; a new one is added at each "==" separator. resetState replaces
     * the list instead of clearing it, so earlier items keep their titles.
     */
    private var titleFlows = mutableStateListOf<MutableState<String>>()
    private var currentTitleFlow = mutableStateOf("")
    private var finishedState = mutableStateOf(false)
    private var incompleteState = mutableStateOf(false)
    /**
     * Makes the "Maaf" check on currentTitleText run only once per generation.
     */
    private var maafDetected = false
    /**
     * Chooses where plain chunks go: OpenAboutEffect appends them to currentTitleText,
     * CloseScreenEffect to the latest title in titleFlows.
     */
    private var generationState: NavigationEffect = NavigationEffect.CloseScreenEffect

    fun onEvent(event: GenerateTitleEvent) {
        when (event) {
            is GenerateTitleEvent.ScreenOpened -> {
                getPushToken()
            }

            is GenerateTitleEvent.ScreenPaused -> saveHistory()

            is GenerateTitleEvent.Regenerate -> reGenerateTitleSuggestion(event.value.topic)
            is GenerateTitleEvent.SelectTitle -> updateFormState(event.formState)

            is GenerateTitleEvent.Feedback -> {
                // changed is true when the feedback targets an item other than the latest
                // generated one, which decides REGENERATE versus GENERATE.
                val feedBackContent = event.feedbackElbeliaType
                val changed =
                    feedBackContent.key != selectedTitleKey

                // Titles become a bullet list, one per line: titles "A" and "B" give "- A\n- B".
                // The original item's list is sent as the reason, and the rated item's list as the
                // comment only when changed.
                val originalTitles = originalGeneratedTitlesItem.generatedTitles
                val reasons = originalTitles.joinToString(separator = "\n") { "- ${it.value}" }
                val generatedTitles = feedBackContent.generatedTitles
                val allTitles = generatedTitles.joinToString(separator = "\n") { "- ${it.value}" }


                // For DISLIKE and WORSE the form is filled with the same values and shown;
                // giveFeedback below still runs for every feedback type.
                if (event.feedbackType == Feedback.DISLIKE || event.feedbackType == Feedback.WORSE) {
                    feedbackState.value.isVisible.value = true
                    feedbackState.value.setFeedback(event.feedbackType)
                    feedbackState.value.setRequestId(feedBackContent.key)
                    feedbackState.value.setHash(feedBackContent.topic)
                    feedbackState.value.setKeyword(description)
                    feedbackState.value.setGenerated(reasons)
                    feedbackState.value.setRegenerated(if (changed) allTitles else "")
                    feedbackState.value.setAction(if (changed) ContentAction.REGENERATE else ContentAction.GENERATE)
                }

                // alsoGenerate is false, so a success here leaves the form open for the Reason
                // step.
                giveFeedback(
                    false,
                    if (changed) ContentAction.REGENERATE else ContentAction.GENERATE,
                    feedBackContent.key,
                    feedBackContent.topic,
                    description,
                    reasons,
                    event.feedbackType,
                    event.feedbackType.feedback


                    ,
                    if (changed) allTitles else ""

                )

            }


            is GenerateTitleEvent.Reason -> {
                // The form's stored values are submitted together with the chosen reason.
                val state = event.feedbackState
                submitFeedbackFromState(state, event.reason)
            }

            is GenerateTitleEvent.Stop -> {
                // Stop only marks the current response incomplete and stops generating; it starts
                // no request.
                markResponseIncomplete()

            }

            is GenerateTitleEvent.UseTitle -> {
                // The chosen title reaches the form screen only through formEvents; the tracker
                // call happens first, whether or not anything collects.
                analyticsTracker.trackTitleApplied()
                viewModelScope.launch {
                    getFormEvents().emit(event.formState)
                }
            }
        }
    }

    /**
     * Seven characters, each picked at random from 62 letters and digits; a new token is made for
     * each request.
     */
    private fun buildRandomToken(): String {
        val chars = ('a'..'z') + ('A'..'Z') + ('0'..'9')
        return (1..7)
            .map { chars[Random.nextInt(0, chars.size)] }
            .joinToString("")
    }

    /**
     * On success the token starts loadHistory; on error only a snackbar shows, so history is not
     * loaded and the stream is not opened.
     */
    private fun getPushToken() {
        CoroutineLauncher.launch(
            scope = viewModelScope,
            block = { userService.getPushToken() },
            dispatcher = dispatcher,
            onResult = {
                when (it) {
                    is Resource2.Success -> loadHistory(it.data.token)
                    is Resource2.Error -> {
                        viewModelScope.launch {
                            errorChannel.showSnackbar("Error initialization")
                        }
                    }

                    else -> Unit
                }
            },
        )
    }


    /**
     * Called from the stream's Open event when history holds no generated item; routing starts at
     * CloseScreenEffect, though appendStreamChunk switches to OpenAboutEffect while titleFlows is
     * empty.
     */
    fun generateTitleSuggestion() {
        generationState = NavigationEffect.CloseScreenEffect

        CoroutineLauncher.launch(
            scope = viewModelScope,
            block = {
                gptService.generateFromTopic(
                    description,
                    buildRandomToken(),
                    ContentStyle.ELBELIA
                )
            },
            dispatcher = dispatcher,
            onResult = {
                when (it) {
                    is Resource2.Success -> {
                        // Must run before the item is built, so the item is bound to the fresh
                        // holders that appendStreamChunk then writes to.
                        resetState()

                        val item = GeneratedTitlesItem(
                            description,
                            titleFlows,
                            finishedState,
                            incompleteState,
                            mutableStateOf(null),
                            it.data.requestId,
                            it.data.hash,
                            currentTitleText
                        )

                        // Only the first item ever created or restored becomes the original; later
                        // generations leave it unchanged.
                        if (!::originalGeneratedTitlesItem.isInitialized) {
                            originalGeneratedTitlesItem = item
                        }

                        history.add(item)

                        // The item just added is the last generated one, so this key equals
                        // it.data.requestId.
                        selectedTitleKey = history.filterIsInstance<GeneratedTitlesItem>().last().key

                        analyticsTracker.trackGenerate()
                    }

                    is Resource2.Error -> {
                        viewModelScope.launch {
                            // A null exception message falls back to the exception's description.
                            errorChannel.showSnackbar(it.exception.message ?: it.exception.toString())
                        }
                    }

                    else -> Unit
                }
            },
        )
    }

    /**
     * Only one submission runs at a time: a call made while loadingState is true is dropped, not
     * queued, and the flag is cleared after either result.
     */
    private fun giveFeedback(
        alsoGenerate: Boolean,
        action: ContentAction,
        key: String,
        topic: String,
        description: String,
        reason: String,
        feedback: Feedback,
        feedbackType: String,
        comment: String
    ) {
        if (getLoadingState().value) return
        loadingState.value = true
        CoroutineLauncher.launch(
            scope = viewModelScope,
            block = {
                gptService.submitFeedback(
                    FeedbackType.TITLE,
                    action,
                    key,
                    topic,
                    description,
                    feedback,
                    feedbackType,
                    reason,
                    comment

                )
            },
            dispatcher = dispatcher,
            onResult = {
                when (it) {
                    is Resource2.Success -> {
                        // The item is found by key at result time, not at call time.
                        val item =
                            history.filterIsInstance<GeneratedTitlesItem>()
                                .firstOrNull { item -> item.key == key }
                        // Nothing is marked if the history no longer holds an item with this key,
                        // e.g. after a "Maaf" replacement removed it.
                        item?.feedback?.value = feedback


                        analyticsTracker.trackFeedback(feedback)

                        // Only form submissions pass true; the form is hidden and reset only on
                        // success, so after an error it keeps its values.
                        if (alsoGenerate) {
                            feedbackState.value.isVisible.value = false
                            feedbackState.value.reset()
                        }

                        viewModelScope.launch {
                            feedbackMessageChannel.showSnackbar(successGiveFeedbackMessage)
                        }

                    }

                    is Resource2.Error -> {
                        viewModelScope.launch {
                            errorChannel.showSnackbar(it.exception.message ?: it.exception.toString())
                        }
                    }

                    else -> Unit
                }

                loadingState.value = false
            },
        )
    }

    /**
     * Joins the form's text and the reason with ", " only when both are non-empty: "Too long" and
     * "Off topic" give "Too long, Off topic", while "" and "Off topic" give "Off topic". Every
     * field is asserted non-null, so the form must have been filled by a DISLIKE or WORSE feedback
     * first.
     */
    private fun submitFeedbackFromState(state: FeedbackUiState, reason: String) {
        val existing = state.description.value

        val separator = if (existing.isNotEmpty() && reason.isNotEmpty()) ", " else ""
        val joined = existing + separator + reason

        giveFeedback(
            alsoGenerate = true,
            action = state.action!!,
            key = state.requestId!!,
            topic = state.hash!!,
            description = state.keyword!!,
            reason = state.generated!!,
            feedback = state.feedback!!,
            feedbackType = joined,
            comment = state.regenerated!!
        )
    }

    /**
     * History is rebuilt in stored order, and the stream is opened whether or not loading
     * succeeds, so a first generation can still start when it opens.
     */
    private fun loadHistory(pushToken: String) {
        // Stored entries are read back in the order the repository returns them.
        CoroutineLauncher.launch(
            scope = viewModelScope,
            block = { gptService.loadFeedbackReasons() },
            dispatcher = dispatcher,
            onResult = {
                when (it) {
                    is Resource2.Success -> {
                        it.data.forEach { dto ->
                            when (dto.type) {
                                // User entries carry no content and come back as InvalidTopic;
                                // entries of any other unknown type are skipped.
                                HISTORY_USER -> history.add(InvalidTopic)

                                HISTORY_BOT -> {
                                    val titles = gson.fromJson<GeneratedTitlesItem>(
                                        dto.content,
                                        object : TypeToken<GeneratedTitlesItem>() {}.type
                                    )
                                    // A restored bot entry becomes the original only if no item
                                    // has set it yet.
                                    if (!::originalGeneratedTitlesItem.isInitialized) {
                                        originalGeneratedTitlesItem = titles
                                    }
                                    history.add(titles)
                                }
                            }
                        }
                        // The stream is opened only after history is rebuilt, so the Open check
                        // sees restored items.
                        listenSSE(pushToken)
                    }

                    is Resource2.Error -> {
                        // The stream is still opened after a load error, with an empty history, so
                        // a first generation starts.
                        listenSSE(pushToken)
                        viewModelScope.launch {
                            errorChannel.showSnackbar("Error load from cache")
                        }
                    }

                    else -> Unit
                }
            },
        )
    }

    /**
     * The stream stays collected for the life of viewModelScope; calling this again opens a second
     * subscription.
     */
    fun listenSSE(pushToken: String) {
        viewModelScope.launch {
            // A user id of "42" gives the channel "llm-stream-42".
            val channelName = "llm-stream-%s".format(sessionService.getUserId())
            sseDataSource.getSseFlow(pushToken, channelName)
                .collect { event ->
                    when (event) {
                        is SseEvent.Closed -> Unit

                        is SseEvent.Message -> {
                            val response = event.message.data
                            val key = response.requestId
                            // Chunks for any request other than the selected one are dropped,
                            // including those of an earlier generation still streaming.
                            if (key == selectedTitleKey) {
                                appendStreamChunk(response.text)
                            }
                        }

                        is SseEvent.Failure -> {
                            // A failure stops generating and marks the current item incomplete, so
                            // later chunks for it are ignored.
                            markResponseIncomplete()
                        }

                        is SseEvent.Open -> {
                            // When the stream opens and no generated item exists, a first
                            // generation from the description starts automatically; its text
                            // arrives on this stream.
                            val itemList =
                                history.filterIsInstance<GeneratedTitlesItem>()
                            if (itemList.isEmpty()) {
                                generateTitleSuggestion()
                            }
                        }
                    }
                }
        }
    }

    // Handles one streamed chunk: control markers, a "==" separator that starts the next title, or text.
    private fun appendStreamChunk(chunk: String) {
        // Exact chunk values act as control markers; any other chunk is treated as text.
        when (chunk) {
            "[start]" -> return
            "[event_start]" -> return
            "[llm_start]" -> return

            "Maaf," -> {
                // A "Maaf," chunk replaces the last history entry, expected to be the item being
                // streamed, with InvalidTopic.
                history.removeLast()
                history.add(InvalidTopic)
                return
            }

            "==" -> {
                // Once incomplete, separators no longer open new titles.
                if (incompleteState.value) return

                // A separator switches routing so the following chunks go into titles.
                generationState = NavigationEffect.CloseScreenEffect


                // A new holder is appended and becomes the target for the following chunks.
                currentTitleFlow = mutableStateOf("")
                titleFlows.add(currentTitleFlow)
                return
            }

            "[end]" -> {
                // finishedState is set only for a complete response; generating is cleared in both
                // cases.
                if (!incompleteState.value) {
                    finishedState.value = true
                    generatingState.value = false

                } else {
                    generatingState.value = false
                }
                return
            }

            "[incomplete]" -> {
                // From here on all text and separators for this item are ignored, but "[end]"
                // still clears generating.
                incompleteState.value = true
                return
            }
        }


        if (incompleteState.value) {
            return
        }


        // While no title exists, text goes to currentTitleText: chunks "Intro", "==", "Title" give
        // currentTitleText "Intro" and titleFlows ["Title"].
        if (titleFlows.isEmpty()) {
            generationState = NavigationEffect.OpenAboutEffect
        }


        if (generationState == NavigationEffect.OpenAboutEffect) {

            // The check runs once the collected text has at least four characters, before the
            // current chunk is appended; maafDetected is set either way, so later text is not
            // checked again.
            if (!maafDetected && currentTitleText.value.length >= 4) {

                if (currentTitleText.value.contains("Maaf")) {
                    maafDetected = true
                    history.removeLast()
                    history.add(InvalidTopic)
                }
                maafDetected = true
            }

            // Text before the first separator is appended untrimmed.
            currentTitleText.value = currentTitleText.value + chunk
        } else {
            // The first chunk of a title is trimmed; line breaks are always stripped.
            currentTitleFlow.value = currentTitleFlow.value +
                (if (currentTitleFlow.value.isEmpty()) chunk.trim() else chunk).trim('\n')

        }
    }


    /**
     * Holders are replaced, not cleared, because the previous item still references the old ones.
     */
    private fun resetState() {
        generatingState.value = true


        titleFlows = mutableStateListOf()
        finishedState = mutableStateOf(false)
        incompleteState = mutableStateOf(false)
        currentTitleFlow = mutableStateOf("")
        currentTitleText = mutableStateOf("")
        maafDetected = false
    }

    /**
     * Regeneration uses the given topic, starts routing at OpenAboutEffect, and never changes
     * originalGeneratedTitlesItem.
     */
    private fun reGenerateTitleSuggestion(topic: String) {
        generationState = NavigationEffect.OpenAboutEffect



        CoroutineLauncher.launch(
            scope = viewModelScope,
            block = {
                gptService.generateFromTopic(
                    topic,
                    buildRandomToken(),
                    ContentStyle.ELBELIA
                )
            },
            dispatcher = dispatcher,
            onResult = {
                when (it) {
                    is Resource2.Success -> {
                        resetState()

                        val item = GeneratedTitlesItem(
                            topic,
                            titleFlows,
                            finishedState,
                            incompleteState,
                            mutableStateOf(null),
                            it.data.requestId,
                            it.data.hash,
                            currentTitleText
                        )

                        history.add(item)
                        // The new request id becomes the selected key, so stream chunks of earlier
                        // requests are ignored from now on.
                        selectedTitleKey = history.filterIsInstance<GeneratedTitlesItem>().last().key
                        analyticsTracker.trackRegenerate()
                    }

                    is Resource2.Error -> {
                        viewModelScope.launch {
                            errorChannel.showSnackbar(it.exception.message ?: it.exception.toString())
                        }
                    }

                    else -> Unit
                }
            },
        )

    }

    /**
     * Each entry is stored with its list index: InvalidTopic as a user entry without content,
     * generated items as Gson JSON.
     */
    private fun saveHistory() {
        viewModelScope.launch {

            val dto = history.mapIndexed { index, item ->
                when (item) {
                    is InvalidTopic -> FeedbackReason(
                        index = index,
                        type = HISTORY_USER
                    )

                    is GeneratedTitlesItem -> {
                        val json = gson.toJson(item)
                        FeedbackReason(
                            index = index,
                            content = json,
                            type = HISTORY_BOT
                        )
                    }
                }
            }


            // The repository save runs on Dispatchers.IO, not on the injected dispatcher, after
            // the entries have been mapped.
            viewModelScope.launch(Dispatchers.IO) {
                gptService.saveFeedbackReasons(dto)
            }
        }
    }

    private fun updateFormState(formState: SelectedTitle) {
        this.formState.value = formState
    }

    /**
     * Shared by the Stop event and stream failures; it starts no request.
     */
    private fun markResponseIncomplete() {
        incompleteState.value = true
        generatingState.value = false
    }

    fun onScreenClosed() {
        analyticsTracker.trackScreenClosed()
    }

    companion object {
        // Stored history entry types
        private const val HISTORY_USER = 0
        /**
         * Values stored in FeedbackReason.type; loadHistory and saveHistory must use the same
         * values.
         */
        private const val HISTORY_BOT = 1
    }
}
