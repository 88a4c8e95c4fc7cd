/*
 * Draws step two from the view model's state holders and sends each tap back through
 * viewModel.onAction as a RecommendationAction. Completion comes the other way, through the view
 * model's onboarding stream, which the screen collects to call onCompleted. One Box stacks the
 * scrollable content, then the centred spinner, the loading overlay and the two snackbars, so each
 * later child draws over the earlier ones. CommunityRow draws one recommended community and takes
 * its join tap as a callback, keeping the view model out of the row.
 */
package com.elbelia.android.feature.categoryselection.communityrecommendation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elbelia.android.R
import com.elbelia.forum.model.Category
import unnamed.ErrorSnackbar
import unnamed.LoadingOverlay
import unnamed.NetworkImage
import unnamed.Pagination
import unnamed.SuccessSnackbar
import unnamed.TopAppBars

/**
 * Step two of the onboarding: the communities recommended for each channel picked on step one,
 * each with a join button, and a skip button that completes the onboarding. [onCompleted] runs
 * once the view model reports the onboarding completed; [onCloseIconClicked] closes the screen.
 */
@Composable
fun LayoutCommunityRecommendation(
    viewModel: CommunityRecommendationViewModel,
    onCloseIconClicked: () -> Unit,
    onCompleted: () -> Unit
) {
    // Scaffold hands its content the bar's padding as it, which is applied to the Box below so the
    // list starts under the close bar.
    Scaffold(
        // TopAppBars is compiled Java: the empty title slot is passed in its (Composer, Int) form;
        // default bits 4 and 8 give the default close actions and elevation.
        topBar = { TopAppBars.navigationCloseTopAppBar({ _, _ -> }, onCloseIconClicked, null, 0f, currentComposer, 0, 12) }
    ) {
        // Read through by-delegation, so each read subscribes this content to that state, and a
        // change recomposes it.
        val isLoadingRecommendations by viewModel.isLoadingRecommendationsState
        val isLoading by viewModel.isLoadingState
        val isEmpty by viewModel.isEmptyState

        Box(
            modifier = Modifier
                .padding(it)
                .fillMaxSize()
                .background(colorResource(R.color.screen_background))
        ) {
            // SpaceBetween puts the skip button and pagination at the bottom when the list is
            // short; verticalScroll lets a long list push them down and scroll to them.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.SpaceBetween
            ) {
                Column(modifier = Modifier.padding(vertical = dimensionResource(R.dimen.spacing_large))) {
                    Text(
                        text = stringResource(R.string.community_recommendation_title),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = dimensionResource(R.dimen.spacing_large)),
                        fontWeight = FontWeight.W400,
                        fontSize = dimensionResource(R.dimen.text_size_large).value.sp,
                        color = colorResource(R.color.text_primary),
                        textAlign = TextAlign.Center
                    )
                    // The empty text depends on isEmpty alone; the loop below still runs and draws
                    // whatever recommendations holds.
                    if (isEmpty) {
                        Text(
                            text = stringResource(R.string.community_recommendation_empty),
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(dimensionResource(R.dimen.spacing_large)),
                            color = colorResource(R.color.text_secondary),
                            textAlign = TextAlign.Center
                        )
                    }
                    // One titled section per channel, in the order recommendations holds them.
                    viewModel.recommendations.value.forEach { recommendation ->
                        Text(
                            text = recommendation.channel.name,
                            modifier = Modifier.padding(dimensionResource(R.dimen.spacing_large)),
                            fontWeight = FontWeight.W400,
                            fontSize = dimensionResource(R.dimen.text_size_medium).value.sp,
                            color = colorResource(R.color.text_primary)
                        )
                        recommendation.communities.forEach { community ->
                            CommunityRow(community) {
                                // Sends the row's own community, captured per iteration, so each
                                // join button acts on its own row.
                                viewModel.onAction(RecommendationAction.JoinCommunity(community))
                            }
                            // Drawn after every row, including a channel's last, and inset to
                            // match the row's horizontal padding.
                            Divider(
                                modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.spacing_large)),
                                color = colorResource(R.color.dividerColor)
                            )
                        }
                    }
                }

                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Skip goes through the same onAction entry as join; SkipAction.INSTANCE is
                    // the single fieldless action object.
                    TextButton(
                        onClick = { viewModel.onAction(RecommendationAction.SkipAction.INSTANCE) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 8.dp)
                    ) {
                        Text(text = stringResource(R.string.button_skip))
                    }
                    // This screen is step two of two.
                    Pagination(2, 2)
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_large)))
                }
            }

            // Centred over the scrolled content while recommendations load, separate from the
            // full-screen overlay driven by isLoading.
            if (isLoadingRecommendations) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
            }
            LoadingOverlay(isLoading)
            // Both snackbars sit at the bottom centre of the Box and are drawn after the content,
            // so they appear on top of it.
            ErrorSnackbar(viewModel.errorMessages, Modifier.align(Alignment.BottomCenter))
            SuccessSnackbar(viewModel.messages, Modifier.align(Alignment.BottomCenter))
        }

        // Keyed on Unit, the collector starts once when this content enters composition and is
        // cancelled when it leaves. A different onCompleted passed on recomposition is not picked
        // up, so the first one is called. False values are ignored, and each true value calls
        // onCompleted again.
        LaunchedEffect(Unit) {
            viewModel.onboarding.collect { isCompleted ->
                if (isCompleted) {
                    onCompleted()
                }
            }
        }
    }
}

/**
 * One recommended community: icon, name and a join button whose tap runs onJoinClicked.
 */
@Composable
private fun CommunityRow(community: Category, onJoinClicked: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(R.dimen.spacing_large),
                vertical = dimensionResource(R.dimen.spacing_small)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The URL is null when community.icon is null, and NetworkImage receives that null as is.
        NetworkImage(modifier = Modifier.size(40.dp), url = community.icon?.url)
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.spacing_medium)))
        // weight(1f) gives the name all the width the icon, spacer and button leave, keeping the
        // button at the row's end.
        Text(
            text = community.name,
            modifier = Modifier.weight(1f),
            color = colorResource(R.color.text_primary)
        )
        Button(onClick = onJoinClicked) {
            Text(text = stringResource(R.string.button_join))
        }
    }
}
