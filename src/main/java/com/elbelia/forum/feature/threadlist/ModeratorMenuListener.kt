/*
 * Callbacks for each moderator menu action, one method per menu entry.
 */
package com.elbelia.forum.feature.threadlist

interface ModeratorMenuListener {

    fun onCategorySelected()

    fun onReload()

    fun onPickImage()

    fun onModerationLogOpen()

    fun onMembershipOpen()

    fun onCommunitySettingsOpen()
}
