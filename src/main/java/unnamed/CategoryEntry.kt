package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One community of a search response's category list: its id and whether the search is narrowed
 * to it.
 */
class CategoryEntry(
    @SerializedName("id") val id: String,
    @SerializedName("selected") val isSelected: Boolean
)
