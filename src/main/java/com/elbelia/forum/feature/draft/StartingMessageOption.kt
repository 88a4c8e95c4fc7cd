package com.elbelia.forum.feature.draft

import android.os.Parcel
import android.os.Parcelable

/**
 * What DraftListFragment shows once when it opens: the draft-full dialog with the server's
 * message, or the draft-saved message. It travels in the fragment arguments as a Parcelable.
 */
abstract class StartingMessageOption : Parcelable {
    override fun describeContents(): Int = 0
}

class DraftFullMessage(val message: String) : StartingMessageOption() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DraftFullMessage> = object : Parcelable.Creator<DraftFullMessage> {
            override fun createFromParcel(source: Parcel): DraftFullMessage = DraftFullMessage(source.readString() ?: "")

            override fun newArray(size: Int): Array<DraftFullMessage?> = arrayOfNulls(size)
        }
    }
}

class DraftSavedMessage : StartingMessageOption() {

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DraftSavedMessage> = object : Parcelable.Creator<DraftSavedMessage> {
            override fun createFromParcel(source: Parcel): DraftSavedMessage = DraftSavedMessage()

            override fun newArray(size: Int): Array<DraftSavedMessage?> = arrayOfNulls(size)
        }
    }
}
