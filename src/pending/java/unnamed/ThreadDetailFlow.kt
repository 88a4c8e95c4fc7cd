/*
 * Loads one page of a thread as a flow that emits a single Resource2. It reads the cache,
 * hidden-thread, auto-paging and night-mode settings, decides which page to open, then asks the
 * interactor for the thread detail, the paged posts, the post list and the related list.
 * Permission for the thread's forum is requested only after the thread detail succeeded. Any
 * failure yields one Error; otherwise one Success bundles everything, and the shown page is then
 * saved as the last visit.
 */
package unnamed

import com.elbelia.forum.feature.thread.detail.NavigateToThreadPage
import com.elbelia.forum.feature.thread.detail.ThreadDetailInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ThreadDetailFlow(
    private val useCase: ThreadDetailInteractor,
    private val sessionStorage: SessionStorage,
    private val themeManager: ThemeManager,
    private val navigationTarget: NavigateToThreadPage
) : CommentListSource {
    override fun getPagedItems(): Flow<Resource2<ThreadPageData>> = flow {
        // Settings are read once when the flow is collected, so changes made while loading do not
        // affect this emission.
        val threadId = navigationTarget.threadId
        var pageNumber = navigationTarget.pageNumber
        val sortParam = navigationTarget.sortParam
        val cacheDisabled = !sessionStorage.isCacheEnabled
        val showHidden = sessionStorage.isShowHiddenThreads
        val autoPagingTreshold = sessionStorage.postCountToAutoPaging
        val nightModeActive = themeManager.isNightModeActive

        // Page 0 means no explicit page, so the stored last-visit page is used: a saved page 3
        // opens page 3, while a missing record keeps 0.
        if (pageNumber == 0) {
            pageNumber = useCase.loadLastVisitPage(threadId)?.page ?: pageNumber
        }

        val threadDeferred = useCase.fetchThreadDetailCached(
            threadId = threadId,
            isNightmode = nightModeActive,
            isNoCache = cacheDisabled,
            showHiddenThreads = showHidden
        )
        val threadPageDeferred = useCase.fetchThreadPostsPaged(
            threadId = threadId,
            pagingParam = PagingParam(pageNumber, autoPagingTreshold),
            sortParam = sortParam,
            nightmode = nightModeActive,
            isNoCache = cacheDisabled,
            showHiddenThreads = showHidden
        )
        val toTagsDeferred = useCase.fetchThreadPostList(
            threadId = threadId,
            isNightmode = nightModeActive,
            isNoCache = cacheDisabled,
            showHiddenThreads = showHidden
        )
        val relatedDeferred = useCase.fetchThreadList(threadId = threadId)

        val threadRes = threadDeferred
        val threadPageRes = threadPageDeferred
        val toTagsRes = toTagsDeferred
        val relatedRes = relatedDeferred
        // Takes the message of the first failed request in the order thread, posts, post list,
        // related, and stays null when none of them failed.
        val firstError = (threadRes as? Resource2.Error)?.throwable?.message
            ?: (threadPageRes as? Resource2.Error)?.throwable?.message
            ?: (toTagsRes as? Resource2.Error)?.throwable?.message
            ?: (relatedRes as? Resource2.Error)?.throwable?.message

        // Without the thread detail the forum id needed for the permission request is unknown, so
        // loading stops here.
        if (threadRes !is Resource2.Success) {
            emit(Resource2.Error(Exception(firstError)))
            return@flow
        }

        val thread = threadRes.data
        val permissionRes = useCase.getCommunityPermission(thread.forum.id)
        // A permission error message is used only when no earlier request supplied one.
        val error = firstError ?: (permissionRes as? Resource2.Error)?.throwable?.message
        if (threadPageRes is Resource2.Error || toTagsRes is Resource2.Error || relatedRes is Resource2.Error || permissionRes is Resource2.Error) {
            emit(Resource2.Error(Exception(error)))
            return@flow
        }

        val threadPage = (threadPageRes as Resource2.Success).data
        val permission = (permissionRes as Resource2.Success).data
        val addToTagsCount = (toTagsRes as Resource2.Success).data
        val relatedCount = (relatedRes as Resource2.Success).data
        // The page reported by the pagination, not the requested number, is the one saved as the
        // last visit after emitting.
        val pageInfo = threadPage.pagination

        emit(
            Resource2.Success(
                data = ThreadPageData(
                    thread = thread,
                    posts = threadPage.list,
                    permission = permission,
                    toTags = addToTagsCount,
                    relatedCount = relatedCount,
                    info = pageInfo
                )
            )
        )

        // remember the page that was visited in this thread
        useCase.saveLastVisitPage(thread.id, pageInfo.page)
    }
}
