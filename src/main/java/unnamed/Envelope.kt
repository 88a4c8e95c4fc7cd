package unnamed

import com.elbelia.forum.model.Category

/**
 * The community list as one package: the version token the server gave it and its communities,
 * as fetched from the cloud or read back from the disk cache.
 */
data class Envelope(
    val tokenVersion: String,
    val communities: List<Category>
)
