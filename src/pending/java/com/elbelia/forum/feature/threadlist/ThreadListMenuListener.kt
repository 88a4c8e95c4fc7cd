/*
 * Carries out the moderator menu actions for a thread list fragment, taking the current category
 * and settings from the fragment's presenter. Some actions start screens directly, while image
 * picking and community settings go through the fragment's activity-result launchers, so their
 * results return to the fragment. onReload and onPickImage don't touch the category; the other
 * four assert that presenter.category is non-null and throw if it is not.
 */
package com.elbelia.forum.feature.threadlist

import android.content.Context
import com.elbelia.android.feature.communitysettings.CommunitySettingsActivity
import com.elbelia.android.feature.imagepicker.ImagePickerActivity
import com.elbelia.forum.feature.community.membership.MembershipActivity
import com.elbelia.forum.feature.threadlist.moderationlog.ModerationLogActivity

class ThreadListMenuListener(private val fragment: ThreadListContentFragment) : ModeratorMenuListener {

    override fun onCategorySelected() {
        // Does nothing when the fragment has no listener; it also passes along whether the
        // presenter has more to load.
        fragment.listener?.openCategoryMembership(fragment.presenter.category!!.id, fragment.presenter.hasMore())
    }

    override fun onReload() {
        // Reloading is done by the presenter's live-chat start.
        fragment.presenter.onLiveChatStarted()
    }

    override fun onPickImage() {
        fragment.imageLauncher.launch(
            ImagePickerActivity.createIntentWithSettings(
                fragment.requireContext(),
                fragment.presenter.communitySettings.imagePickerConfig
            )
        )
    }

    override fun onModerationLogOpen() {
        fragment.startActivity(
            ModerationLogActivity.createIntent(
                fragment.requireContext(),
                fragment.presenter.category!!.id,
                fragment.presenter.category!!.name,
                fragment.presenter.moderators
            )
        )
    }

    override fun onMembershipOpen() {
        val createIntent = MembershipActivity.createIntent(
            fragment.requireContext(),
            fragment.presenter.category!!.id,
            category = fragment.presenter.category
        )
        fragment.startActivity(createIntent)
    }

    override fun onCommunitySettingsOpen() {
        fragment.settingsLauncher.launch(
            CommunitySettingsActivity.createIntent(
                fragment.requireContext(),
                fragment.presenter.category!!,
                fragment.presenter.communitySettings
            )
        )
    }
}
