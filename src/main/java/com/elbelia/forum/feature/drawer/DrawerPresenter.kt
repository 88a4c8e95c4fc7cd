/*
 * Presents a navigation drawer with two lists, channels and visited-community categories, and
 * pushes them to an optional attached view. Channels come from two coroutine flows, the channel
 * list and the visibility settings, which are merged, extended with fixed entries and then handled
 * on the main thread. Categories come from an RxJava subscription, which can wait for a coroutine
 * that syncs visited communities first. Both results are cached in lists, so `attachView` can show
 * them again to a view attached later. Onboarding calls are passed through to
 * `OnboardingPresenter`.
 */
package com.elbelia.forum.feature.drawer

import unnamed.DisposableUtils
import android.content.Intent
import com.elbelia.forum.model.Category
import com.elbelia.forum.model.Channel
import unnamed.CommunityHistoryInteractor
import rx.subscriptions.CompositeSubscription
import unnamed.CustomError
import io.reactivex.disposables.Disposable
import unnamed.ErrorAction
import unnamed.ErrorHandler
import unnamed.LastVisitedCommunityUseCase
import unnamed.NewSchedulerComposer
import io.reactivex.Observable
import unnamed.OnboardingPresenter
import unnamed.OnboardingView
import unnamed.Resource2
import unnamed.SchedulerComposer
import unnamed.ShowcaseCreator
import rx.Subscription
import unnamed.ChannelVisibility
import unnamed.HomePresenter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DrawerPresenter(
    private val useCase: CommunityHistoryInteractor,
    private val lastVisitedCommunityUseCase: LastVisitedCommunityUseCase,
    private val schedulerComposer: SchedulerComposer,
    private val newSchedulerComposer: NewSchedulerComposer,
    private val dispatcher: CoroutineDispatcher,
    private val channelSettings: Channel,
    private val onboardingPresenter: OnboardingPresenter
) : ErrorHandler {

    /**
     * When this is null, loaded results are only cached, and `bindView` shows them once a view is
     * attached.
     */
    private var view: DrawerView? = null
    /**
     * Set at the end of `start` and cleared by `release`, so a `start` after `release` loads
     * everything again.
     */
    private var started = false
    private val compositeDisposable = CompositeSubscription()
    /**
     * After a successful load this holds home and for-you first, then the visible channels, and
     * the settings entry last when logged in.
     */
    private val channels = mutableListOf<Channel>()
    private var channelsLoaded = false
    private val categories = mutableListOf<Category>()
    private var subscription: Disposable? = null
    /**
     * The `SupervisorJob` keeps a failing coroutine, such as a failed sync, from cancelling the
     * other coroutines launched here.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    /**
     * Cold flow: each collection calls the use case again, so every `getChannels` run fetches
     * fresh settings.
     */
    private val channelSettingFlow = flow {
        val result = useCase.getFeedSource()
        emit(result)
    }

    private val channelFlow = flow {
        val result = useCase.getChannels()
        emit(result)
    }

    fun getChannels() {
        if (channelsLoaded) return
        scope.launch {
            // Each source emits once, so `combine` passes one merged result to `handleResult`.
            // `flowOn` moves the fetching and merging onto `dispatcher`, while `collect` stays on
            // the Main scope.
            channelFlow.combine(
                channelSettingFlow
            ) { channelResult, settingResult ->
                mergeResult(channelResult, settingResult)
            }
                .flowOn(dispatcher)
                // The flag stays set while the combined flow is running
                .onStart {
                    channelsLoaded = true
                }.onCompletion {
                    channelsLoaded = false
                }.collect { result -> handleResult(result) }
        }
    }

    private fun clearSubscription() {
        subscription = null
    }

    private fun onCategoriesLoaded(data: List<Category>) {
        // The contents are replaced in place, so the list object handed to the view stays the
        // same.
        categories.clear()
        categories.addAll(data)

        view?.let(::showCategories)
    }

    private fun bindView(view: DrawerView) {
        showCategories(view)
        showChannels(view)
    }

    private fun handleResult(resource: Resource2<List<Channel>>) {
        val view = this.view
        when (resource) {
            is Resource2.Success -> {
                channels.clear()
                channels.addAll(resource.data)

                // The fixed entries are added only to a non-empty result, so an empty result still
                // reaches `showEmptyChannels`. For example, merged `[A, B]` becomes `[home,
                // forYou, A, B]`.
                if (channels.isNotEmpty()) {
                    val homeChannel = HomePresenter.homeChannel
                    val forYouChannel = HomePresenter.forYouChannel

                    channels.add(0, homeChannel)
                    channels.add(1, forYouChannel)
                }

                view?.let {
                    showChannels(it)
                }
            }
            is Resource2.Error -> {
                view?.let {
                    it.showError(
                        resource.exception.message ?: "Error"
                    )
                }
            }
            else -> {}
        }
    }

    private fun showChannels(view: DrawerView) {
        if (channels.isNotEmpty()) {
            // The settings entry is appended only if the list does not hold it yet, so binding a
            // view again without a reload does not add it twice.
            if (this.isLoggedIn() && !channels.contains(channelSettings)) {
                // Continuing the example, a logged-in user sees `[home, forYou, A, B, settings]`.
                channels.add(channelSettings)
            }
            view.showChannelList(channels)
        } else {
            view.showEmptyChannels()
        }
    }

    private fun showCategories(view: DrawerView) {
        if (categories.isNotEmpty()) {
            view.showCategories(categories)
        } else {
            view.showEmptyCategories()
        }
    }

    private var pendingJob: Subscription? = null

    private var ready = false
    fun setReady(ready: Boolean) {
        this.ready = ready
    }

    /**
     * Passing null clears the view, and onboarding also receives the null.
     */
    fun attachView(view: DrawerView?) {
        this.view = view
        view?.let { bindView(it) }
        onboardingPresenter.attachView(view)
    }

    // Keeps only the channels listed in the visibility settings, in the settings' order
    private fun mergeResult(
        channelResult: Resource2<List<Channel>>,
        settingResult: Resource2<ChannelVisibility>
    ): Resource2<List<Channel>> {
        // Example: channels with ids 1, 2 and 3 and `shownChannelIds` `[3, 9, 1]` give channels 3
        // and then 1. Id 9 is dropped because it has no channel. If channel ids repeat,
        // `associateBy` keeps the last channel for each id.
        return if (settingResult is Resource2.Success && channelResult is Resource2.Success) {
            val channels = channelResult.data
            if (channels.isEmpty()) {
                Resource2.Success(emptyList())
            } else {
                val channelsById = channels.associateBy { it.id }
                val feedSource = settingResult.data
                val visibleFeeds =
                    feedSource.shownChannelIds.filter { channelsById[it] != null }
                // `!!` cannot fail here, because the filter kept only ids that are present in the
                // map.
                val visibleChannels = visibleFeeds.map { channelsById[it]!! }
                Resource2.Success(visibleChannels)
            }
        } else when {
            // If both sources failed, the channel error is the one returned.
            channelResult is Resource2.Error -> channelResult
            settingResult is Resource2.Error -> Resource2.Error(settingResult.exception)
            else -> Resource2.Error(Exception("Unknown error"))
        }
    }

    fun isReady(): Boolean {
        return ready
    }

    fun startOnboarding() = onboardingPresenter.onCommunityLoaded()

    fun detachView() {
        view = null
        onboardingPresenter.detachView()
    }

    fun getView(): DrawerView? {
        return view
    }

    fun showShowcase(
        showcaseCreator: ShowcaseCreator
    ) {
        onboardingPresenter.showShowcase(showcaseCreator)
    }

    /**
     * Only the Rx work is cleared here. The coroutine scope and `channelsLoaded` are left as they
     * are.
     */
    fun release() {
        started = false
        compositeDisposable.clear()
        subscription?.dispose()
        pendingJob = null
        subscription = null
    }

    fun onActivityResult(requestCode: Int, data: Intent?) {
        onboardingPresenter.onActivityResult(requestCode, data)
    }

    fun start() {
        // Calling it again before `release` does nothing.
        if (started) return
        syncThenUpdateLastVisitedCommunities()
        getChannels()
        started = true
    }

    fun isLoggedIn(): Boolean = useCase.isLoggedIn()

    fun isOnboardingShown(): Boolean =
        onboardingPresenter.isOnboardingShown.invoke()

    fun loadUserState() {
        // Errors become an empty completion, and emitted values are not consumed. The returned
        // subscription is not kept, so `release` does not dispose it.
        useCase.observePushEnabled()
            .onErrorResumeNext { _: Throwable -> Observable.empty<Boolean>() }
            .compose(schedulerComposer.applySchedulers<Boolean>())
            .subscribe()
    }

    fun syncThenUpdateLastVisitedCommunities() {
        // When logged in, the visited-community sync on IO finishes before categories are
        // requested, so the history includes it. A failed sync is caught inside the launch, and
        // categories are not loaded.
        if (useCase.isLoggedIn()) {
            scope.launch {
                try {
                    withContext(Dispatchers.IO) {
                        lastVisitedCommunityUseCase.syncVisitedCommunities()
                    }
                } catch (e: Exception) {
                    return@launch
                }
                // Runs on Main after the sync has finished.
                loadCategories()
            }
        } else {
            loadCategories()
        }
    }

    fun loadCategories() {
        // Returns while a category load is still subscribed. `doAfterTerminate` clears
        // `subscription`, so the next call loads again.
        if (DisposableUtils.isSubscribed(subscription)) return

        subscription = useCase.getCommunityHistory()
            .compose(newSchedulerComposer.applySchedulers<List<Category>>())
            .doAfterTerminate { clearSubscription() }
            .subscribe(::onCategoriesLoaded, object : ErrorAction(this) {
                override fun handleError(
                    throwable: Throwable,
                    error: CustomError
                ) {
                    // The view is shown the message before the shared ErrorAction handling runs.
                    // handleError below does nothing further.
                    view?.showError(error.message)

                    super.handleError(throwable, error)
                }
            })
    }

    /**
     * Implements `ErrorHandler` for the `ErrorAction` built with `this` in `loadCategories`.
     */
    override fun handleError(throwable: Throwable, error: CustomError) {
        // Intentionally left empty
    }

    /**
     * Adds the drawer's list and error display to `OnboardingView`, whose view `attachView` also
     * passes to the onboarding presenter.
     */
    interface DrawerView : OnboardingView {
        fun showCategories(categories: List<Category>)

        fun showEmptyCategories()

        fun showChannelList(channels: List<Channel>)

        fun showEmptyChannels()

        fun showError(message: String)
    }
}
