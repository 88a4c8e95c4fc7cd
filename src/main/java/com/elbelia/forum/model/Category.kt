/*
 * Holds one community in twenty-two constructor properties, each with a default; Gson reads them
 * from single-letter JSON keys. The data class derives equals, hashCode, toString and copy from
 * all of them. Some properties are var (description, keywords, member total, community type,
 * membership status, channel id and the commerce and moderation flags), so they can also be
 * changed in place, which changes equality and the hash. writeToParcel and CREATOR carry every
 * property through a Parcel in one fixed order, writing enums as their names and booleans as ints.
 */
package com.elbelia.forum.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.CommunityType
import unnamed.OfficialStatus

/**
 * A community (forum category) as the screens use it. Built by [create] from the API responses
 * and the caches, copied with a changed membership or channel, and passed between screens as a
 * Parcelable extra.
 */
data class Category(
    @field:SerializedName("a") val title: String? = null,
    @field:SerializedName("b") val id: String = "",
    @field:SerializedName("c") val name: String = "",
    @field:SerializedName("d") val icon: Image? = null,
    @field:SerializedName("e") var description: String? = null,
    @field:SerializedName("f") var isCommerceEnabled: Boolean = false,
    @field:SerializedName("g") val slug: String? = null,
    @field:SerializedName("h") var keywords: List<String> = emptyList(),
    @field:SerializedName("i") val numberOfThreads: Int = 0,
    @field:SerializedName("j") var totalMembers: Int = 0,
    @field:SerializedName("k") var isThreadModerationEnabled: Boolean = false,
    @field:SerializedName("l") var isPostModerationEnabled: Boolean = false,
    @field:SerializedName("m") var communityType: CommunityType? = null,
    @field:SerializedName("n") var membershipStatus: CommunityMembershipStatus = CommunityMembershipStatus.NOT_JOINED,
    @field:SerializedName("o") val officialStatus: OfficialStatus = OfficialStatus.NOT_OFFICIAL,
    @field:SerializedName("p") val isFjb: Boolean = false,
    @field:SerializedName("q") val isUnrestricted: Boolean = false,
    @field:SerializedName("r") var channelId: String? = null,
    @field:SerializedName("s") val channelName: String? = null,
    @field:SerializedName("t") val postCount: Long = 0,
    @field:SerializedName("u") val memberCount: Long = 0,
    @field:SerializedName("v") val rankChange: Int? = null,
) : Parcelable {

    // True only for JOINED; every other status, including the NOT_JOINED default, gives false. It
    // has no backing field, so it is neither written to the parcel nor read by Gson.
    val isJoined: Boolean
        get() = membershipStatus == CommunityMembershipStatus.JOINED

    // Returns 0 because no file descriptors are written.
    override fun describeContents(): Int = 0

    /**
     * The write order must match [CREATOR] field for field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(id)
        dest.writeString(name)
        // writeParcelable stores the Image's class name before its data, or a null marker when
        // icon is null. readParcelable turns that marker back into null.
        dest.writeParcelable(icon, flags)
        dest.writeString(description)
        // Booleans are written as 1 or 0, and CREATOR reads any non-zero int as true.
        dest.writeInt(if (isCommerceEnabled) 1 else 0)
        dest.writeString(slug)
        dest.writeStringList(keywords)
        dest.writeInt(numberOfThreads)
        dest.writeInt(totalMembers)
        dest.writeInt(if (isThreadModerationEnabled) 1 else 0)
        dest.writeInt(if (isPostModerationEnabled) 1 else 0)
        // A null type is written as a null string. CREATOR's let then skips valueOf, so the null
        // survives the round trip.
        dest.writeString(communityType?.name)
        // membershipStatus and officialStatus are never null, so a name is always written here and
        // the !! in CREATOR holds for parcels from this method. valueOf throws on any name that is
        // not one of the enum's constants.
        dest.writeString(membershipStatus.name)
        dest.writeString(officialStatus.name)
        dest.writeInt(if (isFjb) 1 else 0)
        dest.writeInt(if (isUnrestricted) 1 else 0)
        dest.writeString(channelId)
        dest.writeString(channelName)
        dest.writeLong(postCount)
        dest.writeLong(memberCount)
        // writeValue tags the value with its type, so a null rankChange reads back as null instead
        // of 0.
        dest.writeValue(rankChange)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Category> = object : Parcelable.Creator<Category> {
            // id and name are non-null properties but readString returns a nullable type, so both
            // fall back to an empty string. keywords falls back to an empty list in the same way.
            override fun createFromParcel(source: Parcel): Category = Category(
                title = source.readString(),
                id = source.readString() ?: "",
                name = source.readString() ?: "",
                icon = source.readParcelable(Image::class.java.classLoader),
                description = source.readString(),
                isCommerceEnabled = source.readInt() != 0,
                slug = source.readString(),
                keywords = source.createStringArrayList() ?: emptyList(),
                numberOfThreads = source.readInt(),
                totalMembers = source.readInt(),
                isThreadModerationEnabled = source.readInt() != 0,
                isPostModerationEnabled = source.readInt() != 0,
                communityType = source.readString()?.let { CommunityType.valueOf(it) },
                membershipStatus = CommunityMembershipStatus.valueOf(source.readString()!!),
                officialStatus = OfficialStatus.valueOf(source.readString()!!),
                isFjb = source.readInt() != 0,
                isUnrestricted = source.readInt() != 0,
                channelId = source.readString(),
                channelName = source.readString(),
                postCount = source.readLong(),
                memberCount = source.readLong(),
                rankChange = source.readValue(Int::class.java.classLoader) as Int?,
            )

            // Returns an array of nulls of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
        }

        /**
         * Builds a category from values that may be missing; a missing value takes the same
         * default as the constructor's (an empty id and name, no keywords, zero counts, not
         * joined, not official).
         */
        @JvmStatic
        fun create(
            title: String? = null,
            id: String? = null,
            name: String? = null,
            icon: Image? = null,
            description: String? = null,
            isShownOnAndroid: Boolean? = null,
            slug: String? = null,
            keywords: List<String>? = null,
            numberOfThreads: Int? = null,
            totalMembers: Int? = null,
            isThreadModerationEnabled: Boolean? = null,
            isPostModerationEnabled: Boolean? = null,
            communityType: CommunityType? = null,
            membershipStatus: CommunityMembershipStatus? = null,
            officialStatus: OfficialStatus? = null,
            isFjb: Boolean? = null,
            isUnrestricted: Boolean? = null,
            channelId: String? = null,
            channelName: String? = null,
            postCount: Long? = null,
            memberCount: Long? = null,
            rankChange: Int? = null,
        ): Category = Category(
            title = title,
            id = id ?: "",
            name = name ?: "",
            icon = icon,
            description = description,
            isCommerceEnabled = isShownOnAndroid ?: false,
            slug = slug,
            keywords = keywords ?: emptyList(),
            numberOfThreads = numberOfThreads ?: 0,
            totalMembers = totalMembers ?: 0,
            isThreadModerationEnabled = isThreadModerationEnabled ?: false,
            isPostModerationEnabled = isPostModerationEnabled ?: false,
            communityType = communityType,
            membershipStatus = membershipStatus ?: CommunityMembershipStatus.NOT_JOINED,
            officialStatus = officialStatus ?: OfficialStatus.NOT_OFFICIAL,
            isFjb = isFjb ?: false,
            isUnrestricted = isUnrestricted ?: false,
            channelId = channelId,
            channelName = channelName,
            postCount = postCount ?: 0,
            memberCount = memberCount ?: 0,
            rankChange = rankChange,
        )
    }
}
