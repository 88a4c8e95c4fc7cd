/*
 * Holds the thread draft in two forms: the original as loaded and an edited copy that saving
 * sends. It can be written to a Parcel so both survive being saved and restored. Comparing the two
 * copies tells whether there are unsaved edits, and resetting replaces the copy with a fresh one.
 */
package com.elbelia.forum.feature.createthread

import android.os.Parcel
import android.os.Parcelable
import com.elbelia.core.data.model.SocialNetworkingService

class CreateThreadVM private constructor(
    val originalDraft: ParcelableThreadDraft,
    private var editedDraft: ParcelableThreadDraft,
    private val socialNetworks: MutableSet<SocialNetworkingService> = LinkedHashSet(),
    var shouldSave: Boolean?,
) : Parcelable {

    /** The draft being edited, which saving sends. */
    val draft: ParcelableThreadDraft
        get() = editedDraft

    fun resetEditedDraft() {
        editedDraft = originalDraft.copy()
    }

    fun hasChanges(): Boolean {
        return editedDraft.isDifferent(originalDraft)
    }

    /**
     * The edited draft starts as a copy of the given draft, so the two differ only after edits,
     * and the social network set starts empty.
     */
    constructor(activeThreadDraft: ParcelableThreadDraft, shouldSave: Boolean?) : this(
        activeThreadDraft,
        activeThreadDraft.copy(),
        shouldSave = shouldSave,
    )

    /**
     * Fields are read in the same order writeToParcel writes them, so a change to one must be made
     * in both.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(ParcelableThreadDraft::class.java.classLoader)!!,
        parcel.readParcelable(ParcelableThreadDraft::class.java.classLoader)!!,
        parcel.readArrayList(SocialNetworkingService::class.java.classLoader)!!.toSet()
            as MutableSet<SocialNetworkingService>,
        shouldSave = parcel.readSerializable() as? Boolean,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(originalDraft, flags)
        parcel.writeParcelable(editedDraft, flags)
        parcel.writeList(socialNetworks.toList())
        // Written as Serializable so a null shouldSave survives the round trip, and the reader
        // maps it back with as? Boolean.
        parcel.writeSerializable(shouldSave)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable needs this CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CreateThreadVM> {
        override fun createFromParcel(parcel: Parcel): CreateThreadVM {
            return CreateThreadVM(parcel)
        }

        override fun newArray(size: Int): Array<CreateThreadVM?> {
            return arrayOfNulls(size)
        }
    }
}
