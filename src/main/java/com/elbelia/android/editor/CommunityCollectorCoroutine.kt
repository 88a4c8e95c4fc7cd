/*
 * Shows a join-community dialog each time the view model's captchaFlow emits true, reading the
 * community from the fragment's ARGUMENT_THREAD_INFO argument. collect suspends for as long as the
 * flow runs and hands each value to a collector that ignores false. The dialog gets three
 * callbacks, each holding the fragment: one asks the view model to join the community, and the
 * other two open the terms and the privacy policy.
 */
package com.elbelia.android.editor

import com.elbelia.forum.model.SimpleThreadCategoryInfo
import kotlinx.coroutines.flow.FlowCollector
import com.elbelia.android.R
import unnamed.show

internal object CommunityCollectorCoroutine {
    suspend fun EditorFragment.collect() {
        viewModel.captchaFlow.collect(CommunityDialogCollector(this))
    }

    private class CommunityDialogCollector(private val fragment: EditorFragment) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            fragment.showCommunityDialog(value)
        }

        private fun EditorFragment.showCommunityDialog(show: Boolean) {
            if (!show) {
                return
            }
            // categoryName is used as the id and categoryPath as the displayed name; a missing
            // argument throws here through !!.
            val communityId = requireArguments().getParcelable<SimpleThreadCategoryInfo>("ARGUMENT_THREAD_INFO")!!.categoryName
            val communityName = requireArguments().getParcelable<SimpleThreadCategoryInfo>("ARGUMENT_THREAD_INFO")!!.categoryPath

            // Throws if categoryPath is null, before any dialog is shown.
            show(
                requireContext(),
                communityName!!,
                getString(R.string.join_community),
                JoinCommunityAction(this@showCommunityDialog, communityId, communityName),
                CommunityDialogFirstAction(this@showCommunityDialog),
                CommunityDialogSecondAction(this@showCommunityDialog)
            )
        }

        private class JoinCommunityAction (val fragment: EditorFragment, val communityId: String?, val communityName: String) : Function0<Unit> {
            override fun invoke() {
                // Throws if the categoryName read as the id was null.
                fragment.viewModel.joinCommunity(communityId!!, communityName)
            }
        }

        /**
         * Opens the terms and conditions (the join dialog's first link) using the fragment's current context.
         */
        private class CommunityDialogFirstAction (val fragment: EditorFragment) : Function0<Unit> {
            override fun invoke() {
                fragment.navigator.openTermsAndConditions(fragment.requireContext())
            }
        }

        /**
         * Opens the privacy policy (the join dialog's second link) using the fragment's current context.
         */
        private class CommunityDialogSecondAction (val fragment: EditorFragment) : Function0<Unit> {
            override fun invoke() {
                fragment.navigator.openPrivacyPolicy(fragment.requireContext())
            }
        }
    }
}
