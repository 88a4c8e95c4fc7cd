package com.elbelia.core.data.model

/**
 * Supported Social Networking Service SSOs
 */
enum class SocialNetworkingService(val id: String) {
    FACEBOOK("facebook"),
    TWITTER("twitter"),
    GOOGLE("google");

    companion object {
        /**
         * Retrieves SNS from its id.
         *
         * @param id the id of the SNS
         */
        @Throws(IllegalArgumentException::class)
        fun fromId(id: String): SocialNetworkingService {
            // Matching is exact and case-sensitive, so "Facebook" or an empty id throws instead of
            // returning a value.
            return when(id) {
                FACEBOOK.id -> FACEBOOK
                TWITTER.id -> TWITTER
                GOOGLE.id -> GOOGLE
                else -> throw IllegalArgumentException("Unknown id:$id")
            }
        }
    }
}
