/*
 * Carries a Google sign-in result, made of an optional email and a required ID token, as a
 * Parcelable. Equality and hashing extend the base class's email comparison with the ID token.
 * Parcels are written email first, then ID token, and the parcel constructor reads them back in
 * that same order.
 */
package com.elbelia.forum.feature.socialnetworks

import android.os.Parcel
import android.os.Parcelable

class GoogleAuthenticationInfo(email: String?, val idToken: String) : SocialNetworksAuthenticationInfo(email) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact-class check keeps this unequal to a Facebook instance that has the same email.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as GoogleAuthenticationInfo

        if (idToken != other.idToken) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Example: base hash h gives 31*h + idToken hash.
        result = 31 * result + idToken.hashCode()
        return result
    }

    override fun toString(): String {
        return "GoogleAuthenticationInfo(idToken='$idToken') ${super.toString()}"
    }

    companion object CREATOR : Parcelable.Creator<GoogleAuthenticationInfo> {
        override fun createFromParcel(parcel: Parcel): GoogleAuthenticationInfo = GoogleAuthenticationInfo(parcel)

        override fun newArray(size: Int): Array<GoogleAuthenticationInfo?> = arrayOfNulls(size)
    }

    /**
     * Reads in writeToParcel order; a null idToken in the parcel throws at !!.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(email)
        parcel.writeString(idToken)
    }

    override fun describeContents(): Int {
        return 0
    }
}
