package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A user offered for a mention in the web editor: EditorViewModel makes one from each user the
 * search finds, and EditorFragment hands the list to the page (displaySearchUser) as JSON.
 */
data class UserSuggestion(
    @SerializedName("id") val id: String?,
    @SerializedName("username") val username: String?,
    @SerializedName("avatar_url") val avatarUrl: String?
)
