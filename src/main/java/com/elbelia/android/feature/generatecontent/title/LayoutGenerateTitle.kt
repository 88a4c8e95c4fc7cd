/*
 * Builds the title generation screen in Compose: a scaffold with a top bar, a tiled background, a
 * scrolling list built from the view model, a stop button while generating, a feedback dialog and
 * two snackbars. State comes from GenerateTitleViewModel getters read during composition, so
 * changes to those Compose states cause recomposition. User actions go back up as
 * GenerateTitleEvent values through onEvent lambdas passed down to every box, row and button. Each
 * generated-titles box shows its titles as radio rows, then either a feedback menu or a use-title
 * button, and each feedback button picks its icon, tint and label from its Feedback kind and the
 * item's current feedback value.
 */
package com.elbelia.android.feature.generatecontent.title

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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.RadioButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elbelia.android.R
import kotlinx.coroutines.launch
import unnamed.ButtonRegenerate
import unnamed.ErrorSnackbar
import unnamed.Feedback
import unnamed.FeedbackDialogKt
import unnamed.GeneratedTitlesItem
import unnamed.PrimaryButtonKt
import unnamed.SelectedTitle
import unnamed.SuccessSnackbar
import unnamed.TopAppBars

/**
 * Root composable of the screen. The help icon always calls onHelpIconClicked with true, and the
 * close icon forwards to onNavigationIconClicked with no argument.
 */
@Composable
fun LayoutGenerateTitle(
    viewModel: GenerateTitleViewModel,
    onNavigationIconClicked: () -> Unit,
    onHelpIconClicked: (Boolean) -> Unit,
) {
    // Remembered so that the same scope survives recomposition and is cancelled when this
    // composable leaves the composition; it is handed to LazyColumnContent together with the list
    // state.
    val coroutineScope = rememberCoroutineScope()
    val lazyListState = rememberLazyListState()

    // Each history entry occupies two list items, so jump past the latest one
    LaunchedEffect(viewModel.getHistory().size) {
        // With three history entries the target index is 6. The effect is keyed on the size, so it
        // runs again only when the count changes, not on every recomposition.
        lazyListState.animateScrollToItem(viewModel.getHistory().size * 2)
    }

    Scaffold(
        topBar = {
            val title: @Composable () -> Unit = {
                    Text(
                        text = stringResource(R.string.generate_title_heading),
                    )
                }
            val actions: @Composable RowScope.() -> Unit = {
                    IconButton(
                        onClick = { onHelpIconClicked(true) },
                    ) {
                        // A null contentDescription keeps the icon out of accessibility
                        // announcements; the tint follows the system dark theme through
                        // defaultTintColor.
                        Icon(
                            painterResource(id = R.drawable.ic_help),
                            contentDescription = null,
                            tint = defaultTintColor()
                        )
                    }
                }
            // TopAppBars is compiled Java: its composable slots are passed in their (Composer, Int)
            // form; default bit 8 is the elevation. The actions go through Class.cast, as in
            // MembershipActivity: Kotlin's cast checks a composable lambda's arity as 2.
            @Suppress("UNCHECKED_CAST")
            TopAppBars.navigationCloseTopAppBar(
                title as Function2<Composer, Int, Unit>,
                { onNavigationIconClicked() },
                (Function3::class.java as Class<Function3<RowScope, Composer, Int, Unit>>).cast(actions),
                0f, currentComposer, 0, 8,
            )
        }
    ) { contentPadding ->
        val backgroundImage = ImageBitmap.imageResource(R.drawable.bg_generate_title)
        // Keyed on the bitmap so the shader brush is rebuilt only when the image changes; Repeated
        // on both axes tiles the image over the whole box.
        val backgroundBrush = remember(backgroundImage) {
            ShaderBrush(ImageShader(backgroundImage, TileMode.Repeated, TileMode.Repeated))
        }
        // The background is applied before the padding, so the tiles also fill the area under the
        // scaffold's content padding while the children stay clear of the top bar.
        Box(
            modifier = Modifier
                .background(backgroundBrush)
                .padding(contentPadding)
        ) {
            // Children are centred horizontally, which places the stop button in the middle below
            // the list.
            Column(
                modifier = Modifier.fillMaxSize(),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Top margin above the list; no matching spacer sits below it.
                Spacer(modifier = Modifier.height(dimensionResource(R.dimen.content_margin)))
                // weight(1f) gives the list all height the spacer and stop button leave over, so
                // the stop button stays visible under it instead of being pushed off screen.
                LazyColumn(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth()
                        .padding(horizontal = dimensionResource(R.dimen.content_margin)),
                    state = lazyListState,
                    content = LazyColumnContent(viewModel, coroutineScope, lazyListState),
                )
                // The stop button appears only while the generating state is true; its click sends
                // GenerateTitleEvent.Stop to the view model.
                if (viewModel.getGeneratingState().value) {
                    StopButton(Modifier) { viewModel.onEvent(it) }
                }
            }
            // Read here because a CompositionLocal can only be read inside composition; the action
            // object built below receives it as a plain value.
            val context = LocalContext.current
            // Called in its raw form with the current composer and 0 as the changed flags; the
            // dialog's content comes from the feedback state value.
            FeedbackDialogKt.feedbackDialog(
                viewModel.getFeedbackState().value,
                DismissFlagAction(viewModel),
                ClearErrorAction(viewModel),
                ShowMessageAction(viewModel, context),
                currentComposer, 0,
            )
            // Both snackbars share the bottom-centre spot of the Box and are declared after the
            // Column, so they are drawn above the list.
            ErrorSnackbar(viewModel.getErrorChannel(), Modifier.align(Alignment.BottomCenter))
            SuccessSnackbar(viewModel.getFeedbackMessageChannel(), Modifier.align(Alignment.BottomCenter))
        }
    }
}

/**
 * Plain row on the title item background, used by GeneratedTitlesBox to show an item's
 * currentTitleText when that text is not empty.
 */
@Composable
fun GeneratedErrorMessage(message: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colorResource(R.color.title_item_background))
            .padding(16.dp)
    ) {
        Text(
            text = message, fontSize = 14.sp
        )
    }
}

/**
 * Boxed notice with a top margin and three rounded corners from defaultBackgroundShape. The font
 * size takes the dp number of a dimension resource as sp, so a 14dp dimension becomes 14.sp and
 * follows the user's font scale.
 */
@Composable
fun InvalidTopic(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = dimensionResource(R.dimen.content_margin))
            .wrapContentHeight()
            .background(colorResource(R.color.box_background), defaultBackgroundShape()),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = stringResource(R.string.invalid_topic),
            modifier = Modifier.padding(dimensionResource(R.dimen.content_margin)),
            style = TextStyle(
                fontSize = dimensionResource(R.dimen.invalid_topic_text_size).value.sp,
                fontFamily = FontFamily.SansSerif,
                fontWeight = FontWeight.Normal,
                color = colorResource(R.color.text_secondary),
            ),
        )
    }
}

/**
 * Outlined button with a border in the negative colour; a click only ever sends Stop, and the
 * caller decides when it is shown.
 */
@Composable
fun StopButton(
    modifier: Modifier, onEvent: (GenerateTitleEvent) -> Unit
) {
    Button(
        modifier = modifier
            .wrapContentWidth()
            .padding(horizontal = dimensionResource(R.dimen.content_margin)),
        shape = RoundedCornerShape(dimensionResource(R.dimen.stop_button_corner_radius)),
        border = BorderStroke(dimensionResource(R.dimen.border_width), colorResource(R.color.negative)),
        colors = ButtonDefaults.outlinedButtonColors(backgroundColor = colorResource(R.color.box_background)),
        onClick = { onEvent(GenerateTitleEvent.Stop) },
    ) {
        Text(text = stringResource(R.string.stop_generating))
    }
}

/**
 * Renders one generation attempt: an optional message, the list of titles, then the action row.
 * isLastAttempt picks the like/dislike menu when true and the better/worse/same menu when false.
 */
@Composable
fun GeneratedTitlesBox(
    modifier: Modifier,
    viewModel: GenerateTitleViewModel,
    generatedTitlesItem: GeneratedTitlesItem,
    isLastAttempt: Boolean,
    onNavigationIconClicked: () -> Unit = {},
    onEvent: (GenerateTitleEvent) -> Unit,
) {
    // Read once per composition; the menus below get its negation, so inside them the isGenerating
    // flag is true when no generation is running.
    val isGenerating = viewModel.getGeneratingState().value
    // Same three-corner shape as defaultBackgroundShape; the top-start corner stays square.
    val backgroundShape = RoundedCornerShape(
        topEnd = dimensionResource(R.dimen.box_padding),
        bottomStart = dimensionResource(R.dimen.box_padding),
        bottomEnd = dimensionResource(R.dimen.box_padding),
    )

    // Keyed on the number of titles. Each time the count changes, the generating state is read at
    // effect time, not from the captured value, and onNavigationIconClicked runs only if it is
    // still true. The default callback does nothing.
    LaunchedEffect(generatedTitlesItem.generatedTitles.size) {
        if (viewModel.getGeneratingState().value) {
            onNavigationIconClicked()
        }
    }

    // The background goes on before the padding, so the rounded shape also covers the padded
    // border.
    Column(
        modifier = Modifier
            .background(colorResource(R.color.box_background), backgroundShape)
            .padding(dimensionResource(R.dimen.box_padding))
    ) {
        // Shown above the titles whenever the item's text state is non-empty; an empty string
        // shows nothing.
        if (generatedTitlesItem.currentTitleText.value.isNotEmpty()) {
            GeneratedErrorMessage(generatedTitlesItem.currentTitleText.value)
        }
        // One selection held in the form state serves every box; comparing its requestId with this
        // item's key decides whether this box's use-title button is disabled.
        val selectedTitle = viewModel.getFormState().value
        GeneratedTitleList(selectedTitle, generatedTitlesItem, onEvent)

        // When showFeedback is true, a menu replaces the standalone button. The button alone
        // appears only when showFeedback is false and isInvalid is true; otherwise no action row
        // is drawn.
        if (generatedTitlesItem.showFeedback.value) {
            if (isLastAttempt) {
                FeedbackMenu(
                    modifier = Modifier,
                    selectedTitle = selectedTitle,
                    generatedTitlesItem = generatedTitlesItem,
                    isGenerating = isGenerating.not(),
                    onEvent = onEvent
                )
            } else {
                RegeneratedFeedbackMenu(
                    modifier = Modifier,
                    selectedTitle = selectedTitle,
                    generatedTitlesItem = generatedTitlesItem,
                    isGenerating = isGenerating.not(),
                    onEvent = onEvent
                )
            }
        } else if (generatedTitlesItem.isInvalid.value) {
            // Disabled when no generation is running and the selected title came from this box.
            // For example, a selection with requestId "a" and an item key "a" while idle disables
            // the button.
            UseTitleButton(
                modifier = Modifier.align(Alignment.End),
                isDisabled = isGenerating.not() && selectedTitle.requestId == generatedTitlesItem.key,
                selectedTitle = selectedTitle,
                onEvent = onEvent
            )
        }
    }
}

/**
 * Emits one GeneratedTitleItem per title, in list order, each tagged with the box's key and hashId
 * so that a selection can be traced back to its box.
 */
@Composable
fun GeneratedTitleList(
    selectedTitle: SelectedTitle, generatedTitlesItem: GeneratedTitlesItem, onEvent: (GenerateTitleEvent) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(dimensionResource(R.dimen.box_padding))
    ) {
        generatedTitlesItem.generatedTitles.forEach {
            GeneratedTitleItem(
                requestId = generatedTitlesItem.key,
                hashId = generatedTitlesItem.hashId,
                selectedTitle = selectedTitle,
                generatedTitle = it,
                onEvent = onEvent
            )
        }
    }
}

/**
 * A click on the row and a click on the radio button send the same SelectTitle event. Selection is
 * decided by text equality alone, so identical title text in two boxes shows both radios as
 * selected.
 */
@Composable
fun GeneratedTitleItem(
    requestId: String,
    hashId: String,
    selectedTitle: SelectedTitle,
    generatedTitle: MutableState<String>,
    onEvent: (GenerateTitleEvent) -> Unit,
) {

    Row(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .background(colorResource(R.color.title_item_background))
        .clickable {
            // The title is read from the state when the click happens, so later edits to
            // generatedTitle are what gets sent.
            onEvent(
                GenerateTitleEvent.SelectTitle(
                    SelectedTitle(
                        requestId, hashId, generatedTitle.value
                    )
                )
            )

        }
        .padding(end = 8.dp),
        verticalAlignment = Alignment.CenterVertically) {
        // scale(0.8f) shrinks the drawn radio to 80 percent without changing its layout size;
        // padding(0.dp) adds no space.
        RadioButton(
            modifier = Modifier
                .scale(0.8f)
                .padding(0.dp),
            selected = selectedTitle.title == generatedTitle.value,
            onClick = {
                onEvent(
                    GenerateTitleEvent.SelectTitle(
                        SelectedTitle(
                            requestId, hashId, generatedTitle.value
                        )
                    )
                )
            },
        )
        Text(
            text = generatedTitle.value,
            modifier = Modifier.align(Alignment.CenterVertically),
            fontSize = 14.sp
        )
    }
    // Emitted after the row into the caller's Column, leaving a 2dp gap below each title.
    Spacer(modifier = Modifier.height(2.dp))
}

/**
 * Like, dislike and regenerate sit at the start and the use-title button at the end, because
 * SpaceBetween pushes the two groups apart.
 */
@Composable
fun FeedbackMenu(
    modifier: Modifier,
    selectedTitle: SelectedTitle,
    generatedTitlesItem: GeneratedTitlesItem,
    isGenerating: Boolean,
    onEvent: (GenerateTitleEvent) -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.feedback_spacing), Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // ButtonFeedbackAction drops clicks when its enabled flag is false; the regenerate
            // button gets no such gate here and always sends Regenerate.
            ButtonFeedbackAction(Feedback.LIKE, generatedTitlesItem, isGenerating) {
                onEvent(GenerateTitleEvent.Feedback(Feedback.LIKE, generatedTitlesItem))
            }
            ButtonFeedbackAction(Feedback.DISLIKE, generatedTitlesItem, isGenerating) {
                onEvent(GenerateTitleEvent.Feedback(Feedback.DISLIKE, generatedTitlesItem))
            }
            ButtonRegenerate(R.drawable.ic_regenerate, stringResource(id = R.string.feedback_regenerate)) {
                onEvent(GenerateTitleEvent.Regenerate(generatedTitlesItem))
            }
        }
        // isGenerating here holds the negated state from GeneratedTitlesBox, so this matches the
        // standalone button's rule: disabled while idle when the selection belongs to this box.
        UseTitleButton(
            isDisabled = isGenerating && selectedTitle.requestId == generatedTitlesItem.key,
            selectedTitle = selectedTitle,
            onEvent = onEvent
        )
    }
}

/**
 * Wraps the primary button and sends UseTitle carrying the selection captured at this composition.
 */
@Composable
fun UseTitleButton(
    modifier: Modifier = Modifier,
    isDisabled: Boolean,
    selectedTitle: SelectedTitle,
    onEvent: (GenerateTitleEvent) -> Unit,
) {
    // The mask 24 sets the bits of the fourth and fifth parameters, so primaryButton uses its own
    // defaults for them and the 0L and null passed in those places are not used.
    PrimaryButtonKt.primaryButton(
        modifier, isDisabled, stringResource(id = R.string.use_title), 0L, null,
        { onEvent(GenerateTitleEvent.UseTitle(selectedTitle)) },
        currentComposer, 0, 24,
    )
}

/**
 * Same layout and rules as FeedbackMenu, with better, worse and same in place of like and dislike.
 */
@Composable
fun RegeneratedFeedbackMenu(
    modifier: Modifier,
    selectedTitle: SelectedTitle,
    generatedTitlesItem: GeneratedTitlesItem,
    isGenerating: Boolean,
    onEvent: (GenerateTitleEvent) -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Buttons are spaced by the feedback_spacing dimension and packed to the start of the
        // inner row.
        Row(
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.feedback_spacing), Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ButtonFeedbackAction(Feedback.BETTER, generatedTitlesItem, isGenerating) {
                onEvent(GenerateTitleEvent.Feedback(Feedback.BETTER, generatedTitlesItem))
            }
            ButtonFeedbackAction(Feedback.WORSE, generatedTitlesItem, isGenerating) {
                onEvent(GenerateTitleEvent.Feedback(Feedback.WORSE, generatedTitlesItem))
            }
            ButtonFeedbackAction(Feedback.SAME, generatedTitlesItem, isGenerating) {
                onEvent(GenerateTitleEvent.Feedback(Feedback.SAME, generatedTitlesItem))
            }
            ButtonRegenerate(R.drawable.ic_regenerate, stringResource(id = R.string.feedback_regenerate)) {
                onEvent(GenerateTitleEvent.Regenerate(generatedTitlesItem))
            }
        }
        // Same disabling rule as in FeedbackMenu, using the negated generating flag it receives.
        UseTitleButton(
            isDisabled = isGenerating && selectedTitle.requestId == generatedTitlesItem.key,
            selectedTitle = selectedTitle,
            onEvent = onEvent
        )
    }
}

/**
 * Corner radius reuses the box padding dimension; only the top-start corner stays square.
 */
@Composable
private fun defaultBackgroundShape(): RoundedCornerShape {
    return RoundedCornerShape(
        topEnd = dimensionResource(R.dimen.box_padding),
        bottomStart = dimensionResource(R.dimen.box_padding),
        bottomEnd = dimensionResource(R.dimen.box_padding),
    )
}

/**
 * Chosen on every composition, so switching the system theme recomposes with the other tint.
 */
@Composable
private fun defaultTintColor(): Color {
    return if (isSystemInDarkTheme()) {
        colorResource(R.color.tint_dark)
    } else {
        colorResource(R.color.tint_light)
    }
}

/**
 * The clickable always takes the tap, but onClick runs only when enabled is true; the icon and
 * label depend on feedbackType, and the selected look on the item's current feedback.
 */
@Composable
fun ButtonFeedbackAction(
    feedbackType: Feedback, generatedTitlesItem: GeneratedTitlesItem, enabled: Boolean, onClick: () -> Unit
) {
    val generatedFeedback = generatedTitlesItem.feedback

    Column(
        modifier = Modifier.clickable {
            if (enabled) {
                onClick()
            }
        },
        verticalArrangement = Arrangement.spacedBy(4.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val iconModifier = Modifier
            .size(dimensionResource(R.dimen.feedback_icon_size))
            .padding(dimensionResource(R.dimen.feedback_icon_padding))
        // BETTER reuses the like icons and WORSE the dislike icons. For example, item feedback
        // BETTER on the BETTER button gives ic_like_selected, and any other Feedback value falls
        // to the regenerate icon.
        val feedbackIcon = when (feedbackType) {
            Feedback.LIKE -> if (generatedFeedback.value == Feedback.LIKE) {
                R.drawable.ic_like_selected
            } else {
                R.drawable.ic_like
            }

            Feedback.DISLIKE -> if (generatedFeedback.value == Feedback.DISLIKE) {
                R.drawable.ic_dislike_selected
            } else {
                R.drawable.ic_dislike
            }

            Feedback.BETTER -> if (generatedFeedback.value == Feedback.BETTER) {
                R.drawable.ic_like_selected
            } else {
                R.drawable.ic_like
            }

            Feedback.WORSE -> if (generatedFeedback.value == Feedback.WORSE) {
                R.drawable.ic_dislike_selected
            } else {
                R.drawable.ic_dislike
            }

            Feedback.SAME -> if (generatedFeedback.value == Feedback.SAME) {
                R.drawable.ic_same_selected
            } else {
                R.drawable.ic_same
            }

            else -> R.drawable.ic_regenerate
        }
        // A selected positive kind is tinted with the positive colour and a selected negative kind
        // with the negative colour; unselected buttons get the theme tint. SAME gets no filter, so
        // its drawables keep their own colours.
        val feedbackTint = when (feedbackType) {
            Feedback.LIKE, Feedback.BETTER -> if (generatedFeedback.value == feedbackType) {
                ColorFilter.tint(colorResource(R.color.positive))
            } else {
                ColorFilter.tint(defaultTintColor())
            }

            Feedback.DISLIKE, Feedback.WORSE -> if (generatedFeedback.value == feedbackType) {
                ColorFilter.tint(colorResource(R.color.negative))
            } else {
                ColorFilter.tint(defaultTintColor())
            }

            Feedback.SAME -> null
            else -> ColorFilter.tint(defaultTintColor())
        }
        // Every feedback icon carries the same literal description "icon", whatever its kind.
        Image(
            painter = painterResource(id = feedbackIcon),
            contentDescription = "icon",
            modifier = iconModifier,
            colorFilter = feedbackTint
        )
        // LIKE and BETTER share the positive label and DISLIKE and WORSE the negative one, so the
        // two menus read alike apart from SAME.
        val feedbackText = when (feedbackType) {
            Feedback.LIKE -> R.string.feedback_positive
            Feedback.BETTER -> R.string.feedback_positive
            Feedback.DISLIKE -> R.string.feedback_negative
            Feedback.WORSE -> R.string.feedback_negative
            Feedback.SAME -> R.string.feedback_same
            else -> R.string.feedback_regenerate
        }
        // Fixed 8sp semibold caption under the icon, using the secondary text colour.
        Text(
            text = stringResource(id = feedbackText),
            style = TextStyle(
                fontSize = 8.sp,
                fontFamily = FontFamily.SansSerif,
                fontWeight = FontWeight.SemiBold,
                color = colorResource(R.color.text_secondary),
            ),
        )
    }
}
