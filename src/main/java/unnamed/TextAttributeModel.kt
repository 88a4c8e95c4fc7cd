package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The text attribute of the web editor's selection: its font style and its paragraph format
 * (colour, size, alignment). The page reports it through EditorJsBridge.onTextAttributeChanged,
 * and the keyboard tools send it back to the page (applyTextAttribute) when one is changed.
 */
data class TextAttributeModel(
    @SerializedName("style") val style: FontStyleModel,
    @SerializedName("format") val format: TextStyleModel
)
