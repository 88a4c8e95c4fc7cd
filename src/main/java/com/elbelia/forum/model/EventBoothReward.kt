/*
 * Flattens each booth reward kind into an Android Parcel and rebuilds it on the other side. Every
 * writeToParcel puts receivedTimestamp first and then the kind's own fields. The matching CREATOR
 * reads them back in exactly that order, so changing one side without the other shifts every later
 * field. The Parcel holds no type tag, so the reader must already know which kind it holds, which
 * the typed CREATOR supplies.
 */
package com.elbelia.forum.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A reward that an event booth gives: lottery numbers, stamps, a badge or a time of Elbelia
 * Plus. receivedTimestamp is when it was received, in epoch seconds. Each kind is passed to the
 * reward dialog as a Parcelable.
 */
abstract class EventBoothReward(val receivedTimestamp: Long) : Parcelable {
    /**
     * Zero is shared by all four kinds: none of them writes file descriptors into the Parcel.
     */
    override fun describeContents(): Int = 0
}

class LotteryReward(receivedTimestamp: Long, val lotteryIds: List<String>) : EventBoothReward(receivedTimestamp) {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(receivedTimestamp)
        dest.writeStringList(lotteryIds)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, the form Android's Parcelable lookup
         * requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LotteryReward> = object : Parcelable.Creator<LotteryReward> {
            override fun createFromParcel(source: Parcel): LotteryReward =
                LotteryReward(source.readLong(), source.createStringArrayList() ?: emptyList())

            override fun newArray(size: Int): Array<LotteryReward?> = arrayOfNulls(size)
        }
    }
}

class StampReward(receivedTimestamp: Long, val quantity: Int) : EventBoothReward(receivedTimestamp) {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(receivedTimestamp)
        dest.writeInt(quantity)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StampReward> = object : Parcelable.Creator<StampReward> {
            override fun createFromParcel(source: Parcel): StampReward = StampReward(source.readLong(), source.readInt())

            override fun newArray(size: Int): Array<StampReward?> = arrayOfNulls(size)
        }
    }
}

class BadgeReward(receivedTimestamp: Long, val name: String, val image: Image?, val duration: String) :
    EventBoothReward(receivedTimestamp) {

    /**
     * Four values in order: long, string, parcelable (may be null), string; createFromParcel below
     * reads the same four in the same sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(receivedTimestamp)
        dest.writeString(name)
        dest.writeParcelable(image, flags)
        dest.writeString(duration)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BadgeReward> = object : Parcelable.Creator<BadgeReward> {
            override fun createFromParcel(source: Parcel): BadgeReward = BadgeReward(
                source.readLong(),
                source.readString() ?: "",
                source.readParcelable(Image::class.java.classLoader),
                source.readString() ?: "",
            )

            override fun newArray(size: Int): Array<BadgeReward?> = arrayOfNulls(size)
        }
    }
}

class ElbeliaPlusReward(receivedTimestamp: Long, val duration: String) : EventBoothReward(receivedTimestamp) {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(receivedTimestamp)
        dest.writeString(duration)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ElbeliaPlusReward> = object : Parcelable.Creator<ElbeliaPlusReward> {
            override fun createFromParcel(source: Parcel): ElbeliaPlusReward =
                ElbeliaPlusReward(source.readLong(), source.readString() ?: "")

            override fun newArray(size: Int): Array<ElbeliaPlusReward?> = arrayOfNulls(size)
        }
    }
}
