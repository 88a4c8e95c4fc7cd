package unnamed

import com.elbelia.forum.model.Post

/**
 * Whether the signed-in user may give the post a positive vote: only on another member's post,
 * never on their own.
 */
fun canReportPost(post: Post, userId: String): Boolean = userId.isNotEmpty() && post.poster.id != userId

/**
 * Whether the signed-in user may give the post a negative vote: the same rule as the positive one.
 */
fun canReplyTo(post: Post, userId: String): Boolean = userId.isNotEmpty() && post.poster.id != userId
