/*
 * Builds a one-shot flow that loads everything a nested comment screen needs and emits a single
 * Resource2, either Success with NestedCommentData or Error. It first fetches the thread and the
 * requested post, then picks the comment root and page. After that it loads the root post, that
 * page of replies and the community permission. Every call goes through the PostThreadViewModel
 * passed in, which also supplies the theme, login and first-launch flags.
 */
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

    fun getStreamFlow(): Flow<Resource2<NestedCommentData>> = flow<Resource2<NestedCommentData>> {
        val thread = useCase.getThreadByPost(
            requestPostId,
            useCase.isDarkTheme(),
            !useCase.isLoggedIn(),
            useCase.isFirstLaunch()
        )
        val post = useCase.getPost(requestPostId)

        // When both calls fail, the thread's message is used, and the post's message is used only
        // if the thread has none.
        val errorMessage = (thread as? Resource2.Error)?.exception?.message
            ?: (post as? Resource2.Error)?.exception?.message

        if (thread !is Resource2.Success || post !is Resource2.Success) {
            return@flow emit(Resource2.Error(Exception(errorMessage)))
        }

        val rootPostId = post.data.rootPostId
        var commentRootId = requestPostId
        val postParam: PagingParam

        // A reply is loaded from its root comment, on the page that holds it
        if (rootPostId.isNullOrEmpty()) {
            // A post without a root id shows its replies starting from page 1, with postCount per
            // page.
            postParam = PagingParam(1, postCount)
        } else {
            commentRootId = rootPostId
            postParam = PagingParam(
                PostExtensionsKt.getPageCount(post.data, postCount), postCount
            )
        }

        val detailPost =
            useCase.loadPost(
                commentRootId,
                useCase.isDarkTheme(),
                !useCase.isLoggedIn(),
                useCase.isFirstLaunch()
            )

        // The page is loaded for commentRootId with the chosen sort, so for a reply the list holds
        // the root's replies, not the reply's own.
        val pagedPost = useCase.loadPagedPosts(
            commentRootId,
            postParam,
            sortParam,
            useCase.isDarkTheme(),
            !useCase.isLoggedIn(),
            useCase.isFirstLaunch()
        )
        val permission = useCase.getCommunityPermission(thread.data.category.id)
        if (detailPost is Resource2.Error || pagedPost is Resource2.Error || permission is Resource2.Error) {
            // Messages are checked in the order detail, paged list, permission, and the first
            // non-null one is reported.
            val errorMessage =
                (detailPost as? Resource2.Error)?.exception?.message
                    ?: (pagedPost as? Resource2.Error)?.exception?.message
                    ?: (permission as? Resource2.Error)?.exception?.message

            return@flow emit(Resource2.Error(Exception(errorMessage)))
        }

        emit(
            Resource2.Success(
                NestedCommentData(
                    thread.data,
                    (detailPost as Resource2.Success<Post>).data,
                    (pagedPost as Resource2.Success<Page<Post>>).data.list,
                    (permission as Resource2.Success<CommunityPermission>).data,
                    pagedPost.data.pagination,
                    thread.data.analyticMeta
                )
            )
        )
    }


}
