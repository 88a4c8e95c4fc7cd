/*
 * Backs a community search screen. Construction starts a load of a channel's community list, and
 * refresh and loadMore fetch paged search results through CommunityService on the default
 * dispatcher. Results go into Compose state that the UI reads through the getter methods. Joining
 * runs as an Rx subscription to SubscribeService, whose returned status drives the event emitter,
 * snackbars and analytics. Open and join requests are only posted as Event values on LiveData.
 * setSearchQuery must be called before refresh or loadMore, since both read the stored query, and
 * isSearchMode, set by refresh, decides which list updateMembershipStatus edits.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elbelia.android.core.analytics.ElbeliaJoinCommunitySectionReferrer
import com.elbelia.android.core.analytics.ElbeliaOpenCommunitySectionReferrer
import com.elbelia.android.core.analytics.ElbeliaRequestToJoinCommunitySectionReferrer
import com.elbelia.forum.model.Category
import com.elbelia.forum.model.CommunityMembershipStatus
import kotlinx.coroutines.launch
import androidx.compose.runtime.mutableStateOf

import rx.Subscription
import androidx.lifecycle.MutableLiveData
import androidx.compose.material.SnackbarHostState
class SearchCommunityViewModel(private val communityService: CommunityService,
                               private val channelService: ChannelService,
                               private val subscribeService: SubscribeService,
                               private val sessionStorage: SessionStorage,
                               private val eventEmitter: CommunityEventEmitter,
                               private val defaultDispatcher: CoroutineDispatcher,
                               private val schedulerComposer: ObservableTransformerProvider,
                               private val analyticsTracker: CommunityAnalyticsPresenter,
                               private val successJoinCommunityMessageFormat: String,
                               private val successRequestJoinCommunityMessageFormat: String): ViewModel(), ErrorHandler {
    /**
     * Holds the running Rx request so onCleared can unsubscribe it; doOnTerminate resets each of
     * these fields to null once its stream ends.
     */
    private var joinSubscription: Subscription? = null
    private var miscSubscription: Subscription? = null
    /**
     * Separate hosts let error and success snackbars queue independently, since each
     * SnackbarHostState shows one message at a time.
     */
    private val errorMessages = SnackbarHostState()
    private val successMessages = SnackbarHostState()
    private val isSearchMode: androidx.compose.runtime.MutableState<Boolean> = mutableStateOf(false)
    private val communities: androidx.compose.runtime.MutableState<List<Category>> = mutableStateOf(emptyList())
    /**
     * refresh resets both pages and fills only the one matching the response type, so after a
     * successful refresh at most one of them holds items.
     */
    private val recommendedResults:  androidx.compose.runtime.MutableState<Page<Category>> = mutableStateOf(Page())
    private val searchResults:  androidx.compose.runtime.MutableState<Page<Category>> = mutableStateOf(Page())
    /**
     * Carries no data; an Event is posted after each successful refresh or loadMore as a signal
     * separate from the state values.
     */
    private val listUpdates: MutableLiveData<Event<Unit>> = MutableLiveData()
    private val isLoading = mutableStateOf(false)
    private val isLoadingMore = mutableStateOf(false)
    private val isJoining: androidx.compose.runtime.MutableState<Boolean> = mutableStateOf(false)
    private val lastQuery = mutableStateOf("")
    private val membershipStatus = mutableStateOf(CommunityMembershipStatus.NOT_JOINED)
    private val openCommunityEvents: MutableLiveData<Event<OpenCommunityRequest>> = MutableLiveData()
    private val requestJoinEvents: MutableLiveData<Event<JoinCommunityRequest>> = MutableLiveData()
    /**
     * Plain vars rather than Compose state, so changing them does not recompose; searchType is
     * overwritten from every successful refresh response.
     */
    private var searchQuery = ""
    private var searchType  = CommunitySearchType.SEARCH

    init {
        loadChannelMisc()
    }

    override fun handleError(exc: Throwable?, error: CustomError?) {

    }

    /**
     * Only the Rx subscriptions need manual cleanup here; coroutines started in viewModelScope are
     * cancelled with the ViewModel.
     */
    override fun onCleared() {
        joinSubscription?.unsubscribe()
        miscSubscription?.unsubscribe()
        super.onCleared()
    }

    fun clearJoiningState() {
        isJoining.value = false
    }

    fun searchResults() = searchResults.value

    fun openCommunityEvents(): LiveData<Event<OpenCommunityRequest>> = openCommunityEvents

    fun requestJoinEvents(): LiveData<Event<JoinCommunityRequest>> = requestJoinEvents

    fun communities() = communities.value

    fun listUpdates(): LiveData<Event<Unit>> = listUpdates

    fun isSearchMode() = isSearchMode.value

    fun isJoining() = isJoining.value

    fun errorMessages(): SnackbarHostState = errorMessages

    fun successMessages(): SnackbarHostState = successMessages

    fun isLoadingMore() = isLoadingMore.value

    fun isLoading() = isLoading.value

    fun recommendedResults() = recommendedResults.value

    fun searchType() = searchType

    fun searchQuery() = searchQuery

    private fun loadChannelMisc() {
        isLoading.value = true
        // Observable.from(Future) waits on the future when subscribed, so the thread that wait
        // runs on depends on the transformer supplied by schedulerComposer.
        miscSubscription = rx.Observable.from(channelService.getChannelById("0").toFuture())
            .compose(schedulerComposer.getTransformer())
            .doOnTerminate {
                miscSubscription = null
            }
            .subscribe(object: CustomErrorSubscriber<ChannelMiscellaneousContent>(this@SearchCommunityViewModel) {
                // Keeps the value from onNext so onCompleted can publish it; communities is
                // assigned on completion, not per emission.
                private lateinit var channelMisc: ChannelMiscellaneousContent

                override fun onError(exc: Throwable, error: CustomError) {
                    // super.onError runs first so the CustomErrorSubscriber handling, built with
                    // this ViewModel as its ErrorHandler, happens before the loading flag is
                    // cleared.
                    super.onError(exc, error)
                    isLoading.value = false
                }

                override fun onNext(channelMisc: ChannelMiscellaneousContent) {
                    this.channelMisc = channelMisc
                }

                override fun onCompleted() {
                    super.onCompleted()
                    isLoading.value = false
                    // A null communityLists becomes an empty list, so communities() never returns
                    // null.
                    this@SearchCommunityViewModel.communities.value = this.channelMisc.communityLists ?: emptyList()

                }

            })
    }

    /**
     * The status returned by getMembershipStatus decides the outcome: JOINED emits the change,
     * shows the join message and tracks analytics; WAITING_APPROVAL emits and shows the request
     * message without analytics; any other status only updates state. isJoining stays true from
     * this call until onNext or onError.
     */
    fun joinCommunity(community: Category, sectionReferrer: ElbeliaJoinCommunitySectionReferrer) {
        isJoining.value = true
        joinSubscription = subscribeService.getMembershipStatus(community.id)
            .compose(schedulerComposer.getTransformer())
            .doOnTerminate {
                joinSubscription = null
            }
            .subscribe(object: CustomErrorSubscriber<CommunityMembershipStatus>(this@SearchCommunityViewModel) {
                override fun onError(exc: Throwable, error: CustomError) {
                    super.onError(exc, error)
                    isJoining.value = false
                    viewModelScope.launch {
                        // Messages are sent from a coroutine because showSnackbar suspends until
                        // the message is dismissed.
                        errorMessages.showSnackbar(error.message)
                    }
                }

                override fun onNext(membershipStatus: CommunityMembershipStatus) {
                    isJoining.value = false
                    this@SearchCommunityViewModel.membershipStatus.value = membershipStatus
                    this@SearchCommunityViewModel.lastQuery.value = community.name
                    when(membershipStatus) {
                        CommunityMembershipStatus.JOINED -> {
                            eventEmitter.emitMembershipStatus(community.id, membershipStatus)
                            viewModelScope.launch {
                                // String.format puts the community name into the format, e.g. a
                                // format "Joined %s" with name "Cats" gives "Joined Cats".
                                successMessages.showSnackbar(String.format(successJoinCommunityMessageFormat, community.name))
                            }
                            analyticsTracker.trackJoinCommunity(community, sectionReferrer)
                        }
                        CommunityMembershipStatus.WAITING_APPROVAL -> {
                            eventEmitter.emitMembershipStatus(community.id, membershipStatus)
                            viewModelScope.launch {
                                successMessages.showSnackbar(String.format(successRequestJoinCommunityMessageFormat, community.name))
                            }
                        }
                        else -> {
                        }
                    }
                }

            })
    }

    /**
     * The guard skips the call when there is no next page or a load is already running, so
     * repeated triggers do not request the same page twice; with pageInfo.page at 2 the request is
     * for page 3 of the stored query.
     */
    fun loadMore() {
        if (searchResults().hasNextPage() && !isLoadingMore.value) {
            isLoadingMore.value = true
            CoroutineLauncher.launch(viewModelScope, {
                communityService.searchCommunities(searchQuery, searchResults().pageInfo.page + 1,
                    sessionStorage.retryCount )
            }, defaultDispatcher) {
                // Cleared before the result is inspected, so the flag resets on success, error and
                // any other result.
                isLoadingMore.value = false
                when(it) {
                    is Resource2.Success -> {
                        // Copies the current items and page into a new Page, then appends
                        // the next page, so assigning it to searchResults is a new value and
                        // observers are notified.
                        val page = Page(searchResults().items, searchResults().pageInfo)
                        page.append(it.data.paginatedList)
                        searchResults.value = page
                        listUpdates.setValue(Event(Unit))
                    }
                    is Resource2.Error -> {
                        viewModelScope.launch {
                            // Falls back to "Error" when the exception has no message.
                            errorMessages.showSnackbar(it.exception.message ?: "Error")
                        }
                    }
                    else -> {
                    }
                }

            }
        }
    }

    /**
     * Nothing is opened here; the request is only posted on openCommunityEvents for an observer,
     * the same pattern requestJoinCommunity uses.
     */
    fun openCommunity(community: Category, referrer: ElbeliaOpenCommunitySectionReferrer) {
        openCommunityEvents.setValue(Event(OpenCommunityRequest(true, community, referrer)))
    }

    /**
     * Setting the type or query does not reload anything; refresh or loadMore must be called for
     * it to take effect.
     */
    fun setSearchType(searchType: CommunitySearchType) {
        this.searchType = searchType
    }

    fun setSearchQuery(query: String) {
        this.searchQuery = query
    }

    fun updateMembershipStatus(communityId: String, membershipStatus: CommunityMembershipStatus) {
        // Outside search mode the change is applied to the channel communities list, otherwise to the
        // current search results; a community only present in the other list is left unchanged.
        if (!isSearchMode()) {
            communities().find { it.id == communityId}?.let {
                applyMembershipStatus(it, membershipStatus)
                communities.value = communities().toMutableList()
            }
        } else {
            searchResults().items.find { it.id == communityId }?.let {
                applyMembershipStatus(it, membershipStatus)
                // Wraps the same items and page in a new Page so observers see a new value
                // after the in-place change.
                searchResults.value = Page(searchResults().items, searchResults().pageInfo)
            }
        }
    }

    /**
     * Mutates the Category in place: JOINED adds one member, NOT_JOINED removes one, and other
     * statuses such as WAITING_APPROVAL change only the status. Repeated calls adjust the count
     * each time, e.g. 10 members become 12 after two JOINED updates.
     */
    private fun applyMembershipStatus(community: Category, membershipStatus: CommunityMembershipStatus) {
        community.membershipStatus = membershipStatus
        when {
            membershipStatus ==  CommunityMembershipStatus.JOINED -> community.totalMembers = community.totalMembers + 1
            membershipStatus == CommunityMembershipStatus.NOT_JOINED -> community.totalMembers = community.totalMembers - 1
        }
    }

    fun requestJoinCommunity(community: Category, sectionReferrer: ElbeliaJoinCommunitySectionReferrer, requestJoinSectionReferrer: ElbeliaRequestToJoinCommunitySectionReferrer) {
        requestJoinEvents.setValue(Event(JoinCommunityRequest(true, community, sectionReferrer, requestJoinSectionReferrer)))
    }

    /**
     * Always requests page 1 with the current searchQuery, replacing rather than extending earlier
     * results.
     */
    fun refresh() {
        isLoading.value = true
        CoroutineLauncher.launch(viewModelScope, {
            communityService.searchCommunities(searchQuery, 1,
                sessionStorage.retryCount )
        }, defaultDispatcher) {
            isLoading.value = false
            when(it) {
                is Resource2.Success -> {
                    // Both pages are reset before filling, so a response of one type clears
                    // results left from the other, and a response of any other type leaves both
                    // empty.
                    searchResults.value = Page()
                    recommendedResults.value = Page()
                    searchType = it.data.type
                    when(searchType) {
                        CommunitySearchType.SEARCH -> {
                            searchResults.value = it.data.paginatedList
                        }
                        CommunitySearchType.RECOMMENDATION -> {
                            recommendedResults.value = it.data.paginatedList
                        }
                        else -> {
                        }
                    }
                    // Search mode is on only when the search page has items, so an empty search or
                    // a recommendation response makes updateMembershipStatus target the
                    // communities list.
                    isSearchMode.value = !searchResults.value.isEmpty()
                    listUpdates.setValue(Event(Unit))
                }

                is Resource2.Error -> {
                    // A failed refresh still switches to search mode, so updateMembershipStatus
                    // then looks in searchResults instead of communities.
                    isSearchMode.value = true
                    // Launched separately because showSnackbar suspends until the message is
                    // dismissed, which would otherwise hold up this result callback.
                    viewModelScope.launch {
                        errorMessages.showSnackbar(it.exception.message ?: "Error")
                    }
                }
                else -> {
                }
            }
        }

    }

}
