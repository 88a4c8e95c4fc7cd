package unnamed

import com.elbelia.forum.model.Post

/**
 * A post row of the live posting list: one of a live posting's latest posts, with the posting's
 * post count and its thread's title and id.
 */
class LivePostItem(val post: Post, val count: Int, val threadTitle: String?, val threadId: String?)
