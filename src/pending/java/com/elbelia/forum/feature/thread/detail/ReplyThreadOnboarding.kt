/*
 * Builds the reply-thread onboarding tip when invoked, anchoring it to the header view that the
 * fragment's listener supplies rather than to a view passed in at construction.
 */
package com.elbelia.forum.feature.thread.detail

import com.elbelia.android.R
import unnamed.OnboardingTip

class ReplyThreadOnboarding(val fragment: ThreadDetailFragment) : () -> OnboardingTip {
    override fun invoke(): OnboardingTip {
        return with(fragment) {
            val title = requireContext().getString(R.string.onboarding_replythread_title)
            val message = requireContext().getString(R.string.onboarding_replythread_message)
            // listener!! throws a NullPointerException if the fragment has no listener when the
            // tip is built.
            val view = listener!!.getHeaderView()
            val context = requireContext()
            val nextLabel = requireContext().getString(R.string.button_next)
            val skipLabel = requireContext().getString(R.string.button_skip)
            OnboardingTip(
                title = title, message = message, anchorView = view, context = context,
                tipId = 5005, nextLabel = nextLabel,
                skipLabel = skipLabel
            )
        }
    }
}
