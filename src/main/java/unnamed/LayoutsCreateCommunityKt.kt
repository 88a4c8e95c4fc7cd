/*
 * Builds the Jetpack Compose screen for creating a community from a CreateCommunityViewModel.
 * LayoutsCreateCommunity puts a scrolling form inside a Scaffold and stacks two blocking dialogs,
 * a loading overlay and an error snackbar over it. Each of these reads view-model fields during
 * composition. The form's text fields write each edit straight into MutableState objects owned by
 * the view model. They check the new text against length settings and set an error string, which
 * both colors the field and shows a caption under it. The Save button depends on
 * viewModel.isFormValid and calls createCommunity, while choosing a category is handed to the
 * caller through a navigation callback.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.elbelia.android.R
import com.elbelia.forum.feature.termconditions.TermAndConditionsActivity
import com.elbelia.forum.model.Channel
import com.elbelia.forum.model.KeywordSetting
import com.elbelia.forum.model.TextSetting

/**
 * Lays out the whole form above the Save button. The outer Column scrolls and uses SpaceBetween.
 * When the form is shorter than the screen, the button sits at the bottom; when it is longer, the
 * button follows the last field inside the scroll. The context is read here, during composition,
 * because the link's onClick lambda runs later and cannot read LocalContext itself.
 */
@Composable
private fun Content(viewModel : CreateCommunityViewModel, modifier : Modifier = Modifier, onLoadCategory : () -> Unit = {}, ) {

    val context = LocalContext.current

    androidx.compose.foundation.layout.Column(modifier = modifier.fillMaxSize().verticalScroll(rememberScrollState(), enabled = true), verticalArrangement = Arrangement.SpaceBetween) {

        androidx.compose.foundation.layout.Column(modifier = androidx.compose.ui.Modifier) {
            androidx.compose.foundation.layout.Spacer(modifier = androidx.compose.ui.Modifier.size(dimensionResource(id = R.dimen.space_normal)))
            androidx.compose.material.Text(text = androidx.compose.ui.res.stringResource(id = R.string.createcommunity_top_message), modifier = androidx.compose.ui.Modifier.fillMaxWidth().padding(horizontal = dimensionResource(id = R.dimen.space_normal)), color = colorFromAttr(R.attr.kk_textColorSecondary), fontSize = dimensionResource(id = R.dimen.text_body).value.sp)
            androidx.compose.foundation.layout.Spacer(modifier = androidx.compose.ui.Modifier.size(dimensionResource(id = R.dimen.space_small)))
            // The annotated string holds a single bold, link-colored span with the terms title.
            // The click handler ignores the character offset it receives, so a tap anywhere on the
            // text opens the terms activity.
            ClickableText(text =
            AnnotatedString(androidx.compose.ui.res.stringResource(id = R.string.termandconditions_title), SpanStyle(color = colorFromAttr(R.attr.kk_textColorLink), fontSize = dimensionResource(id = R.dimen.text_body).value.sp, fontWeight = FontWeight.Bold)), modifier = androidx.compose.ui.Modifier.fillMaxWidth().padding(horizontal = dimensionResource(id = R.dimen.space_normal)), onClick = {
                ContextCompat.startActivity(context, TermAndConditionsActivity.createIntent(context), null)
            })

            androidx.compose.foundation.layout.Spacer(modifier = androidx.compose.ui.Modifier.size(dimensionResource(id = R.dimen.space_normal)))
            androidx.compose.material.Divider(modifier = androidx.compose.ui.Modifier.fillMaxWidth(), color = colorFromAttr(R.attr.kk_dividerColor), thickness = dimensionResource(id = R.dimen.line_size))
            androidx.compose.foundation.layout.Spacer(modifier = androidx.compose.ui.Modifier.size(dimensionResource(id = R.dimen.space_normal)))

            // Name and description share TitleTextField and its length check. The name is
            // single-line, while the description may wrap and gets a minimum height. Each call
            // passes the view model's own MutableState objects for value and error. Typed text and
            // validation messages therefore land directly in the view model, where isFormValid can
            // see them.
            TitleTextField(modifier = Modifier.fillMaxWidth(), value = viewModel.communityName, label = stringResource(id = R.string.createcommunitiesform_communityname_title), placeholder = stringResource(id = R.string.createcommunitiesform_communityname_placeholder), error = viewModel.nameError, setting = viewModel.titleSetting, singleLine = true)
            androidx.compose.foundation.layout.Spacer(modifier = androidx.compose.ui.Modifier.size(dimensionResource(id = R.dimen.space_normal)))

            TitleTextField(modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = dimensionResource(id = R.dimen.textarea_height)), value = viewModel.description, label = stringResource(id = R.string.postthread_title_description), placeholder = stringResource(id = R.string.createcommunitiesform_description_placeholder), error = viewModel.descriptionError, setting = viewModel.descriptionSetting)
            androidx.compose.foundation.layout.Spacer(modifier = androidx.compose.ui.Modifier.size(dimensionResource(id = R.dimen.space_normal)))

            LiveChatField(modifier = Modifier.fillMaxWidth(), viewModel = viewModel)
            androidx.compose.foundation.layout.Spacer(modifier = androidx.compose.ui.Modifier.size(dimensionResource(id = R.dimen.space_normal)))

            CommunityTypeField(viewModel = viewModel)
            androidx.compose.foundation.layout.Spacer(modifier = androidx.compose.ui.Modifier.size(dimensionResource(id = R.dimen.space_normal)))

            // This field only displays viewModel.selectedChannelValue. The tap goes to
            // onLoadCategory, which LayoutsCreateCommunity wires to onNavigate, so the actual
            // choice is made wherever that leads.
            SelectCategoryField(channel = viewModel.selectedChannelValue, onClick = onLoadCategory)
            androidx.compose.foundation.layout.Spacer(modifier = androidx.compose.ui.Modifier.size(dimensionResource(id = R.dimen.space_normal)))

            // Keyword validation reports into specialKeywordsError, a state separate from the name
            // and description errors.
            KeywordsTextField(modifier = androidx.compose.ui.Modifier.fillMaxWidth().defaultMinSize(minHeight = dimensionResource(id = R.dimen.textarea_height)), value = viewModel.keywordsText, label = androidx.compose.ui.res.stringResource(id = R.string.communitysettingsform_field_keyword), placeholder = androidx.compose.ui.res.stringResource(id = R.string.createcommunitiesform_keyword_placeholder), error = viewModel.specialKeywordsError, setting = viewModel.keywordSetting)
            androidx.compose.foundation.layout.Spacer(modifier = androidx.compose.ui.Modifier.size(dimensionResource(id = R.dimen.space_small)))
            androidx.compose.material.Text(text = androidx.compose.ui.res.stringResource(id = R.string.createcommunitiesform_keyword_footnote), modifier = androidx.compose.ui.Modifier.padding(horizontal = dimensionResource(id = R.dimen.space_normal)).fillMaxWidth(), color = colorFromAttr(R.attr.kk_textColorSecondary), fontSize = dimensionResource(id = R.dimen.text_body).value.sp, fontWeight = FontWeight.Normal)

            androidx.compose.foundation.layout.Spacer(modifier = androidx.compose.ui.Modifier.size(dimensionResource(id = R.dimen.space_small)))
            EnableCommerceField(viewModel)
        }

        // Enabled state and label color both follow viewModel.isFormValid, so the button looks and
        // behaves consistently. Its enabled background is chosen by isSystemInDarkTheme, which
        // reflects the system setting rather than a theme attribute. The disabled background comes
        // from a theme attribute.
        androidx.compose.material.Button(onClick = { viewModel.createCommunity() }, modifier = androidx.compose.ui.Modifier.fillMaxWidth().padding(dimensionResource(id = R.dimen.space_normal)), enabled = viewModel.isFormValid, colors = ButtonDefaults.buttonColors(backgroundColor = if (isSystemInDarkTheme()) colorResource(id = R.color.blue_theme_dark) else colorResource(id = R.color.elbelia_blue), disabledBackgroundColor = colorFromAttr(R.attr.kk_buttonBackgroundDisabled))) {
            androidx.compose.material.Text(text = androidx.compose.ui.res.stringResource(id = R.string.label_save), color = colorFromAttr(if (viewModel.isFormValid) R.attr.kk_buttonTextColorEnabled else R.attr.kk_buttonTextColorDisabled), fontSize = dimensionResource(id = R.dimen.text_body).value.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center)
        }
    }

}

/**
 * Shows a titled row with a checkbox bound to viewModel.isExpanded. Tapping the row or the
 * checkbox both call toggleExpanded. The checked value the Checkbox hands to onCheckedChange is
 * ignored, so the box changes only when the view model updates isExpanded.
 */
@Composable
private fun EnableCommerceField(viewModel : CreateCommunityViewModel, ) {

    androidx.compose.foundation.layout.Column(modifier = Modifier.fillMaxWidth()) {
        androidx.compose.material.Text(text = stringResource(id = R.string.commerce_menu_community_title), modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.space_normal)), fontSize = dimensionResource(id = R.dimen.text_body).value.sp, fontWeight = FontWeight.Medium)
        androidx.compose.foundation.layout.Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.space_small)))
        androidx.compose.foundation.layout.Row(modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.space_normal)).clickable { viewModel.toggleExpanded() }, verticalAlignment = Alignment.CenterVertically) {
            androidx.compose.material.Checkbox(viewModel.isExpanded.value, onCheckedChange = {
                viewModel.toggleExpanded()
            })
            androidx.compose.material.Text(text = stringResource(id = R.string.commerce_menu_community_description), color = colorFromAttr(R.attr.kk_textColorSecondary), fontSize = dimensionResource(id = R.dimen.text_body).value.sp, fontWeight = FontWeight.Normal)
        }
    }


}

/**
 * Offers Public and Restricted as two radio rows writing to viewModel.visibility. The caller's
 * modifier is reused on the title Text and on both Rows, so anything passed in applies to each of
 * them as well as to the Column.
 */
@Composable
private fun CommunityTypeField(modifier : Modifier = Modifier, viewModel : CreateCommunityViewModel, ) {

    androidx.compose.foundation.layout.Column(modifier = modifier.fillMaxWidth().wrapContentHeight()) {
        androidx.compose.material.Text(text = androidx.compose.ui.res.stringResource(id = R.string.label_type), modifier = modifier.padding(horizontal = dimensionResource(id = R.dimen.space_normal_large)), fontSize = dimensionResource(id = R.dimen.text_body).value.sp, fontWeight = FontWeight.Medium)
        androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.space_normal)))
        androidx.compose.foundation.layout.Row(modifier = modifier.padding(horizontal = dimensionResource(id = R.dimen.space_small_normal)), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            // Each button is selected by comparing visibility.value with its type. Writing the
            // value triggers recomposition of both rows, so selecting one deselects the other. If
            // visibility holds neither type, no button shows as selected.
            androidx.compose.material.RadioButton(viewModel.visibility.value == CommunityType.Public, onClick = {
                viewModel.visibility.value = CommunityType.Public
            })
            androidx.compose.material.Text(text = androidx.compose.ui.res.stringResource(id = R.string.label_public), fontSize = dimensionResource(id = R.dimen.text_caption).value.sp, fontWeight = FontWeight.Normal)
        }

        androidx.compose.foundation.layout.Row(modifier = modifier.padding(horizontal = dimensionResource(id = R.dimen.space_small_normal)), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            androidx.compose.material.RadioButton(viewModel.visibility.value == CommunityType.Restricted, onClick = {
                viewModel.visibility.value = CommunityType.Restricted
            })
            androidx.compose.material.Text(text = androidx.compose.ui.res.stringResource(id = R.string.label_restricted), fontSize = dimensionResource(id = R.dimen.text_caption).value.sp, fontWeight = FontWeight.Normal)
        }
    }

}

/**
 * Entry point of the screen. onNavigate opens category selection, and onBack serves the top bar's
 * up action and the OK buttons of both dialogs.
 */
@Composable
fun LayoutsCreateCommunity(viewModel : CreateCommunityViewModel, onNavigate : () -> Unit = {}, onBack : () -> Unit = {}, ) {

    androidx.compose.material.Scaffold(topBar = {
        TopAppBars.navigationUpTopAppBarText(androidx.compose.ui.res.stringResource(id = R.string.label_createcommunity), { onBack() }, null, 0f, currentComposer, 0, 12)
    }) { contentPadding ->
        androidx.compose.foundation.layout.Box(modifier = Modifier.padding(contentPadding)) {
            // Box draws its children in order, so the dialogs, the loading overlay and the bottom
            // snackbar column all render above the form.
            Content(viewModel = viewModel, onLoadCategory = onNavigate)
            // Both dialogs take onBack as their dismiss action, so confirming either one leaves
            // the screen instead of returning to the form.
            NoPrivilegeDialog(viewModel = viewModel, onDismiss = onBack)
            GeneralErrorDialog(viewModel = viewModel, onDismiss = onBack)
            LoadingOverlay(viewModel.isLoadingNow)
            // Messages are shown at the bottom of the screen
            androidx.compose.foundation.layout.Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Bottom) {
                ErrorSnackbar(viewModel.errorHandler, Modifier)
            }
        }
    }

}

/**
 * Shows a blocking notice while viewModel.isSavingNow is true. The text is built from
 * viewModel.permission.conditions: one formatted line per condition giving its name, its current
 * value and its target.
 */
@Composable
private fun NoPrivilegeDialog(viewModel : CreateCommunityViewModel, onDismiss : () -> Unit, ) {

    if (viewModel.isSavingNow) {
        // Starts with the general message and appends one formatted line per condition. The
        // condition name only has its first character uppercased, so a name "posts" is shown as
        // "Posts". An empty conditions list leaves just the general message.
        val stringBuilder = StringBuilder(stringResource(id = R.string.createcommunity_not_eligible_message))
        viewModel.permission.conditions.forEach {
            val condition = it.name.replaceFirstChar { char -> char.uppercase() }
            stringBuilder.append(stringResource(id = R.string.createcommunity_not_eligible_message_condition, condition, it.current, it.target))
        }

        // The empty onDismissRequest means a back press or an outside tap does nothing. Only the
        // OK button closes the dialog, by calling onDismiss.
        AlertDialog(onDismissRequest = {}, confirmButton = {
            androidx.compose.material.TextButton(onClick = { onDismiss() }) {
                androidx.compose.material.Text(text = androidx.compose.ui.res.stringResource(id = R.string.label_ok))
            }
        }, title = {
            androidx.compose.material.Text(text = androidx.compose.ui.res.stringResource(id = R.string.label_createcommunity))
        }, text = {
            androidx.compose.material.Text(text = stringBuilder.toString(), color = colorFromAttr(R.attr.kk_textColorSecondary), fontSize = dimensionResource(id = R.dimen.text_body).value.sp)
        })
    }
}

/**
 * Shows a blocking dialog whenever viewModel.generalErrorMessage is non-empty and displays that
 * message as its body. The OK button only calls onDismiss and leaves the message as it is, and the
 * empty onDismissRequest ignores back presses and outside taps.
 */
@Composable
private fun GeneralErrorDialog(viewModel : CreateCommunityViewModel, onDismiss : () -> Unit, ) {

    if (viewModel.generalErrorMessage.isNotEmpty()) {
        AlertDialog(onDismissRequest = {}, confirmButton = {
            androidx.compose.material.TextButton(onClick = { onDismiss() }) {
                androidx.compose.material.Text(text = androidx.compose.ui.res.stringResource(id = R.string.label_ok))
            }
        }, title = {
            androidx.compose.material.Text(text = androidx.compose.ui.res.stringResource(id = R.string.label_createcommunity))
        }, text = {
            androidx.compose.material.Text(text = viewModel.generalErrorMessage, color = colorFromAttr(R.attr.kk_textColorSecondary), fontSize = dimensionResource(id = R.dimen.text_body).value.sp)
        })
    }
}

/**
 * The opt-in is needed because LocalMinimumInteractiveComponentEnforcement is part of the
 * experimental Material API. The row places a chat icon, a label filling the free width and a
 * compact switch, with spacers at both edges.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun LiveChatField(modifier : Modifier = Modifier, viewModel : CreateCommunityViewModel, ) {

    val context = androidx.compose.ui.platform.LocalContext.current
    // The switch position is kept only in this remembered state, starting at true. It survives
    // recomposition but is reset whenever the composable leaves and re-enters composition. This
    // function does not pass it to the view model.
    val enabledState = remember { mutableStateOf(true) }

    androidx.compose.foundation.layout.Column(modifier = modifier.wrapContentHeight()) {
        androidx.compose.material.Text(text = androidx.compose.ui.res.stringResource(id = R.string.livechat_menu), modifier = modifier.padding(horizontal = dimensionResource(id = R.dimen.space_normal_large)), fontSize = dimensionResource(id = R.dimen.text_body).value.sp, fontWeight = FontWeight.Medium)
        androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.space_small)))
        androidx.compose.foundation.layout.Row(modifier = Modifier.fillMaxWidth()) {
            androidx.compose.foundation.layout.Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.space_normal)))
            Icon(imageVector = ImageVector.vectorResource(id = R.drawable.ic_chat), contentDescription = null, tint = colorFromAttr(R.attr.kk_actionBarTintColor))
            androidx.compose.foundation.layout.Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.space_small)))
            // weight(1f) gives the label all width left over after the icon, spacers and switch,
            // which pushes the switch to the end of the row.
            androidx.compose.material.Text(text = androidx.compose.ui.res.stringResource(id = R.string.button_enablelivechat), modifier = Modifier.weight(1.0f), fontSize = dimensionResource(id = R.dimen.text_body).value.sp, fontWeight = FontWeight.Medium)
            // Drop the minimum touch target so the switch takes no extra space
            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                androidx.compose.material.Switch(checked = enabledState.value, onCheckedChange = { enabledState.value = it }, modifier = Modifier.padding(0.dp), colors = SwitchDefaults.colors(checkedThumbColor = colorFromAttr(R.attr.colorAccent), checkedTrackColor = colorFromAttr(R.attr.colorAccent)))
            }
            androidx.compose.foundation.layout.Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.space_normal)))
        }
    }
}

/**
 * Displays the chosen channel as a read-only outlined field with a drop-down arrow. The field does
 * not offer the choices itself; it calls onClick.
 */
@Composable
private fun SelectCategoryField(modifier : Modifier = Modifier, channel : Channel, onClick : () -> Unit = {}, ) {

    val placeHolder = stringResource(id = R.string.label_selectcategory)
    // An id of "0" is treated as "nothing chosen". For example, a channel with id "0" shows the
    // select-category text, while any other id shows channel.name.
    val name = if (channel.id == "0") placeHolder else channel.name
    val channelState = remember { mutableStateOf(name) }

    Column(modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.space_normal)).fillMaxWidth()) {
        Text(text = stringResource(id = R.string.label_category), fontSize = dimensionResource(id = R.dimen.text_body).value.sp, fontWeight = FontWeight.Medium)
        Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.space_small)))
        // enabled = false means the field cannot be focused or typed into, and the clickable
        // modifier handles taps. Disabled fields normally draw dimmed text. The color override
        // keeps that dimming only for the placeholder case (id "0"), and draws a real channel name
        // at normal content alpha.
        androidx.compose.material.OutlinedTextField(value = name, onValueChange = { channelState.value = it }, modifier = modifier.fillMaxWidth().clickable(onClick = { onClick() }), enabled = false, textStyle = LocalTextStyle.current.copy(fontSize = dimensionResource(id = R.dimen.text_body).value.sp, fontWeight = FontWeight.Normal), trailingIcon = {
            Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null)
        }, colors = TextFieldDefaults.outlinedTextFieldColors(disabledTextColor = if (channel.id == "0") LocalContentColor.current.copy(alpha = ContentAlpha.disabled) else LocalContentColor.current.copy(alpha = LocalContentAlpha.current)), )

    }
}

/**
 * A multi-line keyword box whose entries are separated by commas or line breaks. Each edit is
 * stored in value and then checked. Every entry, after trimming, must be between setting.minChar
 * and setting.maxChar characters long, and there may be at most setting.maxKeyword entries. Any
 * failure writes its message into error.
 */
@Composable
private fun KeywordsTextField(modifier : Modifier = Modifier, value : MutableState<String> = remember { mutableStateOf("") }, label : String, placeholder : String = "", error : MutableState<String> = remember { mutableStateOf("") }, setting : KeywordSetting = KeywordSetting(250, 5, 10), ) {

    // These messages are resolved here, during composition, because stringResource is composable
    // and cannot be called inside the onValueChange lambda.
    val minError = stringResource(id = R.string.createcommunity_name_minimum_length, setting.minChar)
    val maxError = stringResource(id = R.string.createcommunity_name_maximum_length, setting.maxChar)
    val maxKeywordError = stringResource(id = R.string.createcommunity_keywords_maximum_number, setting.maxKeyword)

    Column(modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.space_normal)).fillMaxWidth()) {
        if (label.isNotEmpty()) Text(text = label, fontSize = dimensionResource(id = R.dimen.text_body).value.sp, fontWeight = FontWeight.Medium)
        Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.space_small)))
        // Splitting on both "," and "\n" lets users separate keywords either way. dropLastWhile
        // removes only trailing blank entries, so a trailing comma is allowed. Blank entries in
        // the middle stay and count as too short whenever minChar is above zero. For example, with
        // minChar 2, the input "ab, c," splits to ["ab", " c", ""], which becomes ["ab", " c"].
        // Then " c" trims to length 1 and sets minError. An empty input yields an empty list, so
        // no check runs and error keeps its previous value.
        androidx.compose.material.OutlinedTextField(value = value.value, onValueChange = {
            value.value = it
            val words = it.split(",", "\n").dropLastWhile { nm -> nm.isBlank() }
            words.forEach {
                // The first entry that fails a length check sets its message and returns from the
                // lambda, so later entries and the count check are skipped. A passing entry clears
                // error, so the error state reflects the entries checked so far.
                when {
                    it.trim().length < setting.minChar -> {
                        error.value = minError
                        return@OutlinedTextField
                    }
                    it.trim().length > setting.maxChar -> {
                        error.value = maxError
                        return@OutlinedTextField
                    }
                    else -> error.value = ""
                }
            }
            if (words.size > setting.maxKeyword) {
                // Reached only when every entry passes its length check. For example, with
                // maxKeyword 2, the input "aa,bb,cc" passes each length check, has three entries
                // and so gets maxKeywordError.
                error.value = maxKeywordError
            }
        }, modifier = modifier.fillMaxWidth(), textStyle = LocalTextStyle.current.copy(fontSize = dimensionResource(id = R.dimen.text_body).value.sp, fontWeight = FontWeight.Normal), placeholder = {
            if (placeholder.isNotEmpty()) Text(text = placeholder, fontSize = dimensionResource(id = R.dimen.text_body).value.sp, fontWeight = FontWeight.Normal)
        }, isError = error.value.isNotEmpty(), colors = TextFieldDefaults.outlinedTextFieldColors(cursorColor = colorFromAttr(R.attr.colorAccent), focusedBorderColor = colorFromAttr(R.attr.colorAccent), errorBorderColor = colorFromAttr(R.attr.kk_boxStrokeErrorColor)))

        // The caption shows the same string that drives isError, so the red border and the message
        // always appear together.
        if (error.value.isNotEmpty()) Text(text = error.value, color = colorFromAttr(R.attr.kk_errorTextColor), fontSize = dimensionResource(id = R.dimen.text_caption).value.sp)
    }
}

/**
 * A labelled outlined text field that stores each edit into value and checks its length against
 * setting.minChar and setting.maxChar. It sets error to the matching message, or to an empty
 * string when the length is within range. Checks run only on edits, so a pre-filled value is not
 * validated until the user changes it.
 */
@Composable
private fun TitleTextField(modifier : Modifier = Modifier, value : MutableState<String> = remember { mutableStateOf("") }, label : String, placeholder : String = "", error : MutableState<String> = remember { mutableStateOf("") }, setting : TextSetting = TextSetting(250, 0), singleLine : Boolean = false, ) {
    val minError = stringResource(id = R.string.createcommunity_name_minimum_length, setting.minChar)
    val maxError = stringResource(id = R.string.createcommunity_name_maximum_length, setting.maxChar)

    Column(modifier = Modifier.padding(horizontal = dimensionResource(id = R.dimen.space_normal)).fillMaxWidth()) {
        if (label.isNotEmpty()) Text(text = label, fontSize = dimensionResource(id = R.dimen.text_body).value.sp, fontWeight = FontWeight.Medium)
        Spacer(modifier = Modifier.size(dimensionResource(id = R.dimen.space_small)))
        // Unlike the keyword field, the raw length is used without trimming, so spaces count. For
        // example, with minChar 3, "ab" gives minError but "ab " passes. Because minChar is
        // checked first, if it exceeds maxChar a short input reports the minimum message.
        OutlinedTextField(value = value.value, onValueChange = {
            value.value = it
            when {
                it.length < setting.minChar -> {
                    error.value = minError
                }
                it.length > setting.maxChar -> {
                    error.value = maxError
                }
                else -> error.value = ""
            }
        }, modifier = modifier.fillMaxWidth(), textStyle = LocalTextStyle.current.copy(fontSize = dimensionResource(id = R.dimen.text_body).value.sp, fontWeight = FontWeight.Normal), placeholder = {
            if (placeholder.isNotEmpty()) Text(text = placeholder, fontSize = dimensionResource(id = R.dimen.text_body).value.sp, fontWeight = FontWeight.Normal)
        }, isError = error.value.isNotEmpty(), singleLine = singleLine, colors = TextFieldDefaults.outlinedTextFieldColors(cursorColor = colorFromAttr(R.attr.colorAccent), focusedBorderColor = colorFromAttr(R.attr.colorAccent), errorBorderColor = colorFromAttr(R.attr.kk_errorTextColor)))
        // The caption uses the caption text size and the error color, and disappears as soon as an
        // edit clears error.
        if (error.value.isNotEmpty()) Text(text = error.value, color = colorFromAttr(R.attr.kk_errorTextColor), fontSize = dimensionResource(id = R.dimen.text_caption).value.sp)
    }
}
