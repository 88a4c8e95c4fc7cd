/*
 * Holds a post id and the User who wrote the replied-to post, read by Gson from the short keys "a"
 * and "b" and passed between Android components as a Parcelable whose CREATOR rebuilds it field by
 * field.
 */
package com.elbelia.core.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.elbelia.forum.model.User

/**
 * Data Object that represents the poster information of the replied post in a thread
 */
data class RepliedPost(
        @field:SerializedName("a")
        val postId: String,

        @field:SerializedName("b")
        val poster: User
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The id is written before the user, and createFromParcel reads them back in that same order,
     * so changing the order on only one side would mix up the restored fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(postId)
        dest.writeParcelable(poster, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RepliedPost> = object : Parcelable.Creator<RepliedPost> {
            override fun createFromParcel(source: Parcel): RepliedPost {
                return RepliedPost(
                        postId = source.readString(),
                        poster = source.readParcelable(RepliedPost::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<RepliedPost?> {
                return arrayOfNulls(size)
            }
        }
    }
}
