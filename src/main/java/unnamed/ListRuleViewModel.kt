/*
 * Backs a screen that shows and edits a community's rules, loading limits and rules through
 * communityService and sending edited bbCode back. rawRules is the one mutable list all methods
 * edit in place or replace; rules and emptyState derive from it, so a change reaches observers
 * only when rawRules.value is reassigned. Entering editing drops the LastEditedItem and appends an
 * AddButtonItem below maxRules; leaving reverses this.
 */
package unnamed


import kotlinx.coroutines.CoroutineDispatcher
import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.elbelia.android.R
import com.elbelia.core.domain.ElbeliaHttpException
import com.elbelia.forum.model.CommunitySettings
import com.elbelia.forum.model.LastEdited
import javax.inject.Inject

class ListRuleViewModel @Inject constructor(
    private val communityId: String,
    private val communityService: CommunityService,
    private val themeManager: ThemeManager,
    private val dispatcher: CoroutineDispatcher
): ViewModel() {

    var isRefreshing: Boolean = false
        private set
    /**
     * Size at which the add button is withheld; replaced by the settings' rule.maxRule.
     */
    private var maxRules = 5
    /**
     * minRules and maxLength take rule.minChar and rule.maxChar once settings load.
     */
    var minRules = 5
    var maxLength = 500
    @StringRes val emptyMessageRes = R.string.communityrules_emptymessage
    @StringRes val addRuleRes = R.string.communityrules_addrule

    val editingState: LiveData<Boolean>
        get() = _editing
    val loadingState: LiveData<Boolean>
        get() = _loading
    val rules: LiveData<List<RuleListItem>>
    val emptyState: LiveData<Boolean>
    val saveEnabled: LiveData<Boolean>
        get() = _saveEnabled
    val errorMessage: LiveData<Event<String>>
        get() = _errorMessage
    /**
     * A null editing value reads as false.
     */
    val isEditing get() = _editing.value == true
    val buttonBackground get() =
        if (themeManager.isNightModeActive()) R.drawable.btn_transparent_blue_border_theme_dark
        else R.drawable.btn_white_bordered

    private val _saveEnabled = MutableLiveData<Boolean>()
    private val _editing = MutableLiveData<Boolean>()
    private val _loading = MutableLiveData<Boolean>()
    /**
     * Holds RuleItems plus AddButtonItem and LastEditedItem markers; getRuleText and updateRule
     * index RuleItems only, while removeRule and server errors index the whole list.
     */
    private val rawRules = MutableLiveData<MutableList<RuleListItem>>()
    private val settings = MutableLiveData<CommunitySettings>()
    private val _errorMessage = MutableLiveData<Event<String>>()
    private var lastEdited: LastEdited? = null

    /**
     * Assigned here because initializers run in order and rawRules is declared after these
     * properties.
     */
    init {
        rules = rawRules.map(CopyRulesMapper)
        emptyState = rawRules.map(EmptyListPredicate)
    }

    /**
     * For [rule A, rule B, add button], index 1 gives B's bbCode.
     */
    fun getRuleText(index: Int): String = rawRules.value!!.filterIsInstance<RuleItem>()[index].bbCode

    /**
     * Loading stays true for Loading or Idle results.
     */
    fun getCommunitySettings() {
        _loading.value = true

        CoroutineLauncher.launch(
            scope = viewModelScope,
            block = { communityService.getCommunitySettings() },
            dispatcher = dispatcher,
            onResult = {
                when (it) {
                    is Resource2.Success -> {
                        val communitySettings = it.data
                        settings.value = communitySettings
                        communitySettings.rule?.let { settings ->
                            maxRules = settings.maxRule
                            minRules = settings.minChar
                            maxLength = settings.maxChar
                        }
                        _loading.value = false
                    }
                    is Resource2.Error -> {
                        _errorMessage.value = Event(it.exception.message ?: it.exception.toString())
                        _loading.value = false
                    }
                    is Resource2.Loading -> Unit
                    is Resource2.Idle -> Unit
                }
            }
        )
    }

    fun refresh() {
        isRefreshing = true
        _loading.value = true
        _editing.value = false

        // The callback then always replaces rawRules with resultList, which stays empty for
        // Loading or Idle.
        CoroutineLauncher.launch(
            scope = viewModelScope,
            block = { communityService.getCommunityRules(communityId) },
            dispatcher = dispatcher,
            onResult = {
                val resultList = mutableListOf<RuleListItem>()
                when(it) {
                    is Resource2.Success -> {
                        resultList.addAll(it.data.rules.map { item -> RuleItemMapper.map(item) })
                        // An empty result shows no marker and keeps the earlier lastEdited.
                        if (resultList.isNotEmpty()) {
                            lastEdited = it.data.lastEdited
                            lastEdited?.let { edited -> resultList.add(LastEditedItem(edited)) }
                        }
                    }
                    is Resource2.Error -> {
                        // Keeps current items so a failed reload does not wipe the list.
                        resultList.addAll(rawRules.value.orEmpty())
                        _errorMessage.value = Event(it.exception.message ?: it.exception.toString())
                    }
                    is Resource2.Loading -> Unit
                    is Resource2.Idle -> Unit
                }
                rawRules.value = resultList
                _loading.value = false
                updateSaveState()
            }
        )
    }

    /**
     * Drops every item equal to the one at index, markers counted, then re-adds the button below
     * maxRules: five rules with maxRules 5 become four plus the button.
     */
    fun removeRule(index: Int) {
        val rules = rawRules.value
        rawRules.value = rules!!.filter { it != rules[index] }.toMutableList().also { list ->
            if (list.size < maxRules && !list.contains(AddButtonItem)) {
                list.add(AddButtonItem)
            }
        }
    }

    /**
     * Sends only RuleItem bbCodes, in order; an HTTP error keeps editing and marks the failing
     * rules.
     */
    fun saveRules() {
        _loading.value = true
        val rules = rawRules.value!!.filterIsInstance<RuleItem>()
        val bbcodes = rules.map { it.bbCode }

        CoroutineLauncher.launch(
            scope = viewModelScope,
            block = {
                communityService.updateCommunityRules(
                    communityId, bbcodes
                )
            },
            dispatcher = dispatcher,
            onResult = { response ->
                when (response) {
                    is Resource2.Success -> {
                        setEditingState(false)
                        refresh()
                    }
                    is Resource2.Error -> {
                        setEditingState(true)
                        val castError = response.exception
                        if (castError is ElbeliaHttpException) {
                            // field is parsed as a list index; with editing just re-entered the
                            // marker is gone and the button is last, so it matches the position in
                            // bbcodes.
                            castError.errorDetails.values.filter { !it.message.isNullOrEmpty() }
                                .forEach { errorDetails ->
                                    val index = errorDetails.field.toInt()
                                    val item = rawRules.value!![index] as RuleItem
                                    // Keeps html and bbCode; a null value becomes an empty string.
                                    rawRules.value!![index] = RuleItem(
                                        item.html,
                                        item.bbCode,
                                        ValidationError(errorDetails.field, errorDetails.rule, errorDetails.value ?: "", errorDetails.message!!)
                                    )
                                }
                            // Self-assignment makes LiveData emit after the in-place edits.
                            rawRules.value = rawRules.value
                            _errorMessage.value = Event(castError.message!!)
                        }
                    }
                    is Resource2.Loading -> Unit
                    is Resource2.Idle -> Unit
                }
                _loading.value = false
            })
    }

    /**
     * Needs rules loaded to enter editing; the same list is changed, then reassigned.
     */
    fun setEditingState(editing: Boolean) {
        _editing.value = editing
        val rules = rawRules.value

        if (editing) {
            rules!!.removeAll(LastEditedPredicate)
            // With maxRules 5, four rules get a button and five do not.
            if (rules.size < maxRules && !rules.contains(AddButtonItem)) {
                rules.add(AddButtonItem)
            }
        } else {
            rules?.removeAll(AddButtonRemovePredicate)

            // The marker is removed first so it appears once, and only if items remain.
            if (!rules.isNullOrEmpty()) {
                rules.removeAll(LastEditedRemovePredicate)
                lastEdited?.let {
                    rules.add(LastEditedItem(it))
                }
            }
        }

        rawRules.value = rules ?: ArrayList()
        updateSaveState()
    }

    /**
     * A negative index adds a rule with html and bbCode both set to the text; otherwise the nth
     * RuleItem changes in place with no reassignment, so observers are not notified.
     */
    fun updateRule(index: Int, bbCode: String) {
        if (index < 0) {
            addRule(RuleItem(bbCode, bbCode, null))
        } else {
            rawRules.value!!.filterIsInstance<RuleItem>()[index].apply {
                this.bbCode = bbCode
                error = null
            }
        }
    }

    /**
     * The button is re-appended to stay last; size counts all items, so four rules reach maxRules
     * 5 and get no button.
     */
    private fun addRule(item: RuleItem) {
        rawRules.value!!.let {
            it.removeAll(AddButtonPredicate)
            it.add(item)

            if (it.size < maxRules) {
                it.add(AddButtonItem)
            }

            rawRules.value = it
        }
        _editing.value = true
        updateSaveState()
    }

    /**
     * A list holding only the add button still enables saving.
     */
    private fun updateSaveState() {
        // Saving is enabled only while editing and the list is not empty.
        _saveEnabled.value = _editing.value == true && !rawRules.value.isNullOrEmpty()
    }
}
