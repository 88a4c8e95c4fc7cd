package unnamed

import com.elbelia.forum.model.CommunityPermission
import com.elbelia.forum.model.Post
import com.elbelia.forum.model.param.SortParam
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NestedCommentFlow(
    private val useCase: PostThreadViewModel,
    private val requestPostId: String,
    private val postCount: Int,
    private val sortParam: SortParam
) {

    fun getStreamFlow(): Flow<Resource<NestedCommentData>> = flow<Resource<NestedCommentData>> {
        val thread = useCase.getThreadByPost(
            requestPostId,
            useCase.isDarkTheme(),
            !useCase.isLoggedIn(),
            useCase.isFirstLaunch()
        )
        val post = useCase.getPost(requestPostId)

        // Keeps the thread's error message first; the post's message is used only when the thread
        // succeeded or had none.
        val errorMessage = (thread as? Resource.Error)?.exception?.message
            ?: (post as? Resource.Error)?.exception?.message

        if (thread !is Resource.Success || post !is Resource.Success) {
            return@flow emit(Resource.Error(Exception(errorMessage)))
        }

        val rootPostId = post.data.rootPostId
        var commentRootId = requestPostId
        val postParam: PagingParam

        // A reply is loaded from its root comment, on the page that holds it
        if (rootPostId.isNullOrEmpty()) {
            postParam = PagingParam(1, postCount)
        } else {
            commentRootId = rootPostId
            // For a reply the page number comes from getPageCount with the same page size, so the
            // page holding the reply is loaded.
            postParam = PagingParam(
                getPageCount(post.data, postCount), postCount
            )
        }

        val detailPost =
            useCase.loadPost(
                commentRootId,
                useCase.isDarkTheme(),
                !useCase.isLoggedIn(),
                useCase.isFirstLaunch()
            )

        val pagedPost = useCase.loadPagedPosts(
            commentRootId,
            postParam,
            sortParam,
            useCase.isDarkTheme(),
            !useCase.isLoggedIn(),
            useCase.isFirstLaunch()
        )
        val permission = useCase.getCommunityPermission(thread.data.thread.threadId)
        // Any one failing request fails the whole emission; the first message found wins, in the
        // order detail, page, permission.
        if (detailPost is Resource.Error || pagedPost is Resource.Error || permission is Resource.Error) {
            val errorMessage =
                (detailPost as? Resource.Error)?.exception?.message
                    ?: (pagedPost as? Resource.Error)?.exception?.message
                    ?: (permission as? Resource.Error)?.exception?.message

            return@flow emit(Resource.Error(Exception(errorMessage)))
        }

        // The casts hold because each result was checked above to be no error; a Loading result
        // would fail the cast here.
        emit(
            Resource.Success(
                NestedCommentData(
                    thread.data,
                    (detailPost as Resource.Success<Post>).data,
                    (pagedPost as Resource.Success<PaginatedList<Post>>).data.list,
                    (permission as Resource.Success<CommunityPermission>).data,
                    pagedPost.data.pagination,
                    thread.data.analyticMeta
                )
            )
        )
    }


}
