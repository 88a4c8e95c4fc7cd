package com.elbelia.forum.feature.threadlist.moderationlog

import com.elbelia.forum.model.User

/**
 * One moderator of the moderation log's filter sheet and whether the filter holds them.
 */
data class ModeratorItem(val user: User, var isSelected: Boolean)
