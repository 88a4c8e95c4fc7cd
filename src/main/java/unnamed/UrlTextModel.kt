package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Written (no file of the first commit holds it): a link the keyboard tools' link dialog gives
 * (UrlEditDialog), which the web editor screen sends to its page's insertLink as JSON.
 */
data class UrlTextModel(
    @SerializedName("text") val text: String,
    @SerializedName("url") val url: String
)
