/*
 * Builds the data for a thread page opened at a given post, as a cold flow that emits one
 * Resource2 per collection. It first loads the thread that holds the post and the post itself.
 * Only when both succeed does it fetch the thread's posts, related threads, the paged posts and
 * the community permissions. Any failure collapses into one Error carrying the first message
 * found; success emits a ThreadPageData and then records the visited page.
 */
package unnamed

import com.elbelia.forum.feature.thread.detail.NavigateToPostId
import com.elbelia.forum.feature.thread.detail.ThreadDetailInteractor
import com.elbelia.forum.model.CommunityPermission
import com.elbelia.forum.model.Post
import com.elbelia.forum.model.param.SortParam
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ThreadByPostIdFlow(
    private val useCase: ThreadDetailInteractor,
    private val sessionStorage: SessionStorage,
    private val themeManager: ThemeManager,
    private val sortParam: SortParam,
    private val navigationTarget: NavigateToPostId
) : CommentListSource {
    override fun getPagedItems(): Flow<Resource2<ThreadPageData>> =
        flow {
            val postId = navigationTarget.postId
            // Session and theme state are read at collection time, so each new collection uses the
            // current values. isDisabled is the negation of isEnabled.
            val isDisabled = !sessionStorage.isEnabled()
            val isVisible = sessionStorage.isVisible()
            // Serves both as the page size and, together with the post data, as input to
            // getPageCount for the page index requested first.
            val pageCount = sessionStorage.getRetryCount()
            val isNightMode = themeManager.isNightModeActive()
            val resourceThread =
                useCase.getThreadByPost(postId, isNightMode, isDisabled, isVisible)
            val resourcePost = useCase.getPost(postId)

            // The thread's error message wins over the post's. It can be null when the failing
            // result carries no message, which gives an Exception with a null message.
            val message =
                (resourceThread as? Resource2.Error)?.exception?.message
                    ?: (resourcePost as? Resource2.Error)?.exception?.message

            if (resourceThread is Resource2.Success && resourcePost is Resource2.Success) {
                val thread = resourceThread.data
                val threadId = thread.id
                val resourceFullPost = useCase.fetchThreadPosts(threadId, isNightMode, isDisabled, isVisible)
                val resourceOtherThread = useCase.fetchThreadList(threadId)

                val resourcePagedFirstPost =
                    useCase.fetchThreadPostsPaged(
                        threadId,
                        PagingParam(getPageCount(resourcePost.data, pageCount), pageCount),
                        sortParam,
                        isNightMode,
                        isDisabled,
                        isVisible
                    )
                val resourcePermissionList = useCase.getCommunityPermission(thread.community.id)

                // The four calls run one after another regardless of earlier failures, and the
                // results are checked only afterwards.
                val isAnyFailedResource =
                    resourceFullPost is Resource2.Error ||
                        resourceOtherThread is Resource2.Error ||
                        resourcePagedFirstPost is Resource2.Error ||
                        resourcePermissionList is Resource2.Error

                if (isAnyFailedResource) {
                    val errorMessage =
                        (resourceFullPost as? Resource2.Error)?.exception?.message
                            ?: (resourceOtherThread as? Resource2.Error)?.exception?.message
                            ?: (resourcePagedFirstPost as? Resource2.Error)?.exception?.message
                            ?: (resourcePermissionList as? Resource2.Error)?.exception?.message
                    emit(Resource2.Error(Exception(errorMessage)))
                } else {
                    // Reached only when none of the four results is an Error, and each cast then
                    // treats the result as Success.
                    val threadPosts = (resourcePagedFirstPost as Resource2.Success<Page>).data.list
                    val community = (resourcePermissionList as Resource2.Success<CommunityPermission>).data
                    val posts = (resourceFullPost as Resource2.Success<List<Post>>).data
                    val otherThreads = (resourceOtherThread as Resource2.Success<List<ForumThread>>).data
                    val page = (resourcePagedFirstPost as Resource2.Success<Page>).data.pagination
                    val result = ThreadPageData(thread, threadPosts, community, posts, otherThreads, page)
                    emit(Resource2.Success(result))
                    // Runs after emit returns, that is, after the collector has handled the page.
                    // If collection is cancelled during emit, the page is not saved.
                    useCase.saveLastVisitPage(threadId, page.page)
                }
            } else {
                emit(Resource2.Error(Exception(message)))
            }
        }
}
