/*
 * Sealed base for social sign-in results. Equality requires the same runtime class and the same
 * email, and a null email hashes to 0.
 */
package com.elbelia.forum.feature.socialnetworks

import android.os.Parcelable

sealed class SocialNetworksAuthenticationInfo(val email: String?) : Parcelable {

    override fun toString(): String {
        return "SocialNetworksAuthenticationInfo(email=$email)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes makes the subclasses' own checks agree, keeping equality
        // symmetric.
        if (javaClass != other?.javaClass) return false

        other as SocialNetworksAuthenticationInfo

        if (email != other.email) return false

        return true
    }

    override fun hashCode(): Int {
        return email?.hashCode() ?: 0
    }
}
