/*
 * Drives a screen that shows community recommendations for a fixed list of channel ids, where the
 * user can join a community or skip to finish onboarding. Every user action comes in through
 * onAction: dismiss reloads the list, skip logs an event and completes onboarding, and join asks
 * for a membership status through an Rx subscription. Results are written into Compose state
 * holders, which are exposed read-only, except onboarding, which is exposed as the same mutable
 * flow. Messages go to two SnackbarHostState instances, and the isLoading flag set by a join also
 * blocks onBoardUser.
 */
package com.elbelia.android.feature.categoryselection.communityrecommendation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elbelia.forum.model.Category
import com.elbelia.forum.model.CommunityMembershipStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.BlockListTracker
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.CustomErrorSubscriber
import unnamed.ChannelService
import unnamed.CommunityEventEmitter
import unnamed.CommunityRecommendations
import unnamed.CoroutineLauncher
import unnamed.CustomError
import unnamed.DisposableUtils
import unnamed.ErrorHandler
import androidx.compose.material.SnackbarHostState
import unnamed.ObservableTransformerProvider
import unnamed.Resource2
import unnamed.SubscribeService
import rx.Subscription
import unnamed.UserRepositoryFacade

class CommunityRecommendationViewModel(
    private val channelService: ChannelService,
    private val subscribeService: SubscribeService,
    private val userServices: UserRepositoryFacade,
    private val dispatcher: CoroutineDispatcher,
    private val schedulerComposer: ObservableTransformerProvider,
    private val channelIds: List<String>,
    private val eventEmitter: CommunityEventEmitter,
    private val analyticsTracker: BlockListTracker,
    private val successJoinCommunityMessageFormat: String,
    private val successRequestJoinCommunityMessageFormat: String
) : ViewModel(), ErrorHandler {

    /**
     * Recommendations are grouped by channel, and each group lists its communities. The whole list
     * is replaced after a successful load and after every join result.
     */
    private val recommendationsState: MutableState<List<CommunityRecommendations>> =
        mutableStateOf(emptyList())

    private val isLoadingRecommendations: MutableState<Boolean> = mutableStateOf(false)
    private val isLoading: MutableState<Boolean> = mutableStateOf(false)
    private val isEmpty: MutableState<Boolean> = mutableStateOf(false)

    private val onboardingCompleted: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Errors and success texts go to separate hosts, which callers collect through errorMessages
     * and messages.
     */
    private val errorMessageChannel: SnackbarHostState = SnackbarHostState()
    private val messageChannel: SnackbarHostState = SnackbarHostState()
    /**
     * Holds the join request that is in flight and is checked by joinCommunity. onCleared cancels
     * it.
     */
    private var disposable: Subscription? = null

    val recommendations: State<List<CommunityRecommendations>> = recommendationsState

    val errorMessages: SnackbarHostState
        get() = errorMessageChannel

    val messages: SnackbarHostState
        get() = messageChannel

    /**
     * This is the same MutableStateFlow instance, so code holding this property can write it as
     * well as collect it.
     */
    val onboarding: MutableStateFlow<Boolean> = onboardingCompleted

    val isEmptyState: State<Boolean> = isEmpty

    val isLoadingState: State<Boolean> = isLoading

    val isLoadingRecommendationsState: State<Boolean> = isLoadingRecommendations

    fun onAction(event: RecommendationAction) {
        when (event) {
            is RecommendationAction.DismissAction -> {
                // This is the only call to loadCommunityRecommendations in this class, so the list
                // is fetched only when a DismissAction arrives.
                loadCommunityRecommendations()
            }

            is RecommendationAction.SkipAction -> {
                analyticsTracker.logDefaultEvent()
                onBoardUser()
            }

            is RecommendationAction.JoinCommunity -> joinCommunity(event.community)
        }
    }

    private fun joinCommunity(category: Category) {
        // While the previous subscription is still active, a second join is ignored rather than
        // queued.
        if (DisposableUtils.isSubscribed(disposable)) {
            return
        }
        isLoading.value = true
        disposable = subscribeService
            .getMembershipStatus(category.id)
            .compose(schedulerComposer.getTransformer())
            .subscribe(object : CustomErrorSubscriber<CommunityMembershipStatus>(this@CommunityRecommendationViewModel) {
                // Uses the CustomError message and falls back to "Error" when the error or its
                // message is null.
                override fun onError(e: Throwable?, error: CustomError?) {
                    super.onError(e, error)
                    isLoading.value = false
                    // showSnackbar suspends until the snackbar is dismissed, so it runs in its own
                    // coroutine instead of blocking the subscriber.
                    viewModelScope.launch {
                        val s = error?.message ?: "Error"
                        errorMessageChannel.showSnackbar(s)
                    }
                }

                override fun onNext(value: CommunityMembershipStatus) {
                    isLoading.value = false
                    // For example, a format of "Joined %s" and a community named Kotlin give
                    // "Joined Kotlin". Any other status shows no message, but it is still written
                    // into the list below.
                    when (value) {
                        CommunityMembershipStatus.JOINED -> {
                            viewModelScope.launch {
                                messageChannel.showSnackbar(
                                    String.format(
                                        successJoinCommunityMessageFormat,
                                        category.name
                                    )
                                )
                            }
                            analyticsTracker.logSearch(category.name)
                        }

                        CommunityMembershipStatus.WAITING_APPROVAL -> {
                            viewModelScope.launch {
                                messageChannel.showSnackbar(
                                    String.format(
                                        successRequestJoinCommunityMessageFormat,
                                        category.name
                                    )
                                )
                            }
                            analyticsTracker.setUserIds(category.id)
                        }

                        else -> {

                        }
                    }
                    // Store the new membership status on the matching community in every group
                    val updated = recommendationsState.value.map {
                        // Keeps the channel and rebuilds the communities list. Only entries whose
                        // id equals category.id get the new status, and the other entries are kept
                        // as the same objects.
                        it.copy(it.channel, it.communities.map { it2 ->
                            if (it2.id == category.id) {
                                it2.copy(membershipStatus = value)
                            } else {
                                it2
                            }
                        })
                    }
                    // Assigning a new list, rather than changing the old one, is what lets readers
                    // of recommendations see the change.
                    recommendationsState.value = updated
                }
            })
    }

    /**
     * Runs getChannelsByIds on dispatcher through CoroutineLauncher, and the trailing lambda
     * receives the Resource2 result.
     */
    private fun loadCommunityRecommendations() {
        isLoadingRecommendations.value = true
        CoroutineLauncher.launch(
            viewModelScope,
            { channelService.getChannelsByIds(channelIds) },
            dispatcher
        ) {
            // Any Resource2 case other than Success or Error leaves isLoadingRecommendations set
            // to true.
            when (it) {
                is Resource2.Success -> {
                    isLoadingRecommendations.value = false
                    isEmpty.value = it.data.isEmpty()
                    recommendationsState.value = it.data
                    analyticsTracker.logDefaultEvent()
                }

                is Resource2.Error -> {
                    isLoadingRecommendations.value = false
                    // An error marks the screen empty but leaves the previous recommendations in
                    // recommendationsState.
                    isEmpty.value = true
                    viewModelScope.launch {
                        val s = it.exception.message ?: "Error"
                        errorMessageChannel.showSnackbar(s)
                    }
                }

                else -> Unit
            }
        }
    }

    private fun onBoardUser() {
        // Skip is ignored while a join or an earlier onboarding call still has isLoading set.
        if (isLoading.value) {
            return
        }
        isLoading.value = true
        CoroutineLauncher.launch(
            viewModelScope,
            userServices::completeOnboarding,
            dispatcher
        ) { resource ->
            when (resource) {
                is Resource2.Success -> {
                    // Only a successful completeOnboarding emits the dismiss event and sets
                    // onboarding to true. An error just shows a snackbar.
                    eventEmitter.emitDismiss()
                    onboardingCompleted.value = true
                }

                is Resource2.Error -> {
                    viewModelScope.launch {
                        val s = resource.exception.message ?: "Error"
                        errorMessageChannel.showSnackbar(s)
                    }
                }

                else -> Unit
            }
            // Cleared after every result case, whereas joinCommunity clears it separately in
            // onNext and onError.
            isLoading.value = false
        }
    }

    override fun onCleared() {
        // Cancels a pending join so that its callbacks do not update state after the ViewModel is
        // cleared.
        disposable?.unsubscribe()
        super.onCleared()
    }

    /**
     * The body is empty, so failures are only acted on in the subscriber's onError override.
     */
    override fun handleError(e: Throwable?, error: CustomError?) {

    }
}
