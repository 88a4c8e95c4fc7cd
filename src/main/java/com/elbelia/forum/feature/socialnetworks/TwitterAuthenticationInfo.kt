/*
 * Carries a Twitter sign-in result, an id plus a token and token secret, and lets it pass through
 * a Parcel. Equality and hash code combine the base class result with both token fields. The
 * Parcel constructor reads three strings in the same order that writeToParcel writes them, so the
 * two must change together.
 */
package com.elbelia.forum.feature.socialnetworks

import android.os.Parcel
import android.os.Parcelable

class TwitterAuthenticationInfo(
        id: String?,
        val token: String,
        val tokenSecret: String
) : SocialNetworksAuthenticationInfo(id) {
    /**
     * Reads the strings in write order; the second and third are asserted non-null, so a Parcel
     * holding null in either place throws.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as TwitterAuthenticationInfo

        if (token != other.token) return false
        if (tokenSecret != other.tokenSecret) return false

        return true
    }

    /**
     * Folds the base hash with token, then tokenSecret, by the usual multiply-by-31 step, matching
     * the fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + token.hashCode()
        result = 31 * result + tokenSecret.hashCode()
        return result
    }

    override fun toString(): String {
        return "TwitterAuthenticationInfo(token='$token', tokenSecret='$tokenSecret') ${super.toString()}"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(token)
        parcel.writeString(tokenSecret)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TwitterAuthenticationInfo> {
        override fun createFromParcel(parcel: Parcel): TwitterAuthenticationInfo {
            return TwitterAuthenticationInfo(parcel)
        }

        override fun newArray(size: Int): Array<TwitterAuthenticationInfo?> {
            return arrayOfNulls(size)
        }
    }
}
