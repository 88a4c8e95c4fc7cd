package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The editor page's request for mention suggestions (EditorJsBridge.onSearchUser): the name typed
 * after "@".
 */
data class SearchUserModel(
    @SerializedName("query") val query: String
)
