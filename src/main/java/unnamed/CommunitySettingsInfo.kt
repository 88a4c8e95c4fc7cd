package unnamed

import com.elbelia.forum.model.Image

/**
 * A community's settings as its settings screen edits them. UserProfileMapperKt builds it from the
 * GET communities/{id}/setting answer (CommunityApi.getProfile), every missing value defaulted;
 * CommunitySettingsViewModel reads it and copies it with another channel after a failed save, and
 * CommunitySettingsFragment with the channel picked in the category picker.
 */
data class CommunitySettingsInfo(
    val name: String,
    val description: String,
    val icon: Image,
    val keywords: List<String>,
    val communityType: CommunityType,
    val channelId: String,
    val channelName: String,
    val allowChat: Boolean,
    val isCommerceEnabled: Boolean,
    val isPostModerationEnabled: Boolean,
    val isThreadModerationEnabled: Boolean
)
