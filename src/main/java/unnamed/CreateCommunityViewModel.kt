/*
 * Drives a community-creation form. checkPermissionToCreateCommunity runs first, stores the
 * permission result and then calls loadCommunitySettings, which replaces the default length limits
 * that isFormValid checks. The UI edits the form fields as Compose state, and createCommunity
 * reads them all inside a block run on defaultDispatcher. Results are handled on viewModelScope:
 * success publishes the new id through createdCommunityName, HTTP errors go into general or
 * per-field error strings, and other failures go to the snackbar host. All three calls share
 * isLoading, and each clears it on both success and error.
 */
package unnamed

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elbelia.core.domain.ElbeliaHttpException
import com.elbelia.forum.model.Channel
import com.elbelia.forum.model.KeywordSetting
import com.elbelia.forum.model.TextSetting
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CreateCommunityViewModel constructor(
    private val defaultDispatcher: CoroutineDispatcher,
    private val communityService: CommunityService,
    private val validationService: ValidationService,
    themeManager: ThemeManager,
    private val analyticsTracker: CreateCommunityTracker
) : ViewModel() {

    /**
     * Read once at construction, so a theme change after that is not reflected here.
     */
    val isDarkTheme: Boolean = themeManager.isNightModeActive()

    val communityName = mutableStateOf("")
    val nameError = mutableStateOf("")
    /**
     * These defaults stay in force until loadCommunitySettings succeeds, and they remain if that
     * request fails.
     */
    var titleSetting: TextSetting = TextSetting(80, 0)
        private set
    var descriptionSetting: TextSetting = TextSetting(250, 5)
        private set
    var keywordSetting: KeywordSetting = KeywordSetting(250, 5, 10)
        private set
    val description = mutableStateOf("")
    val isExpanded = mutableStateOf(false)
    val isEnabled = mutableStateOf(true)
    val descriptionError = mutableStateOf("")
    val keywordsText = mutableStateOf("")
    val specialKeywordsError = mutableStateOf("")
    private val generalError = mutableStateOf("")
    val generalErrorMessage get() = generalError.value
    private val isLoading = mutableStateOf<Boolean>(false)
    val isLoadingNow get() = isLoading.value
    private val isSaving = mutableStateOf<Boolean>(false)
    val isSavingNow get() = isSaving.value
    private val selectedChannel = mutableStateOf(EMPTY_CHANNEL)
    val selectedChannelValue get() = selectedChannel.value
    val errorHandler: SnackbarHostState = SnackbarHostState()
    // Holds the id of the community once it has been created
    private val _createdCommunityName = MutableStateFlow("")
    val createdCommunityName: StateFlow<String> get() = _createdCommunityName
    var permission: CommunityPermission = CommunityPermission(false, emptyList())
        private set
    /**
     * Both bounds are inclusive: if maxChar is 80, an 80-character name passes and an 81-character
     * one fails. A channel must also be chosen whose id differs from EMPTY_CHANNEL's "0". Keywords
     * are not checked here.
     */
    val isFormValid get() = communityName.value.length <= titleSetting.maxChar
            && communityName.value.length >= titleSetting.minChar
            && description.value.length <= descriptionSetting.maxChar
            && description.value.length >= descriptionSetting.minChar
            && selectedChannelValue.id != EMPTY_CHANNEL.id
    var visibility = mutableStateOf(CommunityType.Public)
        private set

    fun checkPermissionToCreateCommunity() {
        isLoading.value = true
        viewModelScope.launch {
            // The immediate await runs the request on defaultDispatcher while the coroutine
            // resumes in viewModelScope to write the Compose state.
            when (val response = async(defaultDispatcher) { validationService.checkPermission() }.await()) {
                is Resource2.Success -> {
                    isLoading.value = false
                    permission = response.data
                    if (!permission.canCreate) {
                        // When creating is not allowed, isSaving is set to true, and nothing in
                        // this class sets it back to false.
                        isSaving.value = true
                        analyticsTracker.trackScreenView("/community/create/progress")
                    } else {
                        analyticsTracker.trackScreenView("/community/create/new")
                    }
                    // Settings are fetched only after a successful permission check; on error the
                    // default limits remain.
                    loadCommunitySettings()
                }
                is Resource2.Error -> {
                    isLoading.value = false
                    analyticsTracker.trackScreenView("/community/create/progress")
                    when (val e = response.exception) {
                        is ElbeliaHttpException -> {
                            // HTTP failures show the server's message in generalErrorMessage on
                            // the screen instead of in the snackbar.
                            generalError.value = e.errorMessage
                        }
                        else -> {
                            // Non-HTTP failures are shown through the snackbar; this suspends
                            // until the snackbar is dismissed.
                            errorHandler.showSnackbar(e.message ?: e.toString())
                        }
                    }
                }
                else -> {}
            }
        }
    }

    fun setSelectedChannel(channel: Channel) {
        // Choosing a channel whose id is "0" keeps isFormValid false, because only ids are
        // compared.
        selectedChannel.value = channel
    }

    fun toggleExpanded() {
        // The same flag is later sent as autoTimeout by createCommunity.
        isExpanded.value = !isExpanded.value
    }

    private fun loadCommunitySettings() {
        isLoading.value = true
        viewModelScope.launch {
            when (val response = async(defaultDispatcher) { communityService.getCommunitySettings() }.await()) {
                is Resource2.Success -> {
                    titleSetting = response.data.communityName
                    descriptionSetting = response.data.communityDescription
                    keywordSetting = response.data.communityKeywords
                    isLoading.value = false
                }
                is Resource2.Error -> {
                    isLoading.value = false
                }
                else -> {}
            }
        }
    }

    fun createCommunity() {
        isLoading.value = true
        viewModelScope.launch {
            when (val response = async(defaultDispatcher) {
                // Only trailing blank entries are dropped, and entries are not trimmed. For
                // example, "a, b,\n" splits into "a", " b", "", "" and becomes ["a", " b"], while
                // "a,,b" keeps its empty middle entry.
                val keyword = keywordsText.value.split(",", "\n").dropLastWhile { it.isBlank() }
                communityService.createCommunity(
                    communityName = communityName.value,
                    description = description.value,
                    keywords = keyword,
                    communityType = visibility.value,
                    channelId = selectedChannel.value.id,
                    autoTimeout = isExpanded.value,
                    communityStatus = isEnabled.value,
                )
            }.await()) {
                is Resource2.Success -> {
                    val communityId = response.data
                    analyticsTracker.logCommunityCreated(communityId, communityName.value)
                    isLoading.value = false
                    _createdCommunityName.value = communityId
                }
                is Resource2.Error -> {
                    val e = response.exception
                    isLoading.value = false
                    if (e is ElbeliaHttpException) {
                        // Each error detail is routed by its field name. Details for any field
                        // other than the three below are dropped without being shown.
                        e.errorDetails.values.forEach {
                            when (it.field) {
                                "name" -> nameError.value = it.message.orEmpty()
                                "special_keywords" -> specialKeywordsError.value = it.message.orEmpty()
                                "description" -> descriptionError.value = it.message.orEmpty()
                            }
                        }
                    } else {
                        errorHandler.showSnackbar(e.message ?: e.toString())
                    }
                }
                else -> {}
            }
        }
    }

    companion object {
        const val MAX_TAGS = 8
        /**
         * Placeholder meaning that no channel is selected. Only its id "0" matters to isFormValid.
         */
        private val EMPTY_CHANNEL = Channel("0", "", "", "", "", "", false)
    }

}
