package com.elbelia.forum.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.ThreadImage

/**
 * What a commerce (selling) thread adds to a thread: links to the item on marketplaces, where
 * cash on delivery is possible, the price or price range, and the item's condition (new or
 * second-hand).
 */
data class CommerceMeta(
    @field:SerializedName("a") val marketplaceLinks: List<String>?,
    @field:SerializedName("b") val codLocation: String?,
    @field:SerializedName("c") val itemPrice: Long?,
    @field:SerializedName("d") val lowPrice: Long?,
    @field:SerializedName("e") val highPrice: Long?,
    @field:SerializedName("f") val itemConditions: List<ThreadImage>?,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order must match [CREATOR].
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(marketplaceLinks)
        dest.writeString(codLocation)
        dest.writeValue(itemPrice)
        dest.writeValue(lowPrice)
        dest.writeValue(highPrice)
        dest.writeValue(itemConditions?.map { it.name })
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommerceMeta> = object : Parcelable.Creator<CommerceMeta> {
            override fun createFromParcel(source: Parcel): CommerceMeta {
                val loader = CommerceMeta::class.java.classLoader
                return CommerceMeta(
                    source.createStringArrayList(),
                    source.readString(),
                    source.readValue(loader) as Long?,
                    source.readValue(loader) as Long?,
                    source.readValue(loader) as Long?,
                    (source.readValue(loader) as List<*>?)?.map { ThreadImage.valueOf(it as String) },
                )
            }

            override fun newArray(size: Int): Array<CommerceMeta?> = arrayOfNulls(size)
        }
    }
}
