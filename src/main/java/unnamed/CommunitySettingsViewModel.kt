/*
 * Holds the editable settings of one community, seeded from a Category, in LiveData fields that
 * views can read and write. loadCommunitySpecificSettings replaces those fields with the server's
 * values. updateCommunitySettings sends the current field values back to the server. On success,
 * the values are copied into currentCategory and emitted through categoryState. On failure,
 * per-field server errors are routed to their own events and any other error goes to errorEvent.
 * Both calls raise loadingState at the start and lower it once the result is handled.
 */
package unnamed


import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elbelia.core.domain.ElbeliaHttpException
import com.elbelia.forum.model.Category
import unnamed.Resource2 as Resource

/**
 * The category's id keys both service calls, and its fields seed the editable state until a load
 * replaces them.
 */
class CommunitySettingsViewModel(
    private val category: Category,
    private val analyticsTracker: CommunitySettingsTracker,
    private val communityService: CommunityService,
    private val defaultDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val _loadingState = MutableLiveData<Event<Boolean>>()
    val loadingState: LiveData<Event<Boolean>>
        get() = _loadingState

    private val _errorEvent = MutableLiveData<Event<String>>()
    val errorEvent: LiveData<Event<String>>
        get() = _errorEvent

    private val _descriptionEvent = MutableLiveData<Event<String>>()
    val descriptionEvent: LiveData<Event<String>>
        get() = _descriptionEvent

    private val _keywordsEvent = MutableLiveData<Event<String>>()
    val keywordsEvent: LiveData<Event<String>>
        get() = _keywordsEvent

    /**
     * Unlike the other error events, this one carries the bare message with no Event wrapper.
     */
    private val _channelIdEvent = MutableLiveData<String>()
    val channelIdEvent: LiveData<String>
        get() = _channelIdEvent

    private val _typeEvent = MutableLiveData<Event<String>>()
    val typeEvent: LiveData<Event<String>>
        get() = _typeEvent

    private val _categoryState = MutableLiveData<Event<Category>>()
    val categoryState: LiveData<Event<Category>>
        get() = _categoryState

    /**
     * Starts as Public whatever the category holds, and changes only through a successful load or
     * setCommunityType.
     */
    private val _communityType = MutableLiveData(CommunityType.Public)
    val communityTypeEvent: LiveData<CommunityType>
        get() = _communityType

    /**
     * Exposed as MutableLiveData, like the fields below, so callers can write edits straight into
     * the state. The name is not sent by updateCommunitySettings.
     */
    private val _name = MutableLiveData<String?>(category.name)
    val nameState: MutableLiveData<String?>
        get() = _name

    private val _description = MutableLiveData(category.description ?: "")
    val descriptionState: MutableLiveData<String>
        get() = _description

    private val _keywords = MutableLiveData(category.keywords)
    val keywordsState: MutableLiveData<List<String>>
        get() = _keywords

    /**
     * The allow* fields map to moderation and commerce flags: posts to thread moderation, comments
     * to post moderation, members to commerce.
     */
    private val _allowPosts = MutableLiveData(category.isThreadModerationEnabled)
    val allowPostsState: MutableLiveData<Boolean>
        get() = _allowPosts

    private val _allowComments = MutableLiveData(category.isPostModerationEnabled)
    val allowCommentsState: MutableLiveData<Boolean>
        get() = _allowComments

    private val _allowMembers = MutableLiveData(category.isCommerceEnabled)
    val allowMembersState: MutableLiveData<Boolean>
        get() = _allowMembers

    /**
     * Starts false, is set from allowChat on load, and is sent as the last argument of the update
     * call.
     */
    private val _saveEnabled = MutableLiveData(false)
    val saveEnabledState: MutableLiveData<Boolean>
        get() = _saveEnabled

    /**
     * Null until a load succeeds, so channelId falls back to an empty string in both
     * applyStateToCategory and the update request.
     */
    private val _settings = MutableLiveData<CommunitySettingsInfo?>(null)
    val settingsState: MutableLiveData<CommunitySettingsInfo?>
        get() = _settings

    /**
     * Before any load this is the same instance passed to the constructor, so applyStateToCategory
     * mutates the caller's object. After a load it is a separate copy.
     */
    private var currentCategory: Category = category

    // Routes the server's per-field errors to the matching events.
    private fun parseChannelParams(errorDetailMap: Map<String, ValidationError>) {
        // The map keys are ignored and only each error's own key is matched. Unknown keys are
        // dropped, and a later error with the same key overwrites an earlier one.
        errorDetailMap.values.forEach { errorDetail ->
            when (errorDetail.key) {
                CHANNEL_ID -> _channelIdEvent.value = errorDetail.message
                DESCRIPTION -> _descriptionEvent.value = Event(errorDetail.message)
                TYPE -> _typeEvent.value = Event(errorDetail.message)
                KEYWORDS -> _keywordsEvent.value = Event(errorDetail.message)
            }
        }
    }

    private fun applyStateToCategory() {
        currentCategory.description = _description.value
        currentCategory.keywords = _keywords.value!!
        currentCategory.communityType = _communityType.value!!
        currentCategory.channelId = _settings.value?.channelId.orEmpty()
        currentCategory.isCommerceEnabled = _allowMembers.value!!
        currentCategory.isPostModerationEnabled = _allowComments.value!!
        currentCategory.isThreadModerationEnabled = _allowPosts.value!!
    }

    fun loadCommunitySpecificSettings() {
        _loadingState.value = Event(true)
        CoroutineLauncher.launch(viewModelScope, { communityService.getCommunitySettings(category.id) }, defaultDispatcher) {
            when (it) {
                is Resource.Success -> {
                    _settings.value = it.data
                    _name.value = it.data.name
                    _description.value = it.data.description
                    _keywords.value = it.data.keywords
                    _allowPosts.value = it.data.isThreadModerationEnabled
                    _allowComments.value = it.data.isPostModerationEnabled
                    _allowMembers.value = it.data.isCommerceEnabled
                    _saveEnabled.value = it.data.allowChat
                    _communityType.value = it.data.communityType
                    // Only the channel fields are copied here. The other loaded values reach
                    // currentCategory only when a save succeeds.
                    currentCategory = currentCategory.copy(
                        channelId = it.data.channelId,
                        channelName = it.data.channelName
                    )
                }
                is Resource.Error -> _errorEvent.value = Event(it.exception.message ?: "Error")
                else -> {}
            }
            // Runs for success, error and any other result, so the loading indicator is always
            // cleared once the callback fires.
            _loadingState.value = Event(false)
        }
    }

    fun trackCategory() {
        // Sends currentCategory, which reflects the loaded channel and the values of the last
        // successful save.
        analyticsTracker.trackCommunitySettings(currentCategory)
    }

    fun setCommunityType(communityType: CommunityType) {
        _communityType.value = communityType
    }

    fun updateCommunitySettings(keywords: List<String>) {
        _loadingState.value = Event(true)
        // Stored before launching because the request reads the keywords back through
        // keywordsState.
        _keywords.value = keywords
        CoroutineLauncher.launch(viewModelScope, {
            communityService.updateCommunitySettings(
                category.id,
                _description.value!!,
                keywordsState.value!!,
                _communityType.value!!,
                _settings.value?.channelId.orEmpty(),
                _allowMembers.value!!,
                _allowComments.value!!,
                _allowPosts.value!!,
                _saveEnabled.value!!
            )
        }, defaultDispatcher) { resource: Resource<ActionStatus> ->
            _loadingState.value = Event(false)
            when (resource) {
                is Resource.Success -> {
                    // The state must be copied into currentCategory before the emit so the emitted
                    // category carries the saved values.
                    applyStateToCategory()
                    _categoryState.value = Event(currentCategory)
                }
                is Resource.Error -> {
                    // For an HTTP error, a null value or message becomes an empty string before
                    // the error is routed to a field event.
                    when (val throwable = resource.exception) {
                        is ElbeliaHttpException -> parseChannelParams(throwable.errorDetails.mapValues { (_, e) -> ValidationError(e.field, e.rule, e.value ?: "", e.message ?: "") })
                        else -> _errorEvent.value = Event(throwable.message ?: "Error")
                    }
                    // Resets the channel id and name to the last loaded or saved ones. This stays
                    // null if settings were never loaded.
                    _settings.value = _settings.value?.copy(
                        channelId = currentCategory.channelId!!,
                        channelName = currentCategory.channelName!!
                    )
                }
                else -> {}
            }
        }
    }

    companion object {
        /**
         * Matched against ValidationError.key in parseChannelParams.
         */
        private const val CHANNEL_ID = "channel_id"
        private const val DESCRIPTION = "description"
        private const val TYPE = "type"
        private const val KEYWORDS = "keywords"
    }
}
