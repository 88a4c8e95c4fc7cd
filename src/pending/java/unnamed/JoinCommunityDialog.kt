@file:JvmName("JoinCommunityDialog")

package unnamed

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.TextView

import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
fun show(
    context: Context,
    communityName: String,
    benefitPhrase: String,
    joinCommunityCallback: () -> Unit,
    onTermAndConditionClicked: () -> Unit,
    onPrivacyPolicyClicked: () -> Unit
) {
    val dialog = MaterialDialog.Builder(context)
        .l(R.layout.dialog_join_community, false)
        .e(false)
        .x(R.string.button_join)
        .o(R.string.button_cancel)
        .u { _, _ -> joinCommunityCallback() }
        .s { _, _ -> Unit }
        .c(GravityEnum.CENTER)
        .b()
    dialog.findViewById<TextView>(R.id.title_dialog).text =
        context.getString(R.string.join_community)

    val termAndCondition = context.getString(R.string.term_and_condition)
    val privacyPolicy = context.getString(R.string.privacy_policy)
    val join = context.getString(R.string.friendfinderjoin)
    val pleaseReadOurText = context.getString(R.string.friendfinder_join_communities_elbelia_policy_text)
    // The words are joined in a fixed order: intro, terms, ", dan ", then policy.
    val disclaimerString = "$pleaseReadOurText $termAndCondition, dan $privacyPolicy"
    // For a community "Foo" with benefit "to chat", this gives the join line "<join> Foo to chat",
    // a blank line, then the disclaimer. With an empty benefit, only the disclaimer is shown.
    var formattedString = if (benefitPhrase.isNotEmpty()) {
        "$join $communityName $benefitPhrase\n\n$disclaimerString"
    } else {
        disclaimerString
    }

    val textView = dialog.findViewById<TextView>(R.id.message_warning)
    val builder = SpannableStringBuilder().appendHighlighted(communityName, formattedString)
    builder.setClickableSpan(
        textView = textView,
        textToClick = termAndCondition,
        onClickSpan = onTermAndConditionClicked
    )
    builder.setForegroundColorSpan(termAndCondition, ThemeAttrs.getThemeColor(context))
    builder.setClickableSpan(
        textView = textView,
        textToClick = privacyPolicy,
        onClickSpan = onPrivacyPolicyClicked
    )
    builder.setForegroundColorSpan(privacyPolicy, ThemeAttrs.getThemeColor(context))
    // Without LinkMovementMethod, taps on the clickable spans are never dispatched.
    textView.movementMethod = LinkMovementMethod.getInstance()
    textView.text = builder

    dialog.show()
}
