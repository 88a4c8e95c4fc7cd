package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The font half of a text attribute (TextAttributeModel.style): bold, italic and underline, as the
 * editor page reports them for the selection and as the keyboard tools send them back.
 */
data class FontStyleModel(
    @SerializedName("bold") val bold: Boolean,
    @SerializedName("italic") val italic: Boolean,
    @SerializedName("underline") val underline: Boolean
)
