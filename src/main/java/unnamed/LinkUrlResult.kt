package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The editor page's answer to getSelectedLinkUrl: the selected link's address and text, which the
 * keyboard tools show for editing.
 */
data class LinkUrlResult(
    @SerializedName("url") val url: String,
    @SerializedName("text") val text: String
)
