package com.elbelia.forum.feature.privatemessage

import android.os.Parcel
import android.os.Parcelable

/**
 * A recipient token of the compose and block forms: the user's id, the username shown as the
 * token's name, and the avatar URL the suggestion list loads. It travels in the compose fragment's
 * arguments as a Parcelable.
 */
class RecipientVM(val id: String, val displayName: String, val avatarUrl: String?) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(displayName)
        dest.writeString(avatarUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecipientVM> = object : Parcelable.Creator<RecipientVM> {
            override fun createFromParcel(source: Parcel): RecipientVM =
                RecipientVM(source.readString() ?: "", source.readString() ?: "", source.readString())

            override fun newArray(size: Int): Array<RecipientVM?> = arrayOfNulls(size)
        }
    }
}
