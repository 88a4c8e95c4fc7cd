/*
 * Builds a cold flow that resolves a short URL to a thread, loads everything the thread screen
 * needs, and emits exactly one Resource2 result. It emits a single Success, or a single Error
 * carrying the first available error message. After a Success, it saves the shown page as the
 * thread's last visited page. Each access to pagedItems creates a new flow, and every collection
 * repeats all the network and storage calls.
 */
package unnamed

import android.net.Uri
import com.elbelia.forum.feature.thread.detail.NavigateToShortUrl
import com.elbelia.forum.feature.thread.detail.ThreadDetailInteractor
import com.elbelia.forum.model.param.SortParam
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetThreadByShortUrlFlow(
    private val useCase: ThreadDetailInteractor,
    private val sessionStorage: SessionStorage,
    private val themeManager: ThemeManager,
    private val sortParam: SortParam,
    private val navigationTarget: NavigateToShortUrl,
) : CommentListSource {
    override val pagedItems: Flow<Resource2<ThreadPageData>> get() = flow {
        val shortUrlResult = navigationTarget.getShortUrl().let { useCase.resolveShortUrl(it) }
        // Any non-Success result, not only an Error, stops the flow; the message is null unless
        // the result was an Error.
        if (shortUrlResult !is Resource2.Success) {
            emit(Resource2.Error(Exception((shortUrlResult as? Resource2.Error)?.exception?.message)))
            return@flow
        }

        val uri = shortUrlResult.data.let { Uri.parse(it) }
        // Throws if the resolved URI has no such segment, and the exception reaches the collector.
        val threadId = uri.secondPathSegment!!
        val isOffline = !sessionStorage.isEnabled
        val piggyback = sessionStorage.isVisible
        val currentPage = sessionStorage.retryCount
        val isNightMode = themeManager.isNightModeActive

        val lastPage = useCase.loadLastVisitPage(threadId)
        // With no saved visit, loading starts at page 1.
        val pageParam = lastPage?.first ?: 1

        val threadResult = useCase.fetchThreadDetailCached(threadId, isNightMode, isOffline, piggyback)
        val pageResult = useCase.fetchThreadPostsPaged(threadId, PagingParam(pageParam, currentPage), sortParam, isNightMode, isOffline, piggyback)
        val postItemResult = useCase.fetchPostItems(threadId, isNightMode, isOffline, piggyback)
        val threadListResult = useCase.fetchThreadList(threadId)

        val hasError = listOf(threadResult, pageResult, postItemResult, threadListResult).any { it is Resource2.Error }
        // Takes the message of the first Error in the order thread, page, post items, thread list.
        var errorMessage = listOf(threadResult, pageResult, postItemResult, threadListResult).mapNotNull { (it as? Resource2.Error)?.exception?.message }.firstOrNull()

        // The thread detail must succeed before the community lookup, because the community id
        // comes from it.
        if (threadResult !is Resource2.Success) {
            emit(Resource2.Error(Exception(errorMessage)))
            return@flow
        }

        val communityResult = useCase.getCommunityPermission(threadResult.data.community.id)
        // A community error only supplies the message when none of the four earlier results had
        // one.
        if (errorMessage == null) {
            errorMessage = (communityResult as? Resource2.Error)?.exception?.message
        }
        if (hasError || communityResult is Resource2.Error) {
            emit(Resource2.Error(Exception(errorMessage)))
            return@flow
        }

        // Reached only when none of the five results is an Error.
        val paginationData = (pageResult as Resource2.Success).data
        val posts = paginationData.list
        val community = (communityResult as Resource2.Success).data
        val postItems = (postItemResult as Resource2.Success).data as List<*>
        val threadList = (threadListResult as Resource2.Success).data as List<*>
        val lastPageInfo = paginationData.pagination
        emit(Resource2.Success(ThreadPageData(threadResult.data, posts, community, postItems, threadList, lastPageInfo)))

        val args = threadResult.data
        val visitedThreadId = args.id
        val pageNumber = lastPageInfo.first
        // Runs after the collector has handled the Success, so a collector that cancels during
        // that emit skips the save.
        useCase.saveLastVisitPage(visitedThreadId, pageNumber)
    }
}
