/*
 * Builds the give-reputation onboarding tip each time it is invoked, anchored to the view given at
 * construction, with the button_next and button_skip strings as its button labels.
 */
package com.elbelia.forum.feature.thread.detail

import android.view.View
import com.elbelia.android.R
import unnamed.OnboardingTip

class GiveReputationOnboarding(private val fragment: ThreadDetailFragment, private val anchorView: View)
    : () -> OnboardingTip {

    override fun invoke(): OnboardingTip {
        // requireContext() throws if the fragment is not attached, so invoke must run only while
        // it is; constructing this object needs no context.
        return with(fragment) {
            val title = requireContext().getString(R.string.onboarding_givereputation_title)
            val message = requireContext().getString(R.string.onboarding_givereputation_message)
            val context = requireContext()
            val nextLabel = requireContext().getString(R.string.button_next)
            val skipLabel = requireContext().getString(R.string.button_skip)
            OnboardingTip(
                title = title, message = message, anchorView = anchorView, context = context,
                tipId = 5006, nextLabel = nextLabel,
                skipLabel = skipLabel
            )
        }
    }
}
