package unnamed

import com.elbelia.forum.model.User

/**
 * The contributors of a hot topic (HotTopicDetail.contributors): HotTopicAdapter shows the
 * avatars and names of [contributors] and words the line by [total], the number of all
 * contributors, which may exceed the list.
 */
class Contributors(val contributors: List<User>, val total: Int)
