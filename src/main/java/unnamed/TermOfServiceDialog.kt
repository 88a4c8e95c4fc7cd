package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.elbelia.android.R

/*
 * The terms-of-service dialog of the home tab, in Kotlin: TermOfServiceDialogKt.java (src/pending)
 * is its decompiled form, which names Compose members that Java cannot call. This file compiles to
 * the same unnamed.TermOfServiceDialogKt.TermOfServiceDialog(Function0 x4, Composer, int) that
 * HomeFragment calls.
 */

/**
 * Title, the terms text with the two titles as links, and the agree and disagree buttons. A
 * dismiss request (back or a tap outside) is ignored: the user has to answer.
 */
@Composable
fun TermOfServiceDialog(
    onAgree: () -> Unit,
    onDisagree: () -> Unit,
    onTermAndConditionsClicked: () -> Unit,
    onPrivacyPolicyClicked: () -> Unit
) {
    AlertDialog(
        onDismissRequest = {},
        buttons = { DialogButtons(onAgree, onDisagree) },
        modifier = Modifier.fillMaxWidth(0.95f),
        title = { DialogTitle() },
        text = { DialogContent(onTermAndConditionsClicked, onPrivacyPolicyClicked) }
    )
}

@Composable
private fun attrColor(attr: Int): Color = Color(MaterialColorHolder.colorAttr(attr, currentComposer, 0).toULong())

@Composable
private fun DialogTitle() {
    Text(
        text = stringResource(R.string.termofservice_title),
        modifier = Modifier.fillMaxWidth(),
        color = attrColor(R.attr.kk_textColorPrimary),
        fontSize = dimensionResource(R.dimen.text_hint).value.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun DialogContent(onTermClicked: () -> Unit, onPrivacyClicked: () -> Unit) {
    val term = stringResource(R.string.termandconditions_title)
    val policy = stringResource(R.string.privacypolicy_title)
    val highlight = SpanStyle(color = attrColor(R.attr.colorAccent), fontWeight = FontWeight.Bold)
    val text = buildAnnotatedContent(LocalContext.current, highlight, term, policy)
    ClickableText(
        text = text,
        modifier = Modifier.fillMaxWidth(),
        style = TextStyle(
            color = attrColor(R.attr.kk_textColorSecondary),
            fontSize = dimensionResource(R.dimen.text_body).value.sp,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        ),
        onClick = { offset -> handleTextClick(text, offset, term, policy, onTermClicked, onPrivacyClicked) }
    )
}

@Composable
private fun DialogButtons(onAgree: () -> Unit, onDisagree: () -> Unit) {
    val horizontalPadding = dimensionResource(R.dimen.dialog_horizontal_padding)
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(start = horizontalPadding, end = horizontalPadding, bottom = dimensionResource(R.dimen.space_normal)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Button(onClick = onAgree, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.termofservice_positive_action))
        }
        TextButton(onClick = onDisagree) {
            Text(
                text = stringResource(R.string.termofservice_negative_action),
                color = attrColor(R.attr.colorAccent),
                fontSize = dimensionResource(R.dimen.text_body).value.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * The terms text with the first occurrence of [term] and of [policy] styled and tagged with
 * themselves. Both phrases must occur in the text, term before policy, or substring throws.
 */
private fun buildAnnotatedContent(context: Context, highlight: SpanStyle, term: String, policy: String): AnnotatedString {
    val content = context.getString(R.string.termofservice_content)
    val termIndex = content.indexOf(term)
    val policyIndex = content.indexOf(policy)
    val builder = AnnotatedString.Builder()
    builder.append(content.substring(0, termIndex))
    var styleIndex = builder.pushStyle(highlight)
    try {
        builder.pushStringAnnotation(term, term)
        builder.append(term)
    } finally {
        builder.pop(styleIndex)
    }
    builder.append(content.substring(termIndex + term.length, policyIndex))
    styleIndex = builder.pushStyle(highlight)
    try {
        builder.pushStringAnnotation(policy, policy)
        builder.append(policy)
    } finally {
        builder.pop(styleIndex)
    }
    builder.append(content.substring(policyIndex + policy.length))
    return builder.toAnnotatedString()
}

/** A tap on a tagged phrase opens its page; a tap anywhere else does nothing. */
private fun handleTextClick(
    text: AnnotatedString,
    offset: Int,
    term: String,
    policy: String,
    onTermClicked: () -> Unit,
    onPrivacyClicked: () -> Unit
) {
    val tag = text.getStringAnnotations(offset, offset).firstOrNull()?.item ?: return
    if (tag == term) {
        onTermClicked()
    } else if (tag == policy) {
        onPrivacyClicked()
    }
}
