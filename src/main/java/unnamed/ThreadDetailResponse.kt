package unnamed

import com.elbelia.forum.model.Post

/**
 * A thread with one page of its posts. The disk store saves it as JSON under a key built from the
 * thread id and the paging of postPage (ThreadDetailTypeToken keeps T in the JSON).
 */
class ThreadDetailResponse<T : ForumThread>(val thread: T, val postPage: Page<Post>)
