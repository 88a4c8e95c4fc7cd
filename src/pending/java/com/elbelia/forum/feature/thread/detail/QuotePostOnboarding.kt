/*
 * Builds the quote-post onboarding tip when invoked, anchored to the given view; it uses a single
 * button_ok label and passes skipLabel = null, so no skip text is supplied.
 */
package com.elbelia.forum.feature.thread.detail

import android.view.View
import com.elbelia.android.R
import unnamed.OnboardingTip

class QuotePostOnboarding(private val fragment: ThreadDetailFragment, private val anchorView: View)
    : () -> OnboardingTip {

    override fun invoke(): OnboardingTip {
        // The context is looked up only at invoke time, so the fragment must be attached by then.
        return with(fragment) {
            val title = requireContext().getString(R.string.onboarding_quotepost_title)
            val message = requireContext().getString(R.string.onboarding_quotepost_message)
            val context = requireContext()
            val nextLabel = requireContext().getString(R.string.button_ok)
            OnboardingTip(
                title = title, message = message, anchorView = anchorView, context = context,
                tipId = 5007, nextLabel = nextLabel, skipLabel = null
            )
        }
    }
}
