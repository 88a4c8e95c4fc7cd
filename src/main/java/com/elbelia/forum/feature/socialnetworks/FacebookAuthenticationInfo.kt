/*
 * Carries a Facebook sign-in result, made of an optional email and a required token, as a
 * Parcelable. Equality and hashing build on the base class's email comparison and add the token.
 * Parcels are written email first, then token, and the parcel constructor reads them back in that
 * same order.
 */
package com.elbelia.forum.feature.socialnetworks

import android.os.Parcel
import android.os.Parcelable

class FacebookAuthenticationInfo(email: String?, val token: String) : SocialNetworksAuthenticationInfo(email) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check means this is never equal to a Google instance, even with the same
        // email.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as FacebookAuthenticationInfo

        if (token != other.token) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Example: base hash h gives 31*h + token hash.
        result = 31 * result + token.hashCode()
        return result
    }

    override fun toString(): String {
        return "FacebookAuthenticationInfo(token='$token') ${super.toString()}"
    }

    companion object CREATOR : Parcelable.Creator<FacebookAuthenticationInfo> {
        override fun createFromParcel(parcel: Parcel): FacebookAuthenticationInfo = FacebookAuthenticationInfo(parcel)

        override fun newArray(size: Int): Array<FacebookAuthenticationInfo?> = arrayOfNulls(size)
    }

    /**
     * Reads in writeToParcel order; a null token in the parcel throws at !!.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }
}
