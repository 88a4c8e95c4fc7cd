/*
 * Holds a thread draft being edited next to the draft it started from, so edits can be detected
 * and discarded. It also holds a set of social networking services and a nullable flag. The
 * secondary constructor starts the working draft as a copy of the given draft. writeToParcel and
 * the Parcel constructor must keep the same field order for the state to be restored.
 */
package com.elbelia.forum.feature.createthread

import android.os.Parcel
import android.os.Parcelable
import com.elbelia.core.data.model.SocialNetworkingService

/**
 * A class that is responsible to manage view states
 */
class CreateThreadViewModel private constructor(
    /**
     * Draft version of thread that is active on the time of this [CreateThreadViewModel]
     * constructing
     */
    val originalDraft: ParcelableThreadDraft,
    private var draft: ParcelableThreadDraft,
    val socialNetworkingServices: MutableSet<SocialNetworkingService> = mutableSetOf(),
    var flag: Boolean?
) : Parcelable {


    /**
     * The working draft starts as a copy of the given draft, and the service set starts empty.
     */
    constructor(
        activeThreadDraft: ParcelableThreadDraft,
        flag: Boolean?
    ) : this(
        activeThreadDraft,
        activeThreadDraft.copy(), flag = flag
    )

    /**
     * Reads fields in exactly the order writeToParcel writes them. The services come back as a
     * list and are turned into a set, and a flag written as null reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<ParcelableThreadDraft>(ParcelableThreadDraft::class.java.classLoader)!!,
        parcel.readParcelable<ParcelableThreadDraft>(ParcelableThreadDraft::class.java.classLoader)!!,
        parcel.readArrayList(SocialNetworkingService::class.java.classLoader)!!.toMutableSet() as MutableSet<SocialNetworkingService>,
        parcel.readSerializable() as? Boolean
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(originalDraft, flags)
        parcel.writeParcelable(draft, flags)
        parcel.writeList(socialNetworkingServices.toList())
        parcel.writeSerializable(flag)
    }

    /**
     * Compares with ParcelableThreadDraft equality, so a draft equal to the original counts as
     * unchanged.
     */
    fun hasChanges(): Boolean {
        return draft != originalDraft
    }

    fun resetDraft() {
        draft = originalDraft.copy()
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateThreadViewModel> {
        override fun createFromParcel(parcel: Parcel): CreateThreadViewModel {
            return CreateThreadViewModel(parcel)
        }

        override fun newArray(size: Int): Array<CreateThreadViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
