/*
 * Holds the Compose state for a community discovery screen with several sections: recommended,
 * commerce, regional, popular, new, spotlight, events and the channel list. Each section has a
 * cold flow that emits one service result on defaultDispatcher and a mapper that turns that result
 * into the section's state. refresh() collects these flows one after another in a single
 * coroutine, picking a channel for the recommended section before the other sections load. UI
 * input enters through onEvent. A successful join writes the new membership status into every
 * loaded section's mutable list.
 */
package unnamed


import kotlinx.coroutines.CoroutineDispatcher
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elbelia.android.core.analytics.ElbeliaValueProtocol
import com.elbelia.forum.model.Category
import com.elbelia.forum.model.Channel
import com.elbelia.forum.model.CommunityMembershipStatus
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * The two message lambdas build snackbar text for the category that was just joined or requested.
 * Every flow below runs its service call on defaultDispatcher.
 */
class CommunityDiscoveryViewModel(
    private val communityService: CommunityService,
    private val subscribeService: SubscribeService,
    private val channelService: ChannelService,
    private val sessionService: SessionService,
    private val analyticsTracker: CommunityDiscoveryTracker,
    private val successJoinCommunityMessage: (Category) -> String,
    private val successRequestJoinCommunityMessage: (Category) -> String,
    private val defaultDispatcher: CoroutineDispatcher
) : ViewModel() {

  // UI Events
  val uiEvents = SnackbarHostState()
  /**
   * snackbarEvents shows join success messages, while uiEvents above shows join failure messages.
   */
  val snackbarEvents = SnackbarHostState()

  // Loading states
  private val _isJoining = mutableStateOf(value = false)
  /**
   * True from the start of a join request until its result reaches onResult.
   */
  val isJoining: State<Boolean>
    get() = _isJoining
  private val _isRefreshing = mutableStateOf(value = false)
  /**
   * Set at the start of refresh and cleared only after every section and trackRefresh have
   * finished in that coroutine.
   */
  val isRefreshing: State<Boolean>
    get() = _isRefreshing
  private val _isLoadingMore = mutableStateOf(value = false)
  /**
   * Only the ShowLoadingMore and HideLoadingMore events change this; no loading code here touches
   * it.
   */
  val isLoadingMore: State<Boolean>
    get() = _isLoadingMore

  // The tap the host has yet to open
  var pendingEvent by mutableStateOf<CommunityDiscoveryUIEvent?>(null)

  // Error state
  var error by mutableStateOf<CommunityError?>(null)

  // Channel state
  private var channelVisibility = ChannelVisibility(emptyList(), emptyList())

  /**
   * Emits the observeState result once. It is collected only for logged-in users, and only after
   * the channel list loads successfully.
   */
  private val categorySettingFlow = flow {
    emit(channelService.observeState())
  }.flowOn(defaultDispatcher)

  /**
   * The recommended flows read this value inside their flow bodies, so each collection uses the id
   * current at collect time, not the id at construction.
   */
  var selectedChannelId: MutableState<String> = mutableStateOf(value = "")
    private set
  var selectedChannelName: MutableState<String> = mutableStateOf(value = "")
    private set

  // Recommended Communities
  var recommendedOpt by mutableStateOf<RecommendedState>(value = RecommendedState.Loading)
    private set

  /**
   * Used when the user is logged in. Because the flow is cold, every collect makes a new service
   * call.
   */
  private val recommendedCommunitiesLoginFlow = flow {
    emit(communityService.getPopularCommunities(
        channelId = selectedChannelId.value,
        pagingParam = PAGE_RANGE))
  }.flowOn(defaultDispatcher)

  /**
   * Used when the user is not logged in.
   */
  private val recommendedCommunitiesNonLoginFlow = flow {
    emit(communityService.getPopularCommunities(
        channelId = selectedChannelId.value,
        pagingParam = PAGE_RANGE))
  }.flowOn(defaultDispatcher)

  // Commerce Communities
  var commercialOpt by mutableStateOf<CommunitiesResult>(value = CommunitiesResult.Loading.INSTANCE)
    private set

  /**
   * Passes a null channel, so commerce results do not depend on the selected channel.
   */
  private val commerceCommunitiesFlow = flow {
    emit(communityService.getCommerceCommunities(
        channelId = null,
        range = PAGE_RANGE))
  }.flowOn(defaultDispatcher)

  // Regional Communities
  var regionalsOpt by mutableStateOf<RegionalState>(value = RegionalState.Loading)
    private set

  private val regionalCommunitiesFlow = flow {
    emit(communityService.getRegionalCommunities(
        range = PAGE_RANGE))
  }.flowOn(defaultDispatcher)

  // Popular Communities
  var communitiesOpt by mutableStateOf<PopularState>(value = PopularState.Loading)
    private set

  // Popular communities are the recommended ones without a channel filter
  private val popularCommunitiesFlow = flow {
    emit(communityService.getPopularCommunities(
        channelId = null,
        pagingParam = PAGE_RANGE))
  }.flowOn(defaultDispatcher)

  // New Communities
  var newCategoriesOpt by mutableStateOf<ThreadCategoriesState>(value = ThreadCategoriesState.Idle.INSTANCE)
    private set

  private val newCommunitiesFlow = flow {
    // Asks for a fixed limit of 10 instead of PAGE_RANGE, and the result is a plain list rather
    // than a Page.
    emit(communityService.getNewCommunities(
        channelId = null, 
        limit = 10))
  }.flowOn(defaultDispatcher)

  // Channels
  var channelOpt by mutableStateOf<ChannelsState>(value = ChannelsState.Loading)
    private set

  private val categoriesFlow = flow {
    emit(channelService.getChannels())
  }.flowOn(defaultDispatcher)

  // Spotlight Communities
  var spotlightOpt by mutableStateOf<SpotlightState>(value = SpotlightState.Loading)
    private set

  private val spotlightCommunitiesFlow = flow {
    emit(communityService.getSpotlightCommunities(
        range = PAGE_RANGE))
  }.flowOn(defaultDispatcher)

  // Community Events
  var eventsOpt by mutableStateOf<EventsState>(value = EventsState.Loading)
    private set

  private val communitiesEventsFlow = flow {
    emit(communityService.getEvents(
        range = PAGE_RANGE))
  }.flowOn(defaultDispatcher)

  /**
   * Delegates to sessionService; onEvent and refresh check the session in the same way.
   */
  fun isUserLoggedIn() = sessionService.isLoggedIn()

  /**
   * Entry point for UI input. Loading events and join requests are handled here, while taps that
   * leave the screen are only stored for the host to act on.
   */
  fun onEvent(event: CommunityDiscoveryUIEvent) {
    when (event) {
      is CommunityDiscoveryUIEvent.Refresh -> refresh()
      is CommunityDiscoveryUIEvent.ShowLoadingMore -> showLoadingMore()
      is CommunityDiscoveryUIEvent.HideLoadingMore -> hideLoadingMore()
      is CommunityDiscoveryUIEvent.ChannelSelected -> handleError(event.error)
      is CommunityDiscoveryUIEvent.JoinCommunity -> {
        // A join is sent only for a logged-in session. Otherwise error becomes Generic and no
        // request is made.
        if (sessionService.isLoggedIn()) {
          joinCommunity(event.category, event.trackElbeliaValue)
        } else {
          error = CommunityError.Generic
        }
      }
      // Taps that leave the screen wait here until the host opens them (CommunityDiscoveryFragment).
      is CommunityDiscoveryUIEvent.Action, is CommunityDiscoveryUIEvent.Navigate -> pendingEvent = event
    }
  }

  /**
   * Overwrites the current error, so a null argument clears it.
   */
  private fun handleError(error: CommunityError?) {
    this.error = error
  }

  /**
   * Launches each snackbar in its own coroutine because showSnackbar suspends until dismissed,
   * which lets the list update below run immediately. Any status other than JOINED or
   * WAITING_APPROVAL shows no message but is still applied.
   */
  private fun handleNewMembershipStatus(category: Category, status: CommunityMembershipStatus) {
    when (status) {
      CommunityMembershipStatus.JOINED -> {
        viewModelScope.launch {
          snackbarEvents.showSnackbar(successJoinCommunityMessage(category))
        }
      }
      CommunityMembershipStatus.WAITING_APPROVAL -> {
        viewModelScope.launch {
          snackbarEvents.showSnackbar(successRequestJoinCommunityMessage(category))
        }
      }
      else -> {}
    }
    applyStatusUpdate(category, status = status)
  }

  /**
   * Loads every section in a fixed order. Each collect finishes before the next begins, so the
   * events section waits for all the earlier calls.
   */
  private fun refresh() {
    _isRefreshing.value = true
    viewModelScope.launch {
      channelOpt = ChannelsState.Loading
      categoriesFlow.collect { channelResult ->
        channelOpt = toChannelsState(channelResult = channelResult)
        // A failed channel load skips channel selection and leaves recommendedOpt as it was, but
        // the later sections still load.
        if (channelResult is Resource2.Success) {
          if (sessionService.isLoggedIn()) {
            // The logged-in path picks its channel from the ids that shownChannelIds lists.
            categorySettingFlow.collect { channelState ->
              channelVisibility = toChannelState(channelState = channelState)
              val channelList = channelVisibility.shownChannelIds
              // If visibility failed or lists no ids, the selection and recommendedOpt stay
              // unchanged.
              if (channelState is Resource2.Success && channelList.isNotEmpty()) {
                // Picks a random mandatory channel id as the initial selection
                selectedChannelId.value = channelList.random()
                // Looks the name up in the unfiltered channel list and falls back to an empty
                // string when the id is missing.
                selectedChannelName.value =
                    channelResult.data.firstOrNull { it.id == selectedChannelId.value }?.name ?: ""
                recommendedOpt = RecommendedState.Loading
                recommendedCommunitiesLoginFlow.collect { recommendedResult ->
                  recommendedOpt = toRecommendedState(recommendedResult)
                }
              }
            }
          } else {
            // Drops channels with id "0", the same filter toChannelsState applies.
            val mandatoryChannel = channelResult.data.filter { it.id != "0" }
            // Ends handling of this emission only. The channel collect then completes and refresh
            // goes on with the spotlight section.
            if (mandatoryChannel.isEmpty()) return@collect
            val channel = mandatoryChannel.random()
            selectedChannelId.value = channel.id
            selectedChannelName.value = channel.name
            recommendedOpt = RecommendedState.Loading
            recommendedCommunitiesNonLoginFlow.collect { result ->
              recommendedOpt = toRecommendedState(result)
            }
          }
        }
      }

      // Each section is reset to its loading state just before its own request, so sections that
      // are still queued keep their previous data meanwhile.
      spotlightOpt = SpotlightState.Loading
      spotlightCommunitiesFlow.collect { spotlightResult ->
        spotlightOpt = toSpotlightState(spotlightResult)
      }

      commercialOpt = CommunitiesResult.Loading.INSTANCE
      commerceCommunitiesFlow.collect { commerceResult ->
        commercialOpt = toCommerceState(commerceResult)
      }

      regionalsOpt = RegionalState.Loading
      regionalCommunitiesFlow.collect { regionalResult ->
        regionalsOpt = toRegionalState(regionalResult)
      }

      communitiesOpt = PopularState.Loading
      popularCommunitiesFlow.collect { result ->
        communitiesOpt = toPopularState(result)
      }

      newCategoriesOpt = ThreadCategoriesState.Idle.INSTANCE
      newCommunitiesFlow.collect { salesResult ->
        newCategoriesOpt = toNewCommunitiesState(salesResult)
      }

      eventsOpt = EventsState.Loading
      communitiesEventsFlow.collect { eventResult ->
        eventsOpt = toEventsState(eventResult)
      }

      // Tracked only once every section has been collected.
      analyticsTracker.trackRefresh()

      _isRefreshing.value = false
    }
  }

  private fun showLoadingMore() {
    _isLoadingMore.value = true
  }

  private fun hideLoadingMore() {
    _isLoadingMore.value = false
  }

  /**
   * The service call runs through CoroutineLauncher on defaultDispatcher, and onResult handles the
   * outcome. isJoining is cleared first on every result.
   */
  private fun joinCommunity(
      category: Category,
      trackerValue: ElbeliaValueProtocol
  ) {
    _isJoining.value = true
    CoroutineLauncher.launch(
      scope = viewModelScope,
      block = {
        subscribeService.joinCommunity(category.id)
      },
      dispatcher = defaultDispatcher,
      onResult = { joinResult ->
        _isJoining.value = false
        when (joinResult) {
          is Resource2.Success -> {
            // Updates the lists before tracking. Tracking receives the status that the service
            // returned, not a requested one.
            handleNewMembershipStatus(category, status = joinResult.data)
            analyticsTracker.trackJoin(category, status = joinResult.data, trackerValue = trackerValue)
          }
          is Resource2.Error -> {
            // Uses the exception message, or the literal "Error" when the message is null.
            viewModelScope.launch {
              uiEvents.showSnackbar(joinResult.exception.message ?: "Error")
            }
          }
          else -> {}
        }
      }
    )
  }

  /**
   * Any non-success result gives Idle. On success, channels with id "0" are removed before
   * display.
   */
  private fun toChannelsState(channelResult: Resource2<List<Channel>>): ChannelsState {
    return when (channelResult) {
      is Resource2.Success -> ChannelsState.Success(channelResult.data.filter { it.id != "0" })
      else -> ChannelsState.Idle
    }
  }

  /**
   * Unlike the other mappers, a non-success result here gives Error instead of Idle.
   */
  private fun toCommerceState(result: Resource2<Page<Category>>): CommunitiesResult {
    return when (result) {
      is Resource2.Success -> CommunitiesResult.SuccessResult(result.data.list.toMutableStateList())
      else -> CommunitiesResult.Error.INSTANCE
    }
  }

  /**
   * Non-success gives Idle. On success the page items are copied into a state list so status
   * updates can replace entries.
   */
  private fun toEventsState(eventResult: Resource2<Page<ForumThread>>): EventsState {
    return when (eventResult) {
      is Resource2.Success -> EventsState.Success(events = eventResult.data.list.toMutableStateList())
      else -> EventsState.Idle
    }
  }

  /**
   * Reads a plain List rather than a Page.list.
   */
  private fun toNewCommunitiesState(salesResult: Resource2<List<Category>>): ThreadCategoriesState {
    return when (salesResult) {
      is Resource2.Success -> ThreadCategoriesState.Success(salesResult.data.toMutableStateList())
      else -> ThreadCategoriesState.Idle.INSTANCE
    }
  }

  /**
   * Non-success gives Idle.
   */
  private fun toPopularState(result: Resource2<Page<Category>>): PopularState {
    return when (result) {
      is Resource2.Success -> PopularState.Success(communities = result.data.list.toMutableStateList())
      else -> PopularState.Idle
    }
  }

  /**
   * Non-success gives Idle, which also replaces a Loading state set earlier in refresh.
   */
  private fun toRecommendedState(recommendedResult: Resource2<Page<Category>>): RecommendedState {
    return when (recommendedResult) {
      is Resource2.Success -> RecommendedState.Success(communities = recommendedResult.data.list.toMutableStateList())
      else -> RecommendedState.Idle
    }
  }

  /**
   * Non-success gives Idle.
   */
  private fun toRegionalState(regionalResult: Resource2<Page<Category>>): RegionalState {
    return when (regionalResult) {
      is Resource2.Success -> RegionalState.Success(communities = regionalResult.data.list.toMutableStateList())
      else -> RegionalState.Idle
    }
  }

  /**
   * Non-success gives Idle.
   */
  private fun toSpotlightState(spotlightResult: Resource2<Page<CommunitySpotlight>>): SpotlightState {
    return when (spotlightResult) {
      is Resource2.Success -> SpotlightState.Success(spotlights = spotlightResult.data.list.toMutableStateList())
      else -> SpotlightState.Idle
    }
  }

  /**
   * On failure it returns empty visibility, so shownChannelIds is empty and refresh skips channel
   * selection.
   */
  private fun toChannelState(channelState: Resource2<ChannelVisibility>): ChannelVisibility {
    return when (channelState) {
      is Resource2.Success -> channelState.data
      else -> ChannelVisibility(emptyList(), emptyList())
    }
  }

  /**
   * Does nothing when asSuccess() yields null or the id is absent. Only the first entry with a
   * matching id is replaced, with a copy that carries the new status, and the state list notifies
   * Compose of the change.
   */
  private fun updateRecommendedStatus(category: Category, status: CommunityMembershipStatus) {
    recommendedOpt.asSuccess()?.let { state ->
      val index = state.communities.indexOfFirst { it.id == category.id }
      if (index >= 0) {
        val current = state.communities[index]
        state.communities[index] = current.copy(membershipStatus = status)
      }
    }
  }

  /**
   * Same replacement as the recommended update, applied to the commerce list.
   */
  private fun updateCommerceCategoryStatus(category: Category, status: CommunityMembershipStatus) {
    commercialOpt.asSuccess()?.let { state ->
      val index = state.communities.indexOfFirst { it.id == category.id }
      if (index >= 0) {
        val current = state.communities[index]
        state.communities[index] = current.copy(membershipStatus = status)
      }
    }
  }

  /**
   * Same replacement, applied to the regional list.
   */
  private fun updateRegionalStatus(category: Category, status: CommunityMembershipStatus) {
    regionalsOpt.asSuccess()?.let { state ->
      val index = state.communities.indexOfFirst { it.id == category.id }
      if (index >= 0) {
        val current = state.communities[index]
        state.communities[index] = current.copy(membershipStatus = status)
      }
    }
  }

  /**
   * Same replacement, applied to the popular list.
   */
  private fun updatePopularStatus(category: Category, status: CommunityMembershipStatus) {
    communitiesOpt.asSuccess()?.let { state ->
      val index = state.communities.indexOfFirst { it.id == category.id }
      if (index >= 0) {
        val current = state.communities[index]
        state.communities[index] = current.copy(membershipStatus = status)
      }
    }
  }

  /**
   * Same replacement, applied to the new communities list.
   */
  private fun updateNewCategoryStatus(category: Category, status: CommunityMembershipStatus) {
    newCategoriesOpt.asSuccess()?.let { state ->
      val index = state.communities.indexOfFirst { it.id == category.id }
      if (index >= 0) {
        val current = state.communities[index]
        state.communities[index] = current.copy(membershipStatus = status)
      }
    }
  }

  /**
   * Spotlights are matched on their nested community id. The replacement copies the community with
   * the new status and keeps the existing thumbnailUrl.
   */
  private fun updateSpotlightStatus(category: Category, status: CommunityMembershipStatus) {
    spotlightOpt.asSuccess()?.let { state ->
      val index = state.spotlights.indexOfFirst { it.community.id == category.id }
      if (index >= 0) {
        val current = state.spotlights[index]
        state.spotlights[index] = current.copy(
            current.community.copy(membershipStatus = status), current.thumbnailUrl)
      }
    }
  }

  /**
   * One category can appear in several sections, so every section is updated. For example, a
   * community shown in both popular and spotlight becomes JOINED in both after one join.
   */
  private fun applyStatusUpdate(category: Category, status: CommunityMembershipStatus) {
    updateRecommendedStatus(category, status = status)
    updateCommerceCategoryStatus(category, status = status)
    updateRegionalStatus(category, status = status)
    updatePopularStatus(category, status = status)
    updateNewCategoryStatus(category, status = status)
    updateSpotlightStatus(category, status = status)
  }

  companion object {
    /**
     * Shared by the recommended, commerce, regional, popular, spotlight and events requests.
     */
    private val PAGE_RANGE = PagingParam(1, 10)
  }
}
