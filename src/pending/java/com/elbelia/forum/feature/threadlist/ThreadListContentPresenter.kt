/*
 * Presents a paged list of forum threads for one community category, merging the loaded threads
 * with banner, community-details, subcategory and tag sections held in a data source whose change
 * events go to an attachable view. Pages load through a coroutine flow from the use case, while
 * membership, stick, vote and ignore requests use Rx subscriptions kept in nullable Subscription
 * fields that also act as in-flight guards. Bulk moderation actions work on a selection map keyed
 * by thread id, then clear that selection and refresh. Callers must set a non-null category id,
 * and usually a page size and sort, before loading. attachView replays cached state onto a newly
 * attached view: the loading spinner, the progress dialog, the selection count and the live chat
 * notification.
 */
package com.elbelia.forum.feature.threadlist

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.elbelia.android.R
import com.elbelia.android.core.analytics.ElbeliaJoinCommunitySectionReferrer
import com.elbelia.android.core.analytics.ElbeliaRequestToJoinCommunitySectionReferrer
import com.elbelia.android.core.analytics.ElbeliaValueProtocol
import com.elbelia.forum.model.Category
import com.elbelia.forum.model.CommunityLiveChat
import com.elbelia.forum.model.CommunityMembershipStatus
import com.elbelia.forum.model.CommunityPermission
import com.elbelia.forum.model.CommunitySettings
import com.elbelia.forum.model.Post
import com.elbelia.forum.model.TagCollection
import com.elbelia.forum.model.User
import com.elbelia.forum.model.enums.ConnectionStatus
import com.elbelia.forum.model.param.SortParam
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import unnamed.ApiSubscriber
import unnamed.BannerConfig
import unnamed.BannerSlot
import unnamed.BaseListView
import unnamed.BaseResponse
import unnamed.ConfirmationCallback
import unnamed.CustomError
import unnamed.CustomErrorHandler
import unnamed.ForumThread
import unnamed.ImageFileResolver
import unnamed.ItemChangeNotifier
import unnamed.LiveChatNotification
import unnamed.MiddleBannerDecorator
import unnamed.NotificationSummary
import unnamed.OnboardingPresenter
import unnamed.PageParam
import unnamed.PagedItems
import unnamed.ReputationResponse
import unnamed.ResourceState
import unnamed.ResultResponse
import unnamed.RxUtils
import unnamed.ObservableTransformerProvider
import unnamed.SectionDecorator
import unnamed.ShowcaseCreator
import unnamed.ThreadDetail
import unnamed.ThreadEventEmitter
import unnamed.ThreadListPayload
import unnamed.ThreadListResponse
import unnamed.ThreadListUseCase
import unnamed.TopBannerDecorator
import unnamed.UrlBuilder
import unnamed.executeRequest
import rx.Subscription
import java.io.File
import javax.inject.Inject

/**
 * Implements the thread list contract by passing most queries to dataSource and keeping
 * presentation state itself: loading flag, selection, cached notification and decorators. The view
 * is optional everywhere and every view call is null-safe, so requests still complete and update
 * state with no view attached.
 */
class ThreadListContentPresenter @Inject constructor(
    private val context: Context,
    private val useCase: ThreadListUseCase,
    private val schedulerComposer: ObservableTransformerProvider,
    private val dataSource: ThreadListDataSource,
    private val eventEmitter: ThreadEventEmitter,
    private val defaultDispatcher: CoroutineDispatcher,
    private val onboardingPresenter: OnboardingPresenter
) : ThreadListContract<ThreadListItem>, CustomErrorHandler {

    /**
     * A SupervisorJob keeps one failed child coroutine from cancelling the others in scope. The
     * scope runs on Dispatchers.Main, so flow collection and request callbacks touch the view on
     * the main thread.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(job + Dispatchers.Main)
    /**
     * Every request that uses categoryId!! throws NullPointerException until setCategoryId has
     * given a non-null id. onCategoryUpdated compares against this value to ignore updates for
     * other categories.
     */
    private var categoryId: String? = null

    /**
     * Copied from the loaded category's title and slug in updateCategoryInfo. They stay empty
     * until a load succeeds while a view is attached.
     */
    private var categoryName = ""
    private var categoryDescription = ""

    private var communityLoaded = false
    /**
     * Cached result of the all-selected check. updateAllSelected changes it only when the value
     * really changes, and then redraws the thread-list group row.
     */
    private var allSelected = false
    /**
     * Holds STATE_IDLE or STATE_LOADING. loadData drops any call made while it is loading, so at
     * most one page load runs at a time.
     */
    private var loadingState = 0

    /**
     * Last page that loaded successfully, set inside loadData; refresh reloads this page. pageSize
     * is passed unchanged in every PageParam.
     */
    private var pageNumber = 0
    private var pageSize = 0

    /**
     * Set by onLiveChatStarted and cleared only by resetThreads.
     */
    private var threadCreated = false
    /**
     * Last notification received by loadLiveChat, kept so onViewAttached can show it again on a
     * new view.
     */
    private var chatNotification: LiveChatNotification? = null

    var view: ThreadListView? = null
        private set

    /**
     * These subscriptions also act as in-flight guards: each request method returns early while
     * its field is still subscribed, and each chain resets the field to null when it ends.
     * loadDisposable is shared by stickThread and unstickThreadInternal, and joinDisposable by
     * joinCommunity and leaveCommunity.
     */
    private var loadDisposable: Subscription? = null
    private var joinDisposable: Subscription? = null
    private var categoryDisposable: Subscription? = null
    private var reactionDisposable: Subscription? = null
    private var ignoreDisposable: Subscription? = null
    /**
     * Ids of posts with a reputation vote in flight. votePost ignores a second vote on the same
     * post until the first one completes or fails.
     */
    private var pendingThreadIds: MutableSet<String> = mutableSetOf()
    /**
     * Changed only through setSortParam or setSortField, and both of them replace an invalid sort
     * field with a valid one.
     */
    private var sortParam: SortParam = SortParam()
    /**
     * Selected threads keyed by thread id, so selecting the same thread twice keeps one entry.
     * Page loads do not clear it. Entries are removed only by clearItems, resetThreads,
     * deselectThread and removeDeletedThreads.
     */
    private val selectedThreads: MutableMap<String, ForumThread> = mutableMapOf()
    private var communitySettings: CommunitySettings = CommunitySettings()
    /**
     * Set to the response's moderators on every successful load. Reading it before the first load
     * throws UninitializedPropertyAccessException.
     */
    lateinit var users: List<User>

    /**
     * Both are created together in onThreadsLoaded, and only when ads and banners are enabled, so
     * either both are initialized or neither is. The banner pause, resume and update methods rely
     * on that pairing.
     */
    private lateinit var topBannerDecorator: TopBannerDecorator
    private lateinit var middleBanner: MiddleBannerDecorator

    /**
     * Built once from the first loaded response and then reused. The show and hide methods add or
     * remove these same instances, and calling them before the first successful load throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var communityDetails: SectionDecorator
    private lateinit var subcategories: SectionDecorator
    private lateinit var tagsDecorator: SectionDecorator

    /**
     * Starts from the data source's value; after that only setSectionEnabled changes it.
     */
    private var sectionEnabled = dataSource.isSectionEnabled()

    /**
     * Forwards every change event from the data source to the view. With no view attached the
     * events are dropped, which is why onViewAttached calls notifyDataSetChanged.
     */
    init {
        dataSource.setListener(object : ItemChangeNotifier.Listener {
            override fun onItemRangeInserted(position: Int, count: Int) {
                view?.notifyItemRangeInserted(position, count)
            }

            override fun onItemChanged(position: Int, payload: Any?) {
                view?.notifyItemChanged(position, payload)
            }

            override fun onItemRangeRemoved(position: Int, count: Int) {
                view?.notifyItemRangeRemoved(position, count)
            }

            override fun onDataSetChanged() {
                view?.notifyDataSetChanged()
            }
        })
    }

    override fun isSectionEnabled(): Boolean = sectionEnabled

    override fun isThreadCreated(): Boolean = threadCreated

    override fun isCommunityDetailsHidden(): Boolean = dataSource.isCommunityDetailsHidden()

    override fun isSubcategoriesHidden(): Boolean = dataSource.isSubcategoriesHidden()

    /**
     * True only for an in-range ThreadItem whose thread id is in the selection. Banner and section
     * rows, and out-of-range positions, return false.
     */
    override fun isSelected(position: Int): Boolean {
        if (position < size() && position >= 0) {
            val item = get(position)
            if (item is ThreadItem && selectedThreads[item.thread.id] != null) {
                return true
            }
        }
        return false
    }

    override fun getSortBy(): String? = sortParam.sortBy

    override fun get(position: Int): ThreadListItem = dataSource.getItem(position)

    override fun getPermission(): CommunityPermission? = dataSource.getPermission()

    override fun getTagCollection(): TagCollection? = dataSource.getTagCollection()

    override fun getCategory(): Category? = dataSource.getCategory()

    override fun isLastPage(): Boolean = dataSource.isLastPage()

    override fun getModerators(): List<User> = dataSource.getModerators()

    override fun isTagsHidden(): Boolean = dataSource.isTagsHidden()

    override fun isInitialized(): Boolean = dataSource.isInitialized()

    override fun isRefreshable(): Boolean = dataSource.isRefreshable()

    override fun getOwners(): List<User> = dataSource.getOwners()

    override fun size(): Int = dataSource.getItemCount()

    override fun isAllSelected(): Boolean = allSelected

    /**
     * Empty body. The presenter is passed to each ApiSubscriber as its handler, and the visible
     * error handling in this class happens in each subscriber's onFailure.
     */
    override fun handleError(throwable: Throwable, customError: CustomError) {
    }

    override fun getItemType(position: Int): ThreadListItem.Type = dataSource.getItemType(position)

    fun isCommunityLoaded(): Boolean = communityLoaded

    /**
     * Tells the onboarding presenter first, then sets the flag that isCommunityLoaded reads.
     */
    fun markCommunityLoaded() {
        onboardingPresenter.onCommunityLoaded()
        communityLoaded = true
    }

    override fun hasSelection(): Boolean = selectedThreads.isNotEmpty()

    override fun getCategories(): List<Category> = dataSource.getCategories()

    override fun getThreads(): PagedItems<ForumThread> = dataSource.getThreads()

    fun getSelectedThreads(): Map<String, ForumThread> = selectedThreads

    /**
     * Returns a snapshot list, so clearing the selection later does not change ids that were
     * already handed to a request.
     */
    private fun getSelectedThreadIds(): List<String> = selectedThreads.keys.toList()

    fun getCategoryName(): String = categoryName

    fun getCategoryDescription(): String = categoryDescription

    fun getCommunitySettings(): CommunitySettings = communitySettings

    fun setPageNumber(number: Int) {
        pageNumber = number
    }

    fun setPageSize(size: Int) {
        pageSize = size
    }

    fun setCategoryId(id: String?) {
        categoryId = id
    }

    fun setSortParam(param: SortParam) {
        // Falls back to sorting by lastpost descending when sortBy is not valid. For example, a
        // param with an invalid field and order asc becomes SortParam("lastpost", "desc").
        sortParam = if (SortParam.isValid(param.sortBy).not()) {
            SortParam("lastpost", "desc")
        } else {
            param
        }
    }

    fun setSortField(field: String?) {
        // Keeps the current sort field when the new one is not valid, and always resets the order
        // to descending. For example, a current lastpost asc plus an invalid field gives lastpost
        // desc.
        val safeField = if (SortParam.isValid(field)) field else sortParam.sortBy
        sortParam = SortParam(safeField, "desc")
    }

    fun setSectionEnabled(enabled: Boolean) {
        // Redraws every row, from 0 to size(), only when the flag actually changes.
        if (sectionEnabled != enabled) {
            sectionEnabled = enabled
            view?.notifyItemRangeChanged(0, size())
        }
    }

    /**
     * Passes the view to the onboarding presenter as well. A null view detaches both, and only a
     * non-null view gets its state restored.
     */
    fun attachView(view: ThreadListView?) {
        this.view = view
        onboardingPresenter.attachView(view)
        view?.let { onViewAttached(it) }
    }

    private fun onViewAttached(view: ThreadListView) {
        // Restore the previous state on the newly attached view
        chatNotification?.let { view.showLiveChatNotification(it) }
        view.notifyDataSetChanged()
        // Restores the spinner from loadingState, so a view attached in the middle of a load still
        // shows it.
        when (loadingState) {
            STATE_LOADING -> view.showLoading(true)
            else -> view.showLoading(false)
        }
        // The progress dialog stays up while a join or leave, or a stick or unstick, subscription
        // is still active.
        if (!RxUtils.isSubscribed(joinDisposable) && !RxUtils.isSubscribed(loadDisposable)) view.hideProgressDialog() else view.showProgressDialog()
        // Gives the new view the current selection count.
        view.updateSelectedCount(selectedThreads.size)
    }

    /**
     * Releases the data source and unsubscribes the four listed subscriptions. Nulling them lets
     * their guards accept new requests.
     */
    fun release() {
        dataSource.release()
        RxUtils.unsubscribe(loadDisposable, joinDisposable, categoryDisposable, reactionDisposable)
        loadDisposable = null
        joinDisposable = null
        categoryDisposable = null
        reactionDisposable = null
    }

    /**
     * Reloads the last loaded page, then the permissions and live chat. The three requests run
     * independently, and loadData does nothing if a load is already running.
     */
    override fun refresh() {
        loadData(pageNumber)
        loadCommunityPermissions()
        loadLiveChat()
    }

    /**
     * When already on page 1, it shows a message formatted with 1 instead of reloading.
     */
    override fun loadFirstPage() {
        if (getCurrentPage() != 1) {
            loadData(1)
        } else {
            view?.showMessage(R.string.general_navigation_error_onpage_format, 1)
        }
    }

    override fun loadPage(page: Int) {
        // Accepts pages 1 through totalPages. For example, with 5 pages, loadPage(6) or
        // loadPage(0) shows the range message formatted with 5.
        if (page > 0 && page <= dataSource.getTotalPages()) {
            loadData(page)
        } else {
            view?.showMessage(R.string.general_navigation_error_invalidrange_format, dataSource.getTotalPages())
        }
    }

    override fun loadNextPage() {
        // The current page comes from the data source's page info, not from pageNumber.
        val currentPage = dataSource.getCurrentPage()
        if (currentPage < dataSource.getTotalPages()) {
            loadData(currentPage + 1)
        } else {
            view?.showMessage(R.string.general_navigation_error_onlastpage)
        }
    }

    override fun loadPreviousPage() {
        val currentPage = dataSource.getCurrentPage()
        if (currentPage > 1) {
            loadData(currentPage - 1)
        } else {
            view?.showMessage(R.string.general_navigation_error_onfirstpage)
        }
    }

    override fun loadLastPage() {
        val totalPages = dataSource.getTotalPages()
        // When the current page is already the last page, it shows the on-last-page message
        // instead of reloading.
        if (getCurrentPage() != totalPages) {
            loadData(totalPages)
        } else {
            view?.showMessage(R.string.general_navigation_error_onlastpage)
        }
    }

    /**
     * Loads one page through the use case's flow. The loading flag is set before launching, so
     * repeated calls return early until the flow emits Success or Error; any other state leaves it
     * loading. Callers must have set categoryId.
     */
    private fun loadData(page: Int) {
        if (loadingState != STATE_IDLE) {
            return
        }
        loadingState = STATE_LOADING
        view?.showLoading(true)
        val pageParam = PageParam(page, pageSize)
        // Local to this call: only the first Success from this flow scrolls to the top, and later
        // Success emissions keep the scroll position.
        var isFirstLoad = true
        scope.launch {
            // flowOn runs the upstream work on defaultDispatcher, while collection stays on the
            // main-thread scope.
            useCase.getThreads(categoryId!!, pageParam, sortParam)
                .flowOn(defaultDispatcher)
                .collect { state ->
                    if (state is ResourceState.Success) {
                        loadingState = STATE_IDLE
                        // pageNumber changes only on success, so a failed load leaves refresh
                        // pointing at the previous page.
                        pageNumber = page
                        onThreadsLoaded(state.data)
                        // Runs after onThreadsLoaded has passed the response to dataSource,
                        // because it reads the category and sort param back from dataSource.
                        updateCategoryInfo(isFirstLoad)
                        isFirstLoad = false
                        view?.showLoading(false)
                    } else if (state is ResourceState.Error) {
                        loadingState = STATE_IDLE
                        view?.showLoading(false)
                        // An error without a message still stops the spinner but shows nothing.
                        state.throwable.message?.let { view?.showError(it) }
                    }
                }
        }
    }

    /**
     * Applies a loaded page: stores the page info and moderators, creates the banner and section
     * decorators on first use, hands the response to the data source, and adds each section
     * decorator that is not hidden. The response's moderators and category must be non-null, or
     * this throws.
     */
    private fun onThreadsLoaded(response: ThreadListResponse<ForumThread>) {
        dataSource.setPageInfo(response.pageInfo)
        users = response.moderators!!
        val category = response.category!!
        // Banners are built only once, when ads and banners are both enabled and neither decorator
        // exists yet. Later loads skip this block even if those flags change; updateBanners
        // handles toggling.
        if (useCase.isAdEnabled() && isBannerEnabled() && !::topBannerDecorator.isInitialized && !::middleBanner.isInitialized) {
            val bannerConfig = createBannerConfig(category)
            topBannerDecorator = createTopBanner(bannerConfig)
            middleBanner = createMiddleBanner(bannerConfig)
            dataSource.addDecorator(topBannerDecorator)
            dataSource.addDecorator(middleBanner)
            topBannerDecorator.load()
            middleBanner.load()
        }
        // The community details, with their admins and moderators, come from the first response
        // only, and later loads reuse this decorator. A missing admin or moderator list becomes
        // empty.
        if (!::communityDetails.isInitialized) {
            val detailsCategory = response.category!!
            val items = listOf(
                CommunityDetailsItem(
                    detailsCategory,
                    response.admins ?: emptyList(),
                    response.moderators ?: emptyList()
                )
            )
            communityDetails = SectionDecorator(items) { ThreadListItem.Type.GROUP_COMMUNITY_DETAILS }
        }
        if (!dataSource.isCommunityDetailsHidden()) {
            dataSource.addDecorator(communityDetails)
        }
        if (!::subcategories.isInitialized) {
            val items = response.subcategories?.map { SubcategoryItem(it) } ?: emptyList()
            subcategories = SectionDecorator(items) { ThreadListItem.Type.GROUP_SUBCATEGORIES }
        }
        // Subcategories are built from the response before setResponse, while the tags decorator
        // below reads its collection from dataSource after it.
        dataSource.setResponse(response)
        if (!dataSource.isSubcategoriesHidden()) {
            dataSource.addDecorator(subcategories)
        }
        if (!::tagsDecorator.isInitialized) {
            // A missing tag collection gives an empty tag section.
            val items = dataSource.getTagCollection()?.let { listOf(TagCollectionItem(it)) } ?: emptyList()
            tagsDecorator = SectionDecorator(items) { ThreadListItem.Type.GROUP_TAGS }
        }
        if (!dataSource.isTagsHidden()) {
            dataSource.addDecorator(tagsDecorator)
        }
    }

    /**
     * Builds the ad configuration around the community URL; category.slug must be non-null.
     */
    private fun createBannerConfig(category: Category): BannerConfig {
        val urlBuilder = UrlBuilder.create(dataSource.getUrlConfig())
        val url = urlBuilder.buildCommunityUrl(category.slug!!)
        return BannerConfig(
            context,
            url,
            BannerConfig.Page.THREADLIST,
            category.title,
            category.slug,
            categoryId = category.id
        )
    }

    /**
     * The three middle slots build their ad requests with indexes 1, 2 and 3, and the top slot
     * uses 0. Each slot holds a lambda that creates its request.
     */
    private fun createMiddleBanner(bannerConfig: BannerConfig): MiddleBannerDecorator {
        return MiddleBannerDecorator(
            listOf(
                BannerItem(BannerSlot(true) { bannerConfig.createAdRequest(1) }),
                BannerItem(BannerSlot(true) { bannerConfig.createAdRequest(2) }),
                BannerItem(BannerSlot(true) { bannerConfig.createAdRequest(3) })
            )
        ) { ThreadListItem.Type.GROUP_MIDDLE_BANNER }
    }

    private fun createTopBanner(bannerConfig: BannerConfig): TopBannerDecorator {
        return TopBannerDecorator(BannerSlot(false) { bannerConfig.createAdRequest(0) })
    }

    /**
     * Does nothing without a view, so categoryName, categoryDescription and the sort param keep
     * their old values until a load finishes with a view attached. The category, its title and
     * slug, and the data source's sort param must all be non-null.
     */
    private fun updateCategoryInfo(isFirstLoad: Boolean) {
        view?.let { view ->
            val category = dataSource.getCategory()!!
            view.showCategory(category)
            categoryName = category.title!!
            categoryDescription = category.slug!!
            view.invalidateMenu()
            if (isFirstLoad) {
                view.scrollToTop()
            }
            // Takes the data source's sort param through setSortParam, which replaces an invalid
            // field with lastpost descending.
            setSortParam(dataSource.getSortParam()!!)
            view.updateSortOptions()
            // The new page may hold unselected threads, so the all-selected flag is recomputed.
            updateAllSelected(areAllThreadsSelected())
        }
    }

    /**
     * Ignores updates for other categories. For this category it clears the view's content and
     * refreshes.
     */
    fun onCategoryUpdated(categoryId: String) {
        if (this.categoryId != categoryId) return
        view?.resetContent()
        refresh()
    }

    fun onThreadsRefreshed() {
        view?.onThreadsRefreshed()
    }

    fun onCommunityUpdated() {
        view?.onCommunityUpdated()
    }

    fun onLiveChatStarted() {
        threadCreated = true
        view?.onLiveChatStarted()
    }

    /**
     * Clears the selection and the thread-created flag, without the selection-count notification
     * that clearItems sends.
     */
    fun resetThreads() {
        selectedThreads.clear()
        updateAllSelected(false)
        threadCreated = false
        view?.onThreadsReset()
    }

    /**
     * Takes the count before clearing, so notifySelectionCountChanged can report, for example, 3
     * to 0. Nothing is reported when the selection was already empty.
     */
    fun clearItems() {
        val previousCount = getSelectedThreadIds().size
        selectedThreads.clear()
        updateAllSelected(false)
        view?.onSelectionCleared()
        view?.let { notifySelectionCountChanged(it, previousCount) }
    }

    /**
     * Sets the tags-hidden flag to false and adds the tags decorator; showTags sets it to true and
     * removes the decorator. The subcategory and community-details pairs below follow the same
     * pattern, and each one needs the decorator built by the first successful load.
     */
    fun hideTags() {
        dataSource.setTagsHidden(false)
        dataSource.addDecorator(tagsDecorator)
    }

    fun showTags() {
        dataSource.setTagsHidden(true)
        dataSource.removeDecorator(tagsDecorator)
    }

    fun hideSubcategories() {
        dataSource.setSubcategoriesHidden(false)
        dataSource.addDecorator(subcategories)
    }

    fun showSubcategories() {
        dataSource.setSubcategoriesHidden(true)
        dataSource.removeDecorator(subcategories)
    }

    fun hideCommunityDetails() {
        dataSource.setCommunityDetailsHidden(false)
        dataSource.addDecorator(communityDetails)
    }

    fun showCommunityDetails() {
        dataSource.setCommunityDetailsHidden(true)
        dataSource.removeDecorator(communityDetails)
    }

    fun showShowcase(showcaseCreator: ShowcaseCreator) {
        onboardingPresenter.setShowcaseCreator(showcaseCreator)
    }

    // Runs a moderation action on the selected threads, then clears the selection and reloads
    private fun performThreadAction(
        action: suspend () -> ResourceState<List<String>>,
        onSuccess: () -> Unit
    ) {
        view?.showProgressDialog()
        // The action lambda reads the selected ids when it runs, before the result callback clears
        // the selection. On success the order is clear, refresh, then the caller's callback. On
        // Error the selection is kept and the message is shown.
        scope.executeRequest(action, defaultDispatcher) { result ->
            view?.hideProgressDialog()
            if (result is ResourceState.Success) {
                clearItems()
                refresh()
                onSuccess()
            } else if (result is ResourceState.Error) {
                view?.showError(result.throwable.message ?: "Unknown Error")
            }
        }
    }

    /**
     * Each bulk action below sends the ids of all selected threads; an empty selection sends an
     * empty list.
     */
    fun stickyThreads() {
        performThreadAction({ useCase.stickThreads(getSelectedThreadIds()) }) {
            view?.onThreadsStickied()
        }
    }

    fun unstickyThreads() {
        performThreadAction({ useCase.unstickThreads(getSelectedThreadIds()) }) {
            view?.onThreadsUnstickied()
        }
    }

    fun unapproveThreads() {
        performThreadAction({ useCase.unapproveThreads(getSelectedThreadIds()) }) {
            view?.onThreadsUnapproved()
        }
    }

    fun approveThreads() {
        performThreadAction({ useCase.approveThreads(getSelectedThreadIds()) }) {
            view?.onThreadsApproved()
        }
    }

    fun undeleteThreads() {
        performThreadAction({ useCase.undeleteThreads(getSelectedThreadIds()) }) {
            view?.onThreadsUndeleted()
        }
    }

    fun closeThreads() {
        performThreadAction({ useCase.closeThreads(getSelectedThreadIds()) }) {
            view?.onThreadsClosed()
        }
    }

    fun openThreads() {
        performThreadAction({ useCase.openThreads(getSelectedThreadIds()) }) {
            view?.onThreadsOpened()
        }
    }

    /**
     * Guarded by joinDisposable, which joinCommunity shares, so only one join or leave runs at a
     * time. It returns quietly when no category is loaded.
     */
    fun leaveCommunity() {
        if (RxUtils.isSubscribed(joinDisposable)) {
            return
        }
        val category = getCategory() ?: return
        view?.showProgressDialog()
        joinDisposable = useCase.leaveCommunity(category)
            .b(schedulerComposer.getTransformer())
            .r { joinDisposable = null }
            .X(object : ApiSubscriber<ResultResponse>(this) {
                override fun onFailure(e: Throwable, customError: CustomError) {
                    super.onFailure(e, customError)
                    view?.let {
                        it.hideProgressDialog()
                        it.showLeaveCommunityError(customError.message)
                    }
                }

                override fun onNext(resultResponse: ResultResponse) {
                    // A response without success leaves the membership unchanged and shows
                    // resultResponse.result as the error.
                    if (resultResponse.isSuccess) {
                        // Publishes NOT_JOINED through the event emitter before updating the view.
                        eventEmitter.emitMembershipStatus(category.id, CommunityMembershipStatus.NOT_JOINED)
                        view?.let {
                            it.showLeaveCommunitySuccess(category.name)
                            it.onCommunityLeft()
                        }
                    } else {
                        view?.showLeaveCommunityError(resultResponse.result)
                    }
                }

                // The dialog is hidden here on completion, or in onFailure on error.
                override fun onCompleted() {
                    super.onCompleted()
                    view?.hideProgressDialog()
                }
            })
    }

    /**
     * Has no in-flight guard. NOT_JOINED is emitted only on success, and Loading is ignored. An
     * error without a message throws at message!!.
     */
    fun cancelRequestJoinCommunity() {
        view?.showProgressDialog()
        scope.executeRequest({ useCase.cancelJoinRequest(categoryId!!) }, defaultDispatcher) { result ->
            view?.hideProgressDialog()
            when (result) {
                is ResourceState.Success -> eventEmitter.emitMembershipStatus(
                    categoryId!!,
                    CommunityMembershipStatus.NOT_JOINED
                )
                is ResourceState.Error -> view?.showError(result.throwable.message!!)
                ResourceState.Loading -> Unit
            }
        }
    }

    /**
     * Keeps the default CommunitySettings until a load succeeds.
     */
    fun loadCommunitySettings() {
        scope.executeRequest({ useCase.getCommunitySettings() }, defaultDispatcher) { result ->
            if (result is ResourceState.Success) {
                communitySettings = result.data
            } else if (result is ResourceState.Error) {
                view?.showError(result.throwable.message!!)
            }
        }
    }

    /**
     * Stores the permission in dataSource, so every can* check returns false until this succeeds.
     */
    private fun loadCommunityPermissions() {
        scope.executeRequest({ useCase.getCommunityPermission(categoryId!!) }, defaultDispatcher) { result ->
            if (result is ResourceState.Success) {
                dataSource.setPermission(result.data)
                view?.onPermissionLoaded()
            } else if (result is ResourceState.Error) {
                view?.showError(result.throwable.message!!)
            }
        }
    }

    /**
     * Guarded by categoryDisposable. A null summary leaves both the cached notification and the
     * view unchanged.
     */
    fun loadLiveChat() {
        if (RxUtils.isSubscribed(categoryDisposable)) {
            return
        }
        categoryDisposable = useCase.getNotificationSummary()
            .b(schedulerComposer.getTransformer())
            .n { categoryDisposable = null }
            .X(object : ApiSubscriber<NotificationSummary?>(this) {
                override fun onNext(summary: NotificationSummary?) {
                    if (summary != null) {
                        // Cached for onViewAttached as well as shown now; the notification inside
                        // the summary may itself be null.
                        chatNotification = summary.liveChatNotification
                        view?.showLiveChatNotification(chatNotification)
                    }
                }
            })
    }

    /**
     * On success the view gets !hasLiveChatEnded(), read from the response currently held, before
     * refresh starts a new load.
     */
    fun updateLiveChatNotification() {
        view?.showProgressDialog()
        scope.executeRequest({ useCase.updateLiveChatNotification(categoryId!!) }, defaultDispatcher) { result ->
            view?.hideProgressDialog()
            if (result is ResourceState.Success) {
                view?.onLiveChatNotificationUpdated(!hasLiveChatEnded())
                refresh()
            } else if (result is ResourceState.Error) {
                view?.showError(result.throwable.message!!)
            }
        }
    }

    /**
     * Resolves the picked URI to a local file path and uploads that file; the path must be
     * non-null.
     */
    fun uploadCommunityIcon(context: Context, uri: Uri) {
        view?.showUploadProgress()
        val path = ImageFileResolver.resolve(context, uri, null).e0().e().uri.path!!
        val file = File(path)
        scope.executeRequest({ useCase.uploadCommunityIcon(categoryId!!, file) }, defaultDispatcher) { result ->
            view?.hideUploadProgress()
            if (result is ResourceState.Success) {
                view?.onCommunityIconUploaded()
            } else if (result is ResourceState.Error) {
                view?.showError(result.throwable.message ?: "Error")
            }
        }
    }

    fun onActivityResult(requestCode: Int, data: Intent?) {
        onboardingPresenter.onActivityResult(requestCode, data)
    }

    /**
     * Returns only when neither banner exists. Both are created together, so the calls below
     * always run on a pair.
     */
    fun pauseBanners() {
        if (!::topBannerDecorator.isInitialized && !::middleBanner.isInitialized) {
            return
        }
        topBannerDecorator.pause()
        middleBanner.pause()
    }

    fun resumeBanners() {
        if (!::topBannerDecorator.isInitialized && !::middleBanner.isInitialized) {
            return
        }
        topBannerDecorator.resume()
        middleBanner.resume()
    }

    /**
     * Adds and loads both banners when ads and banners are enabled, and removes them otherwise. It
     * does nothing if no load ever created them.
     */
    fun updateBanners() {
        if (!::topBannerDecorator.isInitialized && !::middleBanner.isInitialized) {
            return
        }
        if (useCase.isAdEnabled() && isBannerEnabled()) {
            dataSource.addDecorator(topBannerDecorator)
            dataSource.addDecorator(middleBanner)
            topBannerDecorator.load()
            middleBanner.load()
        } else {
            dataSource.removeDecorator(topBannerDecorator)
            dataSource.removeDecorator(middleBanner)
        }
    }

    // Selection methods
    private fun selectThread(position: Int) {
        // The count is taken before the change, so the count notification fires only when the id
        // is new. Reselecting an already selected thread changes no count.
        val previousCount = selectedThreads.size
        if (position < size() && position >= 0) {
            val item = get(position)
            if (item is ThreadItem) {
                selectedThreads[item.thread.id] = item.thread
                view?.onItemsSelected(position, 1)
                // All-selected is recomputed over every row, because this may have been the last
                // unselected thread.
                updateAllSelected(areAllThreadsSelected())
            }
        }
        view?.let { notifySelectionCountChanged(it, previousCount) }
    }

    private fun deselectThread(position: Int) {
        val previousCount = selectedThreads.size
        if (position < size() && position >= 0) {
            val item = get(position)
            if (item is ThreadItem) {
                selectedThreads.remove(item.thread.id)
                view?.onItemsDeselected(position, 1)
                // One deselection is enough to make all-selected false.
                updateAllSelected(false)
            }
        }
        view?.let { notifySelectionCountChanged(it, previousCount) }
    }

    /**
     * Out-of-range positions and non-thread rows go to selectThread, which ignores them.
     */
    fun toggleThreadSelection(position: Int) {
        if (!isSelected(position)) {
            selectThread(position)
        } else {
            deselectThread(position)
        }
    }

    /**
     * Selects every ThreadItem in the list. The view receives the first thread position and the
     * full item count from size(). With no thread rows, the position passed is -1.
     */
    fun selectAllThreads() {
        val previousCount = selectedThreads.size
        var firstPosition = -1
        for (i in 0 until size()) {
            val item = get(i)
            if (item is ThreadItem) {
                if (firstPosition == -1) {
                    firstPosition = i
                }
                selectedThreads[item.thread.id] = item.thread
            }
        }
        updateAllSelected(true)
        view?.let {
            it.onItemsSelected(firstPosition, size())
            notifySelectionCountChanged(it, previousCount)
        }
    }

    /**
     * Removes from the selection each selected thread that is still in dataSource's thread list,
     * and tells the view once for each contiguous run of such rows. For example, matches at rows
     * 3, 4 and 5 with a non-match at row 6 give onItemsDeselected(3, 3). A run that ends at the
     * last row is sent after the loop.
     */
    fun removeDeletedThreads() {
        val previousCount = selectedThreads.size
        var count = 0
        var start = -1
        for (i in 0 until size()) {
            val item = get(i)
            if (item is ThreadItem &&
                selectedThreads.containsKey(item.thread.id) &&
                dataSource.getThreads().items.contains(item.thread)
            ) {
                selectedThreads.remove(item.thread.id)
                updateAllSelected(false)
                // start == -1 means no run is open, so the first match opens a run with count 1.
                if (start == -1) {
                    count = 1
                    start = i
                    continue
                }
                count++
                continue
            }
            if (count > 0) {
                view?.onItemsDeselected(start, count)
                count = 0
                start = -1
            }
        }
        if (count > 0) {
            view?.onItemsDeselected(start, count)
        }
        view?.let { notifySelectionCountChanged(it, previousCount) }
    }

    // Permission methods
    fun canPost(): Boolean = dataSource.getPermission()?.canPost() ?: false

    /**
     * Each permission check returns false while no permission has been loaded.
     */
    fun canEditThread(): Boolean = dataSource.getPermission()?.canEditThread() ?: false

    fun canDeleteThread(): Boolean = dataSource.getPermission()?.canDeleteThread() ?: false

    fun canStickThread(): Boolean = dataSource.getPermission()?.canStickThread() ?: false

    fun canCloseThread(): Boolean = dataSource.getPermission()?.canCloseThread() ?: false

    fun canApproveThread(): Boolean = dataSource.getPermission()?.canApproveThread() ?: false

    fun canUnapprove(): Boolean = dataSource.getPermission()?.canUnapprove() ?: false

    fun canUndelete(): Boolean = dataSource.getPermission()?.canUndelete() ?: false

    override fun hasMore(): Boolean = dataSource.hasMore()

    /**
     * Returns false when no category is loaded.
     */
    override fun isJoined(): Boolean = dataSource.getCategory()?.membershipStatus == CommunityMembershipStatus.JOINED

    /**
     * Defaults to NOT_JOINED when no category is loaded.
     */
    override fun getMembershipStatus(): CommunityMembershipStatus {
        val category = dataSource.getCategory()
        return category?.membershipStatus ?: CommunityMembershipStatus.NOT_JOINED
    }

    fun getLiveChat(): CommunityLiveChat? {
        val response = dataSource.getResponse()
        return response?.liveChat
    }

    fun hasLiveChatStarted(): Boolean = getLiveChat()?.isStarted ?: false

    fun hasLiveChatEnded(): Boolean = getLiveChat()?.isEnded ?: false

    /**
     * Asks the onboarding presenter's provider on every call, so the answer can change between
     * calls.
     */
    fun isBannerEnabled(): Boolean = onboardingPresenter.getBannerEnabledProvider().invoke()

    fun getTotalPages(): Int = dataSource.getTotalPages()

    fun getCurrentPage(): Int = dataSource.getCurrentPage()

    /**
     * Goes through the data source's listener, which the init block forwards to the view.
     */
    fun notifyItemUpdated(position: Int) {
        dataSource.getListener()?.onItemChanged(position)
    }

    /**
     * Writes the vote state and reputation into every thread whose first post matches postId, and
     * redraws those rows with the reputation payload.
     */
    fun updateThreadReputation(postId: String, reputation: Long, voteType: Int) {
        for (i in 0 until dataSource.getItemCount()) {
            val item = dataSource.getItem(i)
            if (item is ThreadItem && item.thread.firstPost.id == postId) {
                val post = item.thread.firstPost
                post.voteState = voteType
                post.reputation = reputation
                view?.notifyItemChanged(i, ThreadListPayload.PAYLOAD_THREAD_REPUTATION_CHANGED)
            }
        }
    }

    /**
     * Changes the matching thread in place and redraws its whole row.
     */
    fun updateThreadSticky(threadId: String, isSticky: Boolean) {
        for (i in 0 until dataSource.getItemCount()) {
            val item = dataSource.getItem(i)
            if (item is ThreadItem && item.thread.id == threadId) {
                item.thread.setSticky(isSticky)
                view?.notifyItemChanged(i)
            }
        }
    }

    /**
     * Sends one reputation vote. It returns early while a vote on the same post is pending, and
     * also for a negative vote on a post whose reputation is restricted; positive votes skip the
     * restriction check. For example, isPositive false with isReputationRestricted true is
     * ignored.
     */
    private fun votePost(thread: ForumThread, post: Post, isPositive: Boolean) {
        if (pendingThreadIds.contains(post.id) || !(isPositive || !post.isReputationRestricted)) {
            return
        }
        pendingThreadIds.add(post.id)
        val request = if (isPositive) {
            useCase.givePositiveReputation(post.id)
        } else {
            useCase.giveNegativeReputation(post.id)
        }
        // reactionDisposable holds only the latest vote; overlapping votes on different posts are
        // tracked through pendingThreadIds.
        reactionDisposable = request
            .b(schedulerComposer.getTransformer())
            .n { reactionDisposable = null }
            .X(object : ApiSubscriber<ReputationResponse>(this) {
                // Set by onNext and read in onCompleted, so a completion without a value would
                // throw.
                private lateinit var response: ReputationResponse

                override fun onFailure(e: Throwable, customError: CustomError) {
                    // Error code 1081 makes the view store a retry of this exact vote and prompt
                    // the user to join the community; other codes show the message. getCategory()
                    // must be non-null on that path.
                    if (customError.code == 1081) {
                        view?.let {
                            it.setPendingAction { votePost(thread, post, isPositive) }
                            it.showJoinCommunityPrompt(getCategory()!!)
                        }
                    } else {
                        view?.showError(customError.message)
                    }
                    // Redraws the matching rows with the post's unchanged values, then frees the
                    // post for another vote.
                    updateThreadReputation(post.id, post.reputation, post.voteState)
                    pendingThreadIds.remove(post.id)
                    super.onFailure(e, customError)
                }

                override fun onNext(resultResponse: ReputationResponse) {
                    response = resultResponse
                }

                override fun onCompleted() {
                    // check throws IllegalStateException when the response reports no success.
                    check(response.isSuccess)
                    view?.let {
                        val category = getCategory()
                        if (category != null) {
                            if (isPositive) {
                                it.onPositiveReputationGiven(category, thread, post, response.voteState)
                            } else {
                                it.onNegativeReputationGiven(category, thread, post, response.voteState)
                            }
                        }
                        // A voteState of 1 or -1 counts as a given vote; any other state shows the
                        // neutral message.
                        if (response.voteState != 1 && response.voteState != -1) {
                            it.showReputationNeutral()
                        } else {
                            it.showReputationGiven()
                        }
                    }
                    // The post is updated after the view callbacks, which receive voteState from
                    // the response. A restriction of 1 marks the post restricted. The new values
                    // are then emitted through the event emitter.
                    post.voteState = response.voteState
                    post.reputation = response.reputation
                    post.isReputationRestricted = response.restriction == 1
                    eventEmitter.emitReputation(post.id, post.reputation, post.voteState)
                    pendingThreadIds.remove(post.id)
                    super.onCompleted()
                }
            })
    }

    fun giveNegativeReputation(thread: ForumThread) {
        votePost(thread, thread.firstPost, false)
    }

    fun givePositiveReputation(thread: ForumThread) {
        votePost(thread, thread.firstPost, true)
    }

    /**
     * Guarded by ignoreDisposable. On success the view removes the user's threads and the IGNORED
     * status is emitted.
     */
    fun ignoreUser(user: User) {
        if (RxUtils.isSubscribed(ignoreDisposable)) {
            return
        }
        view?.showProgressDialog()
        ignoreDisposable = useCase.ignoreUser(user.id)
            .b(schedulerComposer.getTransformer())
            .n { ignoreDisposable = null }
            .X(object : ApiSubscriber<BaseResponse>(this) {
                override fun onFailure(e: Throwable?, customError: CustomError?) {
                    super.onFailure(e, customError)
                    view?.let {
                        it.hideProgressDialog()
                        it.showError(customError?.message ?: "Error")
                    }
                }

                override fun onNext(response: BaseResponse) {
                    view?.let {
                        it.hideProgressDialog()
                        it.onUserIgnored(user)
                        it.removeUserThreads(user)
                    }
                    eventEmitter.emitConnectionStatus(user.id, ConnectionStatus.IGNORED)
                }
            })
    }

    /**
     * Guarded by loadDisposable, which unstickThreadInternal shares. Every outcome branch hides
     * the progress dialog.
     */
    fun stickThread(thread: ThreadDetail) {
        if (RxUtils.isSubscribed(loadDisposable)) {
            return
        }
        view?.showProgressDialog()
        loadDisposable = useCase.stickThread(thread)
            .b(schedulerComposer.getTransformer())
            .n { loadDisposable = null }
            .X(object : ApiSubscriber<ResultResponse>(this) {
                override fun onFailure(e: Throwable, customError: CustomError) {
                    super.onFailure(e, customError)
                    view?.let {
                        it.hideProgressDialog()
                        it.showStickError(customError.message)
                    }
                }

                override fun onNext(resultResponse: ResultResponse) {
                    if (resultResponse.isSuccess) {
                        // The sticky change is emitted before the view is updated. A response
                        // without success shows resultResponse.result instead.
                        eventEmitter.emitThreadSticky(thread.id, true)
                        view?.let {
                            it.onThreadStuck(thread)
                            it.hideProgressDialog()
                            it.showStickSuccess(thread.title)
                        }
                    } else {
                        view?.let {
                            it.hideProgressDialog()
                            it.showStickError(resultResponse.result)
                        }
                    }
                }
            })
    }

    /**
     * Does for unsticking what stickThread does for sticking; it is reached only through the
     * confirmation in showThreadOptions.
     */
    private fun unstickThreadInternal(thread: ThreadDetail) {
        if (RxUtils.isSubscribed(loadDisposable)) {
            return
        }
        view?.showProgressDialog()
        loadDisposable = useCase.unstickThread(thread)
            .b(schedulerComposer.getTransformer())
            .n { loadDisposable = null }
            .X(object : ApiSubscriber<ResultResponse>(this) {
                override fun onFailure(e: Throwable, customError: CustomError) {
                    super.onFailure(e, customError)
                    view?.let {
                        it.hideProgressDialog()
                        it.showUnstickError(customError.message)
                    }
                }

                override fun onNext(resultResponse: ResultResponse) {
                    if (resultResponse.isSuccess) {
                        eventEmitter.emitThreadSticky(thread.id, false)
                        view?.let {
                            it.onThreadUnstuck(thread)
                            it.hideProgressDialog()
                            it.showUnstickSuccess(thread.title)
                        }
                    } else {
                        view?.let {
                            it.hideProgressDialog()
                            it.showUnstickError(resultResponse.result)
                        }
                    }
                }
            })
    }

    /**
     * Unsticking needs the user's confirmation, and cancelling does nothing.
     */
    fun showThreadOptions(thread: ThreadDetail) {
        view?.showUnstickConfirmation(thread, object : ConfirmationCallback {
            override fun onCancel() {}

            override fun onConfirm() {
                unstickThreadInternal(thread)
            }
        })
    }

    /**
     * sectionReferrer is cast by outcome: JOINED needs a ElbeliaJoinCommunitySectionReferrer and
     * WAITING_APPROVAL needs a ElbeliaRequestToJoinCommunitySectionReferrer. Any other type throws
     * ClassCastException. nextAction runs only when the join takes effect immediately.
     */
    fun joinCommunity(sectionReferrer: ElbeliaValueProtocol, nextAction: () -> Unit = {}) {
        // Shares joinDisposable with leaveCommunity, and returns when no category is loaded.
        if (RxUtils.isSubscribed(joinDisposable)) {
            return
        }
        val category = getCategory() ?: return
        view?.showProgressDialog()
        joinDisposable = useCase.joinCommunity(category)
            .b(schedulerComposer.getTransformer())
            .r { joinDisposable = null }
            .X(object : ApiSubscriber<CommunityMembershipStatus>(this) {
                override fun onFailure(e: Throwable, customError: CustomError) {
                    super.onFailure(e, customError)
                    view?.let {
                        it.hideProgressDialog()
                        it.showJoinCommunityError(customError.message)
                    }
                }

                override fun onNext(membershipStatus: CommunityMembershipStatus) {
                    // Every returned status is emitted first, including the ones the when below
                    // ignores.
                    eventEmitter.emitMembershipStatus(category.id, membershipStatus)
                    when (membershipStatus) {
                        CommunityMembershipStatus.JOINED -> {
                            view?.let {
                                it.showJoinCommunitySuccess(category.name)
                                it.trackJoinCommunity(sectionReferrer as ElbeliaJoinCommunitySectionReferrer)
                            }
                            nextAction()
                        }
                        CommunityMembershipStatus.WAITING_APPROVAL -> {
                            view?.let {
                                it.showJoinRequestSent(category.name)
                                it.trackRequestToJoinCommunity(sectionReferrer as ElbeliaRequestToJoinCommunitySectionReferrer)
                            }
                        }
                        else -> Unit
                    }
                }

                override fun onCompleted() {
                    super.onCompleted()
                    view?.hideProgressDialog()
                }
            })
    }

    /**
     * True when no ThreadItem is unselected, so a list with no thread rows counts as all selected.
     */
    private fun areAllThreadsSelected(): Boolean {
        val size = dataSource.getItemCount()
        for (i in 0 until size) {
            val item = dataSource.getItem(i)
            if (item is ThreadItem) {
                if (!isSelected(i)) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Notifies only when the selection size has really changed.
     */
    private fun notifySelectionCountChanged(view: ThreadListView, previousCount: Int) {
        val currentCount = selectedThreads.size
        if (previousCount != currentCount) {
            view.onSelectedCountChanged(previousCount, currentCount)
        }
    }

    private fun updateAllSelected(enabled: Boolean) {
        if (allSelected != enabled) {
            allSelected = enabled
            notifyGroupChanged()
        }
    }

    /**
     * Redraws the thread-list group row, which the data source finds by its type.
     */
    private fun notifyGroupChanged() {
        val position = dataSource.getGroupPosition(ThreadListItem.Type.GROUP_THREADLIST)
        view?.notifyItemChanged(position)
    }

    /**
     * Screen contract that the presenter drives. It also extends the onboarding view, which
     * attachView hands to the onboarding presenter.
     */
    interface ThreadListView : BaseListView, OnboardingPresenter.View {
        fun onPermissionLoaded()
        fun onThreadsClosed()
        fun onItemsSelected(position: Int, count: Int)
        fun onSelectedCountChanged(oldCount: Int, newCount: Int)
        fun onCommunityIconUploaded()
        fun showUnstickConfirmation(thread: ThreadDetail, callback: ConfirmationCallback)
        fun onPositiveReputationGiven(category: Category, thread: ForumThread, post: Post, voteState: Int)
        fun onLiveChatStarted()
        fun trackJoinCommunity(referrer: ElbeliaJoinCommunitySectionReferrer)
        fun refreshHeader()
        fun hideUploadProgress()
        fun onThreadsOpened()
        fun showLiveChatNotification(notification: LiveChatNotification?)
        fun onThreadStuck(thread: ThreadDetail)
        fun onThreadsApproved()
        fun onThreadsUndeleted()
        fun onThreadsStickied()
        fun onThreadsUnstickied()
        fun onLiveChatNotificationUpdated(enabled: Boolean)
        fun showError(message: String)
        fun onNegativeReputationGiven(category: Category, thread: ForumThread, post: Post, voteState: Int)
        fun onCommunityUpdated()
        fun trackRequestToJoinCommunity(referrer: ElbeliaRequestToJoinCommunitySectionReferrer)
        fun onCommunityLeft()
        fun onThreadUnstuck(thread: ThreadDetail)
        fun removeUserThreads(user: User)
        fun updateSortOptions()
        fun onUserIgnored(user: User)
        fun showReputationNeutral()
        fun onThreadsUnapproved()
        fun onSelectionCleared()
        fun showJoinCommunityPrompt(category: Category)
        fun onThreadsRefreshed()
        fun showReputationGiven()
        fun onThreadsReset()
        fun showUploadProgress()
        fun updateSelectedCount(selectedCount: Int)
        fun setPendingAction(action: () -> Unit)
        fun onItemsDeselected(position: Int, count: Int)
    }

    /**
     * The two values loadingState can take.
     */
    companion object {
        private const val STATE_IDLE = 0
        private const val STATE_LOADING = 1
    }
}
