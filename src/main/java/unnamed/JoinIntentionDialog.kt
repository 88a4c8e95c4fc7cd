package unnamed

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog
import com.elbelia.android.R

/**
 * Invites a guest of a community to join it before an action that needs membership (posting,
 * voting, seeing the members). Joining runs [show]'s onJoin; the other two buttons open the terms
 * and the privacy policy, which joining accepts.
 */
object JoinIntentionDialog {

    @JvmStatic
    fun show(
        context: Context,
        communityName: String,
        message: String,
        onJoin: () -> Unit,
        onTermsClick: () -> Unit,
        onPrivacyClick: () -> Unit
    ) {
        MaterialDialog.Builder(context)
            .title(communityName)
            .content(message)
            .positiveText(R.string.button_join)
            .onPositive { _, _ -> onJoin() }
            .neutralText(R.string.term_and_condition)
            .onNeutral { _, _ -> onTermsClick() }
            .negativeText(R.string.privacy_policy)
            .onNegative { _, _ -> onPrivacyClick() }
            .build()
            .show()
    }
}
