package com.elbelia.forum.feature.threadlist.moderationlog

import android.content.Context
import com.elbelia.android.R
import unnamed.CommunityMember
import unnamed.ModerationAction

/**
 * How a moderation log row shows its action: the words after the moderator's name and the icon of
 * the kind of thing acted on (post, thread, member, community).
 */
class ModerationActionTypeVM(val title: CharSequence, val iconRes: Int) {

    companion object {
        fun createActionType(context: Context, moderationLog: CommunityMember): ModerationActionTypeVM {
            val (titleRes, iconRes) = when (moderationLog.action) {
                ModerationAction.DELETE_POST -> R.string.moderationlog_action_delete_post to R.drawable.ic_moderation_post
                ModerationAction.UNDELETE_POST -> R.string.moderationlog_action_undelete_post to R.drawable.ic_moderation_post
                ModerationAction.APPROVE_POST -> R.string.moderationlog_action_approve_post to R.drawable.ic_moderation_post
                ModerationAction.UNAPPROVEPOST -> R.string.moderationlog_action_unapprove_post to R.drawable.ic_moderation_post
                ModerationAction.DELETE_THREAD -> R.string.moderationlog_action_delete_thread to R.drawable.ic_moderation_thread
                ModerationAction.UNDELETE_THREAD -> R.string.moderationlog_action_undelete_thread to R.drawable.ic_moderation_thread
                ModerationAction.APPROVE_THREAD -> R.string.moderationlog_action_approve_thread to R.drawable.ic_moderation_thread
                ModerationAction.UNAPPROVE_THREAD -> R.string.moderationlog_action_unapprove_thread to R.drawable.ic_moderation_thread
                ModerationAction.STICKY_THREAD -> R.string.moderationlog_action_sticky_thread to R.drawable.ic_moderation_thread
                ModerationAction.UNSTICKY_THREAD -> R.string.moderationlog_action_unsticky_thread to R.drawable.ic_moderation_thread
                ModerationAction.OPEN_THREAD -> R.string.moderationlog_action_open_thread to R.drawable.ic_moderation_thread
                ModerationAction.CLOSE_THREAD -> R.string.moderationlog_action_close_thread to R.drawable.ic_moderation_thread
                ModerationAction.PROMOTE_OWNER -> R.string.moderationlog_action_promote_owner to R.drawable.ic_moderation_member
                ModerationAction.DEMOTE_OWNER -> R.string.moderationlog_action_demote_owner to R.drawable.ic_moderation_member
                ModerationAction.PROMOTE_MODERATOR -> R.string.moderationlog_action_promote_moderator to R.drawable.ic_moderation_member
                ModerationAction.DEMOTE_MODERATOR -> R.string.moderationlog_action_demote_moderator to R.drawable.ic_moderation_member
                ModerationAction.BLACKLIST_USER -> R.string.moderationlog_action_blacklist_member to R.drawable.ic_moderation_member
                ModerationAction.UNBLACKLIST_USER -> R.string.moderationlog_action_unblacklist_member to R.drawable.ic_moderation_member
                ModerationAction.APPROVE_MEMBER -> R.string.moderationlog_action_approve_member to R.drawable.ic_moderation_member
                ModerationAction.REJECT_MEMBER -> R.string.moderationlog_action_reject_member to R.drawable.ic_moderation_member
                ModerationAction.DELETE_REJECTED -> R.string.moderationlog_action_delete_rejected to R.drawable.ic_moderation_member
                ModerationAction.ENABLE_LIVE_CHAT -> R.string.moderationlog_action_enable_live_chat to R.drawable.ic_moderation_community
                ModerationAction.DISABLE_LIVE_CHAT -> R.string.moderationlog_action_disable_live_chat to R.drawable.ic_moderation_community
                ModerationAction.UPDATE_COMMUNITY_DESCRIPTION -> R.string.moderationlog_action_update_community_description to R.drawable.ic_moderation_community
                ModerationAction.UPDATE_COMMUNITY_ICON -> R.string.moderationlog_action_update_community_icon to R.drawable.ic_moderation_community
                ModerationAction.UPDATE_KEYWORD -> R.string.moderationlog_action_update_keyword to R.drawable.ic_moderation_community
                ModerationAction.ENABLE_THREAD_MODERATION -> R.string.moderationlog_action_enable_thread_moderation to R.drawable.ic_moderation_community
                ModerationAction.DISABLE_THREAD_MODERATION -> R.string.moderationlog_action_disable_thread_moderation to R.drawable.ic_moderation_community
                ModerationAction.ENABLE_POST_MODERATION -> R.string.moderationlog_action_enable_post_moderation to R.drawable.ic_moderation_community
                ModerationAction.DISABLE_POST_MODERATION -> R.string.moderationlog_action_disable_post_moderation to R.drawable.ic_moderation_community
                ModerationAction.ENABLE_COMMERCE_COMMUNITY -> R.string.moderationlog_action_enable_commerce to R.drawable.ic_moderation_community
                ModerationAction.DISABLE_COMMERCE_COMMUNITY -> R.string.moderationlog_action_disable_commerce to R.drawable.ic_moderation_community
                ModerationAction.CHANGE_COMMUNITY_PUBLIC -> R.string.moderationlog_action_change_community_public to R.drawable.ic_moderation_community
                ModerationAction.CHANGE_COMMUNITY_RESTRICTED -> R.string.moderationlog_action_change_community_restricted to R.drawable.ic_moderation_community
                ModerationAction.UNSUPPORTED -> R.string.moderationlog_action_unsupported to R.drawable.ic_moderation_unsupported
            }
            return ModerationActionTypeVM(context.getString(titleRes), iconRes)
        }
    }
}
