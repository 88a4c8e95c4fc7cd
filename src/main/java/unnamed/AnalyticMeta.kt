package unnamed

import com.google.gson.annotations.SerializedName

/**
 * What the analytics report about a thread beside its own fields: its kind and category as the
 * server tags them, a label, and the reason it was promoted.
 */
data class AnalyticMeta(
    @field:SerializedName("a") val metaType: AnalyticMetaType?,
    @field:SerializedName("b") val metaCategory: AnalyticMetaCategory?,
    @field:SerializedName("c") val label: String?,
    @field:SerializedName("d") val reason: String?,
)

data class AnalyticMetaType(@field:SerializedName("a") val value: String?)

data class AnalyticMetaCategory(@field:SerializedName("a") val value: String?)
