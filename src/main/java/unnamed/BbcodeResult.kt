package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The editor page's answer to generateBbcode: the reply written out as BBCode, which
 * EditorFragment posts through EditorViewModel.
 */
data class BbcodeResult(
    @SerializedName("source_value") val sourceValue: String
)
