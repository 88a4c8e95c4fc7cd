/*
 * Builds and shows a non-cancelable dialog that asks the user to join a community. Its join button
 * runs the caller's callback, and its cancel button does nothing more. The message is composed
 * from string resources, with the community name passed for highlighting. The terms and privacy
 * phrases inside it become clickable, coloured spans that run the caller's callbacks.
 */
@file:JvmName("JoinCommunityDialog")

package unnamed

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.TextView

import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.elbelia.android.R
fun show(
    context: Context,
    communityName: String,
    benefitPhrase: String,
    joinCommunityCallback: () -> Unit,
    onTermAndConditionClicked: () -> Unit,
    onPrivacyPolicyClicked: () -> Unit
) {
    // The false argument keeps the custom layout out of a scroll view.
    val dialog = MaterialDialog.Builder(context)
        .customView(R.layout.dialog_join_community, false)
        .cancelable(false)
        .positiveText(R.string.button_join)
        .negativeText(R.string.button_cancel)
        .onPositive { _, _ -> joinCommunityCallback() }
        .onNegative { _, _ -> Unit }
        .buttonsGravity(GravityEnum.CENTER)
        .build()
    (dialog.findViewById(R.id.title_dialog) as TextView).text =
        context.getString(R.string.join_community)

    val termAndCondition = context.getString(R.string.term_and_condition)
    val privacyPolicy = context.getString(R.string.privacy_policy)
    val join = context.getString(R.string.friendfinderjoin)
    val pleaseReadOurText = context.getString(R.string.friendfinder_join_communities_elbelia_policy_text)
    val disclaimerString = "$pleaseReadOurText $termAndCondition, dan $privacyPolicy"
    // With name "Runners" and a non-empty benefit, this gives "<join> Runners <benefit>", a blank
    // line, then the disclaimer; an empty benefit leaves only the disclaimer.
    var formattedString = if (benefitPhrase.isNotEmpty()) {
        "$join $communityName $benefitPhrase\n\n$disclaimerString"
    } else {
        disclaimerString
    }

    val textView = dialog.findViewById(R.id.message_warning) as TextView
    val builder = SpannableStringBuilderExtensions.appendHighlighted(SpannableStringBuilder(), communityName, formattedString)
    // The terms phrase is made clickable inside the built text and runs onTermAndConditionClicked.
    SpannableStringBuilderExtensions.setClickableSpan(
        builder, textView,
        termAndCondition, 0, true, false,
        onTermAndConditionClicked
    )
    SpannableStringBuilderExtensions.setForegroundColorSpan(builder, termAndCondition, ThemeAttrs.getThemeColor(context))
    SpannableStringBuilderExtensions.setClickableSpan(
        builder, textView,
        privacyPolicy, 0, true, false,
        onPrivacyPolicyClicked
    )
    SpannableStringBuilderExtensions.setForegroundColorSpan(builder, privacyPolicy, ThemeAttrs.getThemeColor(context))
    // Without LinkMovementMethod the TextView would not pass taps to the clickable spans.
    textView.movementMethod = LinkMovementMethod.getInstance()
    // Assigned only after every span is added, so the view gets the finished text.
    textView.text = builder

    dialog.show()
}
