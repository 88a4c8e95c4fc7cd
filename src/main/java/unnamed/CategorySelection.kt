/*
 * Compose UI for a channel picker screen. LayoutCategorySelection wraps the content in a Scaffold
 * with a close top bar, pull-to-refresh tied to the presenter's isLoading and refresh, and an
 * error snackbar. It also collects the presenter's loading flag and navigates with the ids of the
 * selected channels. LayoutCategorySelectionContent shows a title, a subtitle and a FlowRow of
 * CategoryItem chips; each chip flips its own highlight and calls toggleChannel on the presenter.
 * The Next button is enabled by isNextEnabled and passes selectedChannels to onNextButtonClicked,
 * with a Pagination step counter below it.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import com.elbelia.android.R
import com.elbelia.android.core.analytics.ElbeliaOnboardingCategorySectionReferrer
import com.elbelia.forum.model.Channel

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CategoryItem(channel: Channel, onClick: () -> Unit = {}) {
    // The highlight lives only in this remembered flag and is never read from the presenter. It
    // starts false whenever the chip enters composition and stays with the chip because the caller
    // wraps each chip in key(channel.id).
    var selected by remember { mutableStateOf(false) }
    FilterChip(
        modifier = Modifier.padding(end = dimensionResource(R.dimen.spacing_small)),
        // Border is only drawn while the chip is not selected
        border = if (!selected) BorderStroke(1.dp, colorResource(R.color.chip_content)) else null,
        colors = ChipDefaults.filterChipColors(
            backgroundColor = colorResource(R.color.chip_background),
            selectedBackgroundColor = if (isSystemInDarkTheme()) {
                colorResource(R.color.chip_selected_background_dark)
            } else {
                colorResource(R.color.chip_selected_background_light)
            }
        ),
        selected = selected, onClick = {
            selected = !selected
            onClick()
        }, leadingIcon = {
            Row {
                // The spacer puts a small gap between the chip's edge and the 16 dp channel icon.
                Spacer(modifier = Modifier.width(dimensionResource(R.dimen.spacing_small)))
                NetworkImage(
                    modifier = Modifier.size(16.dp), url = channel.iconUrl,
                    contentScale = ContentScale.FillHeight
                )
            }
        }, content = {
            Text(
                text = channel.name,
                style = TextStyle(
                    color = colorResource(R.color.chip_content), fontSize = 14.sp,
                    fontWeight = FontWeight.W200, fontFamily = FontFamily.SansSerif,
                    textAlign = TextAlign.Center
                )
            )
        })
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun LayoutCategorySelection(
    viewModel: CategorySelectionPresenter, onCloseIconClicked: () -> Unit,
    onNextButtonClicked: (List<Channel>) -> Unit,
    navigateToNextPage: (List<String>, referrer: ElbeliaOnboardingCategorySectionReferrer) -> Unit
) {
    // The Scaffold's inner padding (it) is applied inside the Box, so the screen content does not
    // sit under the top bar.
    Scaffold(
        // TopAppBars is compiled Java: the empty title slot is passed in its (Composer, Int) form;
        // default bits 4 and 8 give the default close actions and elevation.
        topBar = { TopAppBars.navigationCloseTopAppBar({ _, _ -> }, onCloseIconClicked, null, 0f, currentComposer, 0, 12) }
    ) {
        val isLoading by viewModel.isLoading
        // While isLoading is true the indicator shows as refreshing; a completed pull calls
        // viewModel.refresh.
        val pullRefreshState = rememberPullRefreshState(isLoading, viewModel::refresh)

        // pullRefresh comes first in the chain, so the gesture is detected over the whole Box,
        // including the Scaffold padding.
        Box(
            modifier = Modifier
                .pullRefresh(pullRefreshState)
                .padding(it)
                .background(colorResource(R.color.screen_background))
        ) {
            // Only onNextButtonClicked reaches the content. navigateToNextPage is called solely
            // from the loading collector below.
            LayoutCategorySelectionContent(
                viewModel = viewModel,
                onNextButtonClicked = onNextButtonClicked
            )
            // Box children are drawn in order, so the indicator and the snackbar are placed over
            // the content.
            PullRefreshIndicator(
                refreshing = isLoading,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter),
                contentColor = colorResource(R.color.refresh_indicator_content),
                backgroundColor = colorResource(R.color.refresh_indicator_background)
            )
            ErrorSnackbar(viewModel.snackbarState, Modifier.align(Alignment.BottomCenter))
            // The Unit key starts this coroutine once, when the Box enters composition, and keeps
            // it running until the Box leaves. Recomposition does not restart it, so the
            // navigateToNextPage and viewModel captured the first time are the ones used.
            LaunchedEffect(Unit) {
                viewModel.loading.collect { isRequestNavigate ->
                    if (isRequestNavigate) {
                        // The flag is set back to false before navigating. The false value this
                        // emits fails the if test, so each true value leads to exactly one
                        // navigation.
                        viewModel.loading.value = false
                        // Despite the name, this holds the id of each selected channel, in the
                        // order of selectedChannels.
                        val names = viewModel.selectedChannels.map { it.id }
                        navigateToNextPage(names, viewModel.referrer)
                    }
                }
            }
        }
    }
}

@Composable
fun Pagination(current: Int, total: Int) {
    // The result is two spans. For example, current = 1 and total = 2 give "1 " in the primary
    // colour followed by "/ 2" in the tertiary colour.
    val text = buildAnnotatedString {
        withStyle(
            style = SpanStyle(color = colorResource(R.color.text_primary)),
        ) {
            append("$current ")
        }

        withStyle(style = SpanStyle(color = colorResource(R.color.text_tertiary))) {
            append("/ $total")
        }
    }

    Text(
        text = text,
        style = TextStyle(
            fontSize = dimensionResource(R.dimen.text_size_small).value.sp,
            fontWeight = FontWeight.W100,
            fontFamily = FontFamily.SansSerif,
            textAlign = TextAlign.Center
        )
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun LayoutCategorySelectionContent(
    modifier: Modifier = Modifier, viewModel: CategorySelectionPresenter,
    onNextButtonClicked: (List<Channel>) -> Unit,
) {
    // The outer column scrolls vertically. SpaceBetween puts the header with chips first and the
    // button block last.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(dimensionResource(R.dimen.spacing_large)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The title uses the bundled title font at weight 400, matching the fontWeight given
            // here.
            Text(
                text = stringResource(R.string.category_selection_title),
                fontWeight = FontWeight.W400,
                fontSize = dimensionResource(R.dimen.text_size_large).value.sp,
                fontFamily = FontFamily(listOf(Font(R.font.title, FontWeight.W400))),
                color = colorResource(R.color.text_primary),
                textAlign = TextAlign.Center
            )

            Text(
                text = stringResource(R.string.category_selection_subtitle),
                style = TextStyle(
                    fontSize = dimensionResource(R.dimen.text_size_medium).value.sp,
                    fontFamily = FontFamily.SansSerif,
                    fontWeight = FontWeight(400),
                    color = colorResource(R.color.text_secondary),
                    textAlign = TextAlign.Center
                )
            )
            Spacer(modifier = modifier.height(dimensionResource(R.dimen.spacing_large)))

            // The chips wrap onto new lines as needed, and each line is centred.
            FlowRow(
                modifier = modifier.padding(dimensionResource(R.dimen.spacing_small)),
                horizontalArrangement = Arrangement.Center
            ) {
                // The chips follow the current order of viewModel.channels. An empty list leaves
                // the row empty, with the title and button still shown.
                viewModel.channels.value.forEach {
                    // Keying by channel id keeps each chip's remembered selection attached to its
                    // channel when the list changes order or gains items.
                    key(it.id) {
                        // The chip's onClick captures its own channel, so toggleChannel receives
                        // the channel that was clicked.
                        CategoryItem(channel = it, onClick = { viewModel.toggleChannel(it) })
                    }
                }
            }
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The same flag controls both the button's enabled state and its text colour, so the
            // two always match.
            val isEnabled by viewModel.isNextEnabled

            androidx.compose.material.Button(
                onClick = {
                    onNextButtonClicked(viewModel.selectedChannels)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                enabled = isEnabled,
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = if (isSystemInDarkTheme()) {
                        colorResource(R.color.button_background_dark)
                    } else {
                        colorResource(R.color.button_background_light)
                    },
                    disabledBackgroundColor = colorResource(R.color.button_disabled_background)
                )
            ) {
                Text(
                    text = stringResource(R.string.category_selection_next), color = colorResource(
                        if (isEnabled) {
                            R.color.button_text_enabled
                        } else {
                            R.color.button_text_disabled
                        }
                    ),
                    fontSize = dimensionResource(R.dimen.text_size_medium).value.sp,
                    fontWeight = FontWeight.W200,
                    textAlign = TextAlign.Center
                )
            }
            // The counter is fixed at step 1 of 2 and shows as "1 / 2".
            Pagination(1, 2)
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_large)))
        }
    }
}
