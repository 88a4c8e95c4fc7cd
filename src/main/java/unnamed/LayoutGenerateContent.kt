/*
 * Lays out the content-generation screen: the user picks a writing style, types a topic, watches
 * the generated text stream in, rates it, and hands the chosen text back to the caller.
 * LayoutGenerateContent is the entry point. It builds a scaffold with a tiled background, a
 * scrolling list filled by LazyColumnBuilder, a stop button shown while streaming, the bottom
 * input area, a feedback dialog and two snackbars. Every composable reads and writes the single
 * GenerateContentViewModel passed down to it, so the screen recomposes from that model's state.
 * The private helpers near the end choose tints, text styles and corner shapes according to the
 * system theme.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elbelia.android.R
import com.elbelia.forum.model.ThreadContentGenerationInfo
import kotlinx.coroutines.launch

/**
 * Shows the current content style as a caret and a label. Tapping the label opens a two-item menu,
 * and each item sets its style on the view model and closes the menu in the same click. The label
 * and the menu items share one textStyle, so they always look alike.
 */
@Composable
private fun DropDownLanguageStyleOptions(viewModel: GenerateContentViewModel) {
    // The font size reads the dimension resource as a bare number and reuses it as sp. For
    // example, a resource of 12dp becomes 12.sp text, so the text still scales with the user's
    // font setting.
    val textStyle = TextStyle(
        color = colorResource(R.color.dropdown_text),
        fontSize = dimensionResource(R.dimen.text_extra_small).value.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = FontFamily.Default,
        lineHeight = 20.sp,
    )
    // Kept in remember, so the open or closed state survives recomposition but starts closed again
    // whenever this composable re-enters composition. Only its .value is ever changed.
    var expanded = remember { mutableStateOf(false) }

    // The full-width box aligned to the top-start gives DropdownMenu an anchor, so the menu opens
    // from the start edge under the label row.
    Box(
        Modifier
            .fillMaxWidth()
            .wrapContentSize(Alignment.TopStart),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painterResource(R.drawable.ic_caret),
                "caret",
                Modifier
                    .size(dimensionResource(R.dimen.icon_size))
                    .padding(dimensionResource(R.dimen.icon_padding)),
                colorFilter = ColorFilter.tint(colorResource(R.color.primary)),
            )

            // The label shows the first style for ELBELIA and the generic style for any other
            // value. Only the text is clickable, not the caret.
            Text(
                text = if (viewModel.currentStyle == ContentStyle.ELBELIA) {
                    stringResource(R.string.style_elbelia)
                } else {
                    stringResource(R.string.style_generic)
                },
                modifier = Modifier.clickable(onClick = { expanded.value = true }),
                style = textStyle,
            )
        }

        // The menu is positioned relative to the enclosing Box. onDismissRequest closes it when
        // the user taps outside or presses back, and leaves the selected style unchanged.
        DropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
        ) {
            DropdownMenuItem(onClick = {
                viewModel.setSelectedStyle(ContentStyle.ELBELIA)
                expanded.value = false
            }) {
                Text(stringResource(R.string.style_elbelia), style = textStyle)
            }
            DropdownMenuItem(onClick = {
                viewModel.setSelectedStyle(ContentStyle.GENERIC)
                expanded.value = false
            }) {
                Text(stringResource(R.string.style_generic), style = textStyle)
            }
        }
    }
}

/**
 * Renders one generated reply inside a card, together with its rating and use controls. While the
 * reply is still being produced, only the streaming text is shown. Once it is finished and not
 * halted, the card adds an optional keyword notice, the Like and Dislike buttons (plus Same when a
 * keyword exists), Regenerate, and a use button. A halted reply shows only the use button. Ratings
 * go through viewModel.sendFeedbackFromContent, regeneration through regenerateContent, and use
 * through onGeneratedContentUsed, which receives the text and the info built by
 * toThreadContentGenerationInfo.
 */
@Composable
internal fun GeneratedContent(modifier: Modifier, content: GeneratedContent, viewModel: GenerateContentViewModel, onFinished: () -> Unit = {}, onGeneratedContentUsed: (String, ThreadContentGenerationInfo) -> Unit) {
    val backgroundShape = defaultBackgroundShape()
    // Runs on every text update while the content is still being generated.
    LaunchedEffect(content.text.value.length) {
        if (!content.isFinished()) {
            onFinished.invoke()
        }
    }

    Box(
        Modifier
            .background(
                colorResource(R.color.card_background),
                backgroundShape,
            )
            .padding(dimensionResource(R.dimen.spacing_medium))) {
        Column {
            // The caller's modifier is applied here and again on both button rows below, so
            // anything it carries, such as padding, is added to each of the three separately.
            Text(
                modifier = modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 32.dp),
                text = content.text.value,
                style = TextStyle(
                    color = colorResource(R.color.text_primary),
                    fontSize = dimensionResource(R.dimen.text_small).value.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily.Default,
                    lineHeight = 18.2.sp,
                ),
            )

            // This picks one of three layouts. Unfinished and not halted shows the text only.
            // Finished and not halted shows the full controls. Halted shows the use button alone,
            // whether or not isFinished also reports true.
            if (content.isFinished() && !content.isHalted()) {
                // hasKeyword switches the rating vocabulary. With a keyword, Like sends BETTER,
                // Dislike sends WORSE and a Same button appears. Without one, the buttons send
                // LIKE and DISLIKE and Same is hidden.
                val hasKeyword = content.keyword.isNotEmpty()
                if (hasKeyword) {
                    Spacer(
                        modifier = Modifier.height(dimensionResource(R.dimen.spacing_large)),
                    )
                    Text(
                        stringResource(R.string.keyword_notice),
                        style = TextStyle(
                            color = colorResource(R.color.text_secondary),
                            fontSize = dimensionResource(R.dimen.text_small).value.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily.Default,
                        ),
                    )
                }
                Spacer(
                    modifier = Modifier.height(dimensionResource(R.dimen.spacing_large)),
                )

                Row(
                    modifier = modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_small), Alignment.Start),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Each rating button receives the content's current feedback and ignores
                        // clicks once it is non-null. So after any rating is recorded, for example
                        // DISLIKE, none of the three buttons sends another rating from this card.
                        ButtonLike(
                            feedback = content.feedback.value,
                            onClick = {
                                viewModel.sendFeedbackFromContent(
                                    feedback = when(hasKeyword) {
                                        true -> Feedback.BETTER
                                        else -> Feedback.LIKE
                                    },
                                    content = content,
                                )
                            },
                        )

                        ButtonDislike(
                            feedback = content.feedback.value,
                            onClick = {
                                viewModel.sendFeedbackFromContent(
                                    feedback = when(hasKeyword) {
                                        true -> Feedback.WORSE
                                        else -> Feedback.DISLIKE
                                    },
                                    content = content,
                                )
                            },
                        )

                        if (hasKeyword) {
                            ButtonSame(
                                feedback = content.feedback.value,
                                onClick = {
                                    viewModel.sendFeedbackFromContent(
                                        feedback = Feedback.SAME,
                                        content = content,
                                    )
                                },
                            )
                        }

                        // Regenerate has no feedback check: every click asks the view model to
                        // regenerate from this content, whether or not it has already been rated.
                        ButtonRegenerate(
                            iconRes = R.drawable.ic_regenerate,
                            title = stringResource(R.string.regenerate),
                            onClick = {
                                viewModel.regenerateContent(
                                    originalContent = content,
                                )
                            }
                        )
                    }

                    // The click lambda reads content.text.value only when it is invoked, so the
                    // caller receives the text as it stands at the moment of the click.
                    PrimaryButtonKt.primaryButton(
                        Modifier, true, stringResource(R.string.use_content), 0L, null,
                        {
                            onGeneratedContentUsed.invoke(
                                content.text.value,
                                viewModel.toThreadContentGenerationInfo(content),
                            )
                        },
                        currentComposer, 0, 24,
                    )
                }
            } else if (content.isHalted()) {
                // A halted reply can still be used as it is. The single use button is pushed to
                // the end of the row, and no rating or regenerate controls are offered.
                Row(
                    modifier = modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    PrimaryButtonKt.primaryButton(
                        Modifier, true, stringResource(R.string.use_content), 0L, null,
                        {
                            onGeneratedContentUsed.invoke(
                                content.text.value,
                                viewModel.toThreadContentGenerationInfo(content),
                            )
                        },
                        currentComposer, 0, 24,
                    )
                }
            }
        }
    }
}

/**
 * Draws an icon above a small caption. The whole column is the click target, and the icon is
 * tinted with the theme's default grey.
 */
@Composable
fun ButtonRegenerate(iconRes: Int, title: String, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .clickable(
                onClick = { onClick.invoke() },
            ),
        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painterResource(iconRes),
            "icon",
            Modifier
                .size(dimensionResource(R.dimen.icon_size))
                .padding(dimensionResource(R.dimen.icon_padding)),
            colorFilter = ColorFilter.tint(defaultTintColor()),
        )

        Text(
            text = title,
            style = buttonTextStyle(),
        )
    }
}

/**
 * Forwards the click only while feedback is null, so the user can rate only once. The icon is
 * filled and tinted with the primary color when feedback is LIKE or BETTER. Any other value,
 * including DISLIKE, keeps the outline icon and the default tint.
 */
@Composable
fun ButtonLike(feedback: Feedback?, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .clickable(
                onClick = {
                    if (feedback == null) {
                        onClick.invoke()
                    }
                },
            ),
        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val icon = when (feedback) {
            Feedback.LIKE, Feedback.BETTER -> R.drawable.ic_like_filled
            else -> R.drawable.ic_like_outline
        }
        Image(
            painterResource(icon),
            "icon",
            Modifier
                .size(dimensionResource(R.dimen.icon_size))
                .padding(dimensionResource(R.dimen.icon_padding)),
            colorFilter = ColorFilter.tint(buttonLikeTintColor(feedback)),
        )

        Text(
            text = stringResource(R.string.like),
            style = buttonTextStyle(),
        )
    }
}

/**
 * Uses the primary color for either positive rating. Every other value, null included, falls back
 * to the theme grey, so the icon and its tint always agree.
 */
@Composable
private fun buttonLikeTintColor(feedback: Feedback?): Color {
    return when (feedback) {
        Feedback.LIKE, Feedback.BETTER -> colorResource(R.color.primary)
        else -> defaultTintColor()
    }
}

/**
 * Mirrors ButtonLike for negative ratings. The filled icon appears for DISLIKE or WORSE, and
 * clicks pass through only while no feedback has been recorded.
 */
@Composable
fun ButtonDislike(feedback: Feedback?, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .clickable(
                onClick = {
                    if (feedback == null) {
                        onClick.invoke()
                    }
                },
            ),
        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val icon = when (feedback) {
            Feedback.DISLIKE, Feedback.WORSE -> R.drawable.ic_dislike_filled
            else -> R.drawable.ic_dislike_outline
        }
        Image(
            painterResource(icon),
            "icon",
            Modifier
                .size(dimensionResource(R.dimen.icon_size))
                .padding(dimensionResource(R.dimen.icon_padding)),
            colorFilter = ColorFilter.tint(buttonDislikeTintColor(feedback)),
        )

        Text(
            text = stringResource(R.string.dislike),
            style = buttonTextStyle(),
        )
    }
}

/**
 * Fills its icon only when feedback is SAME, and accepts a click only while feedback is null. No
 * colorFilter is set, so the drawable is shown in its own colors rather than a theme tint.
 */
@Composable
fun ButtonSame(feedback: Feedback?, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .clickable(
                onClick = {
                    if (feedback == null) {
                        onClick.invoke()
                    }
                },
            ),
        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val icon = when (feedback) {
            Feedback.SAME -> R.drawable.ic_same_filled
            else -> R.drawable.ic_same_outline
        }
        Image(
            painterResource(icon),
            "icon",
            Modifier
                .size(dimensionResource(R.dimen.icon_size))
                .padding(dimensionResource(R.dimen.icon_padding)),
        )

        Text(
            text = stringResource(R.string.same),
            style = buttonTextStyle(),
        )
    }
}

/**
 * Uses the accent color for either negative rating, and the theme grey for everything else, null
 * included.
 */
@Composable
private fun buttonDislikeTintColor(feedback: Feedback?): Color {
    return when (feedback) {
        Feedback.DISLIKE, Feedback.WORSE -> colorResource(R.color.accent)
        else -> defaultTintColor()
    }
}

/**
 * The caption size is fixed at 8.sp rather than read from a dimension resource, so it does not
 * follow changes to the text_* dimensions used elsewhere.
 */
@Composable
private fun buttonTextStyle() = TextStyle(
    color = colorResource(R.color.text_secondary),
    fontSize = 8.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = FontFamily.Default,
)

/**
 * Top-level screen composable. The navigation callback closes or leaves the screen through the
 * action bar, and the help callback receives whether the system is in dark theme. Used content is
 * passed out through onGeneratedContentUsed, which GeneratedContent calls from inside the list.
 */
@Composable
fun LayoutGenerateContent(viewModel: GenerateContentViewModel, onGeneratedContentUsed: (String, ThreadContentGenerationInfo) -> Unit, onNavigationIconClicked: () -> Unit, onHelpIconClicked: (Boolean) -> Unit) {
    val coroutinesScope = rememberCoroutineScope()
    val scrollState = rememberLazyListState()
    // The effect is keyed on the item count, so it scrolls only when an item is added or removed,
    // not when an existing reply's text grows. For an empty list, lastIndex is -1, and
    // coerceAtLeast turns it into 0.
    LaunchedEffect(key1 = viewModel.items.size) {
        scrollState.animateScrollToItem(viewModel.items.lastIndex.coerceAtLeast(0))
    }
    Scaffold(
        topBar = {
            ActionBar(onNavigationIconClicked, onHelpIconClicked)
        },
    ) { contentPadding ->
        val backgroundImage = ImageBitmap.imageResource(R.drawable.bg_generate_content)
        // Keyed on the bitmap, so the shader brush is built once rather than on every
        // recomposition. Repeated tiling on both axes fills any screen size with the image.
        val backgroundBrush = remember(backgroundImage) {
            ShaderBrush(ImageShader(backgroundImage, TileMode.Repeated, TileMode.Repeated))
        }
        Box(
            modifier = Modifier
                .background(backgroundBrush)
                .padding(contentPadding),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
            ) {
                // weight(1f) gives the list all the height left over after BottomLayout is
                // measured. Wrapping the list in a Box lets the stop button sit over its bottom
                // center.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                ) {
                    // The list content comes from LazyColumnBuilder, which receives the same
                    // scroll state and coroutine scope used here.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = dimensionResource(R.dimen.spacing_large)),
                        state = scrollState,
                        content = LazyColumnBuilder(viewModel, onGeneratedContentUsed, coroutinesScope, scrollState),
                    )

                    // The stop button exists only while isStreaming is true. Tapping it calls
                    // finishGeneration, and the button disappears once that flag turns false.
                    if (viewModel.isStreaming.value) {
                        OutlinedButton(
                            onClick = { viewModel.finishGeneration() },
                            modifier = Modifier
                                .wrapContentWidth()
                                .padding(horizontal = dimensionResource(R.dimen.spacing_large))
                                .align(Alignment.BottomCenter),
                            shape = RoundedCornerShape(dimensionResource(R.dimen.button_corner_radius)),
                            border = BorderStroke(
                                dimensionResource(R.dimen.border_width),
                                colorResource(R.color.accent),
                            ),
                            colors = ButtonDefaults.outlinedButtonColors(
                                backgroundColor = colorResource(R.color.card_background),
                            ),
                        ) {
                            // A null content description means accessibility services get no label
                            // for this icon.
                            Icon(
                                painterResource(R.drawable.ic_stop),
                                null,
                                tint = defaultTintColor(),
                            )
                        }
                    }
                }

                // Placed after the weighted box, so the input area stays pinned to the bottom and
                // the list shrinks to make room for it.
                BottomLayout(
                    viewModel = viewModel,
                )
            }

            // The context is captured during composition so the submit lambda can build the reason
            // text later, when the dialog's submit action fires.
            val context = LocalContext.current
            // Both the dismiss and cancel callbacks reset the dialog state held in uiState. Submit
            // passes the chosen categories together with the reason text built from them.
            FeedbackDialogKt.feedbackDialog(
                viewModel.uiState.value,
                { viewModel.uiState.value.reset() },
                { viewModel.uiState.value.reset() },
                { viewModel.submitCategories(it, it.buildReasonText(context)) },
                currentComposer, 0,
            )
            // Both snackbars are aligned to the bottom center of the outer Box. Because they come
            // after the Column and the dialog call, they are drawn on top of the list and the
            // input area.
            ErrorSnackbar(viewModel.errorSnackbar, Modifier.align(Alignment.BottomCenter))
            SuccessSnackbar(viewModel.feedbackSnackbar, Modifier.align(Alignment.BottomCenter))
        }
    }
}

/**
 * Stacks the topics as rows inside a card, separated by 1dp gaps. Only the first row rounds its
 * top corner and only the last rounds its bottom corners. A single topic is both first and last.
 * An empty list leaves just the padded, empty card.
 */
@Composable
internal fun TrendingTopics(trendingTopics: TrendingTopics, onTopicClicked: (String) -> Unit) {
    Box(
        Modifier
            .background(
                colorResource(R.color.card_background),
                defaultBackgroundShape(),
            )
            .padding(dimensionResource(R.dimen.spacing_medium))
    ) {
        Column {
            trendingTopics.topics.forEachIndexed { index, topic ->
                val isLast = index == trendingTopics.topics.lastIndex
                TrendingTopicsItem(
                    title = topic,
                    isFirst = index == 0,
                    isLast = isLast,
                    onClick = onTopicClicked)

                // Gaps are added only between rows: three topics produce two spacers.
                if (!isLast) {
                    Spacer(modifier = Modifier.height(1.dp))
                }
            }
        }
    }
}

/**
 * One tappable topic row. Clicking it passes the row's own title to onClick. The corner radii
 * depend on where the row sits in the list.
 */
@Composable
private fun TrendingTopicsItem(title: String, isFirst: Boolean = false, isLast: Boolean = false, onClick: (String) -> Unit) {
    // Worked case for three topics: the first row gets a top radius of spacing_large and a bottom
    // radius of 0, the middle row gets 0 for both, and the last row gets a top radius of 0 and a
    // bottom radius of spacing_large.
    val topRadius = if (isFirst) {
        dimensionResource(R.dimen.spacing_large)
    } else {
        0.dp
    }
    val bottomRadius = if (isLast) {
        dimensionResource(R.dimen.spacing_large)
    } else {
        0.dp
    }

    // The order is background, then clickable, then padding, so the padding lies inside the click
    // area: the whole colored row, including its margins, responds to taps.
    Row(
        Modifier
            .fillMaxWidth()
            .background(
                color = when (isSystemInDarkTheme()) {
                    true -> colorResource(R.color.trending_dark)
                    else -> colorResource(R.color.trending_light)
                },
                shape = RoundedCornerShape(
                    topEnd = topRadius,
                    bottomEnd = bottomRadius,
                    bottomStart = bottomRadius,
                ),
            )
            .clickable(
                onClick = { onClick.invoke(title) },
            )
            .padding(dimensionResource(R.dimen.spacing_medium)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painterResource(R.drawable.ic_trending),
            "icon",
            Modifier
                .size(dimensionResource(R.dimen.icon_size_medium))
                .padding(dimensionResource(R.dimen.icon_padding)),
            colorFilter = ColorFilter.tint(colorResource(R.color.primary)),
        )

        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.spacing_medium)))

        Text(
            text = title,
            style = TextStyle(
                color = colorResource(R.color.text_primary),
                fontSize = dimensionResource(R.dimen.text_small).value.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily.Default,
            ),
        )
    }
}

/**
 * Header card for the trending list. It uses the same card background and shape as the items it
 * introduces, with its label aligned to the start.
 */
@Composable
internal fun TrendingTopicHeader(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                colorResource(R.color.card_background),
                defaultBackgroundShape(),
            ),
        contentAlignment = Alignment.CenterStart,
    ) {
        Text(
            text = stringResource(R.string.trending_topics),
            modifier = Modifier.padding(dimensionResource(R.dimen.spacing_large)),
            style = TextStyle(
                color = colorResource(R.color.text_primary),
                fontSize = dimensionResource(R.dimen.text_small).value.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily.Default,
            ),
        )
    }
}

/**
 * Same card styling as the trending header, but with the invalid-topic message centered instead of
 * aligned to the start.
 */
@Composable
fun InvalidTopic(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                colorResource(R.color.card_background),
                defaultBackgroundShape(),
            ),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(R.string.invalid_topic),
            modifier = Modifier.padding(dimensionResource(R.dimen.spacing_large)),
            style = TextStyle(
                color = colorResource(R.color.text_primary),
                fontSize = dimensionResource(R.dimen.text_small).value.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily.Default,
            ),
        )
    }
}

/**
 * Leaves the top-start corner square and rounds the other three by spacing_medium. The arguments
 * follow RoundedCornerShape's topStart, topEnd, bottomEnd, bottomStart order. cornerRadius holds a
 * resource id, not a dp value.
 */
@Composable
private fun defaultBackgroundShape(): RoundedCornerShape {
    val cornerRadius = R.dimen.spacing_medium
    return RoundedCornerShape(0.dp, dimensionResource(cornerRadius), dimensionResource(cornerRadius), dimensionResource(cornerRadius))
}

/**
 * The topic input field. Typing writes straight into the view model's topicInput state, the field
 * is editable only while isIdle is true, and the trailing icon submits the current text through
 * setTopic.
 */
@Composable
private fun UserInputTextFiled(modifier: Modifier = Modifier, viewModel: GenerateContentViewModel) {
    // remember has no key, so the field keeps the first topicInput state object it saw. Writing to
    // its .value updates the view model directly, without any callback.
    var textValue = remember {
        viewModel.topicInput
    }

    // The caller's modifier is also applied to the trailing icon. The icon's tint comes from
    // getSendIconColorTint and turns disabled-grey for empty text, but a click still calls
    // setTopic whatever the text is, empty included.
    TextField(
        value = textValue.value,
        onValueChange = {
            if (it.length <= 100) {
                textValue.value = it
            }
        },
        modifier = modifier
            .fillMaxWidth(),
        enabled = viewModel.isIdle.value,
        textStyle = LocalTextStyle.current.copy(
            fontSize = dimensionResource(R.dimen.text_small).value.sp,
            fontWeight = FontWeight.Normal,
        ),
        placeholder = {
            Text(stringResource(R.string.topic_placeholder))
        },
        trailingIcon = {
            Image(
                painterResource(R.drawable.ic_clear),
                "post",
                modifier
                    .clickable(
                        onClick = {
                            viewModel.setTopic(textValue.value)
                        }
                    ),
                colorFilter = getSendIconColorTint(textValue.value),
            )
        },
        shape = MaterialTheme.shapes.small.copy(CornerSize(dimensionResource(R.dimen.spacing_large))),
        colors = TextFieldDefaults.textFieldColors(
            cursorColor = colorResource(R.color.primary),
            focusedIndicatorColor = colorResource(R.color.primary),
        ),
    )
}

/**
 * Status line shown while waiting, in a fixed 14.sp size using the tertiary text color.
 */
@Composable
internal fun Processing() {
    Text(
        text = stringResource(R.string.processing),
        style = TextStyle(
            color = colorResource(R.color.text_tertiary),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily.Default,
        ),
    )
}

/**
 * A bubble for the user's topic. Its bottom-start corner is square, the mirror image of
 * defaultBackgroundShape's square top-start, and its fill color follows the system theme.
 */
@Composable
internal fun TopicItem(modifier: Modifier, title: String) {
    Box(
        modifier
            .wrapContentWidth()
            .wrapContentHeight()
            .background(
                when(isSystemInDarkTheme()) {
                    true -> colorResource(R.color.topic_dark)
                    else -> colorResource(R.color.topic_light)
                },
                RoundedCornerShape(
                    topStart = dimensionResource(R.dimen.spacing_medium),
                    topEnd = dimensionResource(R.dimen.spacing_medium),
                    bottomEnd = dimensionResource(R.dimen.spacing_medium),
                ),
            ),
        contentAlignment = Alignment.CenterStart,
    ) {
        Text(
            title,
            modifier = Modifier.padding(dimensionResource(R.dimen.spacing_large)),
            style = TextStyle(
                color = colorResource(R.color.text_topic),
                fontSize = dimensionResource(R.dimen.text_small).value.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily.Default,
            ),
        )
    }
}

/**
 * Stacks the style dropdown, the topic field and the disclaimer with 10dp gaps. The caller's
 * modifier is applied to the Box, the Column and the disclaimer Text separately.
 */
@Composable
private fun BottomLayout(modifier: Modifier = Modifier, viewModel: GenerateContentViewModel) {
    Box(
        modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colorResource(R.color.card_background)),
    ) {
        Column(
            modifier = modifier
                .padding(
                    horizontal = dimensionResource(R.dimen.spacing_large),
                    vertical = dimensionResource(R.dimen.spacing_medium),
                )
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.spacedBy(10.dp, Alignment.Top),
            horizontalAlignment = Alignment.Start,
        ) {
            DropDownLanguageStyleOptions(viewModel)

            UserInputTextFiled(viewModel = viewModel)

            Text(
                stringResource(R.string.footer_disclaimer),
                modifier = modifier.fillMaxWidth(),
                style = TextStyle(
                    color = colorResource(R.color.text_tertiary),
                    fontSize = dimensionResource(R.dimen.text_extra_small).value.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily.Default,
                ),
            )
        }
    }
}

/**
 * Builds a sentence with a bold, link-colored middle part. Tapping that part calls
 * onGetTrendingTopics, and taps anywhere else in the sentence do nothing.
 */
@Composable
fun ContentEmptyNotice(modifier: Modifier = Modifier, onGetTrendingTopics: () -> Unit) {
    val annotatedString = buildAnnotatedString {
        append(stringResource(R.string.content_empty))
        withStyle(
            style = SpanStyle(
                color = colorResource(R.color.link),
                fontWeight = FontWeight.Bold,
            )
        ) {
            // The annotation is pushed inside the withStyle block, so it covers only the text
            // appended there, spaces included. The plain text before and after carries no
            // annotation.
            pushStringAnnotation(tag = "link", annotation = stringResource(R.string.link_label))
            append(" ${stringResource(R.string.link_label)} ")
        }
        append(stringResource(R.string.content_empty_suffix))
    }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(R.dimen.spacing_large))
            .wrapContentHeight()
            .background(
                colorResource(R.color.card_background),
                RoundedCornerShape(CornerSize(dimensionResource(R.dimen.spacing_medium))),
            ),
        contentAlignment = Alignment.Center,
    ) {
        // ClickableText reports the offset of the tapped character. Querying the "link"
        // annotations over that single offset returns one only when the character lies inside the
        // link span, which is the only case that triggers onGetTrendingTopics.
        ClickableText(
            text = annotatedString,
            modifier = Modifier.padding(dimensionResource(R.dimen.spacing_large)),
            style = TextStyle(
                color = colorResource(R.color.text_secondary),
                fontSize = dimensionResource(R.dimen.text_small).value.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily.Default,
            ),
            onClick = { offset ->
                val clickedAnnotatedString = annotatedString.getStringAnnotations(tag = "link", start = offset, end = offset).firstOrNull()
                if (clickedAnnotatedString != null) {
                    onGetTrendingTopics.invoke()
                }
            }
        )
    }
}

/**
 * Builds the title and action slots as composable lambdas and passes them to the shared top app
 * bar, together with the close callback.
 */
@Composable
fun ActionBar(onNavigationIconClicked: () -> Unit, onHelpIconClicked: (Boolean) -> Unit) {
    val title: @Composable () -> Unit = { Text(stringResource(R.string.generate_content)) }
    // darkTheme is read while the actions slot is composing and captured by the click lambda, so
    // the help callback receives the theme as of the last recomposition.
    val actions: @Composable RowScope.() -> Unit = {
            val darkTheme = isSystemInDarkTheme()
            IconButton(
                onClick = {
                    onHelpIconClicked.invoke(darkTheme)
                },
            ) {
                Icon(painterResource(R.drawable.ic_help), "help")
            }
        }
    // TopAppBars is compiled Java: its composable slots are passed in their (Composer, Int) form,
    // as composeContent does; default bit 8 is the elevation.
    @Suppress("UNCHECKED_CAST")
    TopAppBars.navigationCloseTopAppBar(
        title as Function2<Composer, Int, Unit>,
        { onNavigationIconClicked.invoke() },
        (Function3::class.java as Class<Function3<RowScope, Composer, Int, Unit>>).cast(actions),
        0f, currentComposer, 0, 8,
    )
}

/**
 * Picks the light grey on a dark system theme and the dark grey otherwise. It is shared by the
 * icons that have no rating to show.
 */
@Composable
private fun defaultTintColor(): Color = when(isSystemInDarkTheme()) {
    true -> colorResource(R.color.gray_light)
    else -> colorResource(R.color.gray_dark)
}

/**
 * Returns the disabled color for empty text, and otherwise a theme-specific enabled color.
 * Whitespace is not trimmed, so a topic of two spaces still gets the enabled tint.
 */
@Composable
private fun getSendIconColorTint(text: String): ColorFilter {
    val color = when {
        text.isEmpty() -> colorResource(R.color.disabled)
        isSystemInDarkTheme() -> colorResource(R.color.enabled_dark)
        else -> colorResource(R.color.enabled_light)
    }

    return ColorFilter.tint(color)
}
