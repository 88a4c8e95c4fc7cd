package unnamed

import com.elbelia.forum.model.CommunityPermission
import com.elbelia.forum.model.Post

/**
 * What NestedCommentFlow loads for one nested comment page: the thread, its root comment, the
 * page of replies under it, the community permission, the page info and the thread's analytic
 * meta (the screen's subtitle, forum name, title and footer).
 */
class NestedCommentData(
    val thread: ForumThread,
    val post: Post,
    list: List<Post>,
    val permission: CommunityPermission,
    var page: PageInfo,
    val info: AnalyticMeta?
) {
    val list: MutableList<Post> = list.toMutableList()

    /** Adds a further page of replies: a page before the current one goes in front, any other after. */
    fun addPage(next: Page<Post>) {
        if (next.pageInfo.page < page.page) {
            list.addAll(0, next.list)
        } else {
            list.addAll(next.list)
        }
        page = next.pageInfo
    }
}
