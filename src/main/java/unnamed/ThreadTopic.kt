package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The topic of the community that a thread was posted under.
 */
data class ThreadTopic(
    @field:SerializedName("a") val slug: String?,
    @field:SerializedName("b") val title: String?,
)
