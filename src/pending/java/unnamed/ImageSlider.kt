/*
 * Shows a list of gallery images as a swipeable horizontal pager, with overlays drawn on top: a
 * page counter, previous and next arrows, and position dots. One PagerState is shared by the pager
 * and every overlay. Each overlay reads currentPage, so a swipe or arrow tap recomposes the
 * counter, the dots and whether each arrow shows. The arrows change pages by launching animated
 * scrolls in a coroutine scope tied to this composable.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elbelia.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ImageSlider(
    modifier: Modifier = Modifier,
    images: List<Gallery.GalleryImage>,
    crossfade: Boolean,
    width: Int,
    height: Int
) {
    val scope = rememberCoroutineScope()
    // The page count is passed as a lambda, so the pager reads the current list size rather than a
    // fixed value.
    val pagerState = rememberPagerState(initialPage = 0, pageCount = { images.size })

    Box(
        modifier = modifier
    ) {
        // The pager is the first child of the Box, so the overlays declared after it are drawn on
        // top of the images.
        HorizontalPager(
            state = pagerState
        ) { page ->
            Thumbnail(
                crossfade = crossfade,
                width = width,
                height = height,
                url = images[page].url
            )
        }

        // A single image still gets a counter, reading "1 / 1".
        if (images.isNotEmpty()) {
            IndicatorPage(
                modifier = Modifier.align(Alignment.TopEnd),
                currentPage = pagerState.currentPage,
                count = images.size
            )
        }

        // On the first page there is nothing to go back to, so the previous arrow is hidden.
        if (pagerState.currentPage != 0) {
            ButtonPrevious(
                scope = scope,
                pagerState = pagerState
            )
        }

        // With one image, the last page is 0, so neither arrow shows. With an empty list, size - 1
        // is -1, so the next arrow is hidden as well.
        if (pagerState.currentPage < images.size - 1) {
            ButtonNext(
                scope = scope,
                pagerState = pagerState
            )
        }

        if (images.size > 1) {
            // The dots are laid out with a fresh modifier aligned inside the slider
            IndicatorDots(
                modifier = Modifier.align(Alignment.BottomCenter),
                currentPage = pagerState.currentPage,
                count = images.size
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun BoxScope.ButtonPrevious(
    scope: CoroutineScope,
    pagerState: PagerState
) {
    // The interaction source is remembered so it survives recomposition; with indication set to
    // null, a tap shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    Image(
        painter = painterResource(R.drawable.ic_previous),
        contentDescription = null,
        modifier = Modifier
            .align(Alignment.CenterStart)
            .padding(dimensionResource(R.dimen.spacingSmall))
            .size(dimensionResource(R.dimen.iconSize))
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    scope.launch {
                        // The target page is one less than the page current at the moment of the
                        // tap; the arrow is shown only when currentPage is not 0, so the target
                        // starts at 0 or above.
                        pagerState.animateScrollToPage(pagerState.currentPage - 1)
                    }
                }
            )
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun BoxScope.ButtonNext(
    scope: CoroutineScope,
    pagerState: PagerState
) {
    val interactionSource = remember { MutableInteractionSource() }

    Image(
        painter = painterResource(R.drawable.ic_next),
        contentDescription = null,
        modifier = Modifier
            .align(Alignment.CenterEnd)
            .padding(dimensionResource(R.dimen.spacingSmall))
            .size(dimensionResource(R.dimen.iconSize))
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    scope.launch {
                        // The target page is one more than the current page; the arrow is shown
                        // only while currentPage is below the last index, so the target is still a
                        // valid page.
                        pagerState.animateScrollToPage(pagerState.currentPage + 1)
                    }
                }
            )
    )
}

@Composable
private fun Thumbnail(
    url: String,
    crossfade: Boolean,
    width: Int,
    height: Int
) {
    // Height is converted to Float before dividing so the ratio keeps its fraction; for example,
    // 400 by 300 gives about 1.33, where integer division would give 1.
    networkImage(
        url = url,
        crossfade = crossfade,
        errorIconRes = R.drawable.image_error,
        contentScale = ContentScale.Crop,
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(width / height.toFloat())
    )
}

@Composable
private fun IndicatorDots(
    modifier: Modifier = Modifier,
    currentPage: Int,
    count: Int
) {
    Row(
        modifier = modifier.padding(dimensionResource(R.dimen.spacingSmall)),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacingTiny))
    ) {
        // The dot whose index equals currentPage is white and the rest use the inactive color;
        // with count 3 and currentPage 1, only the middle dot is white.
        repeat(count) {
            IndicatorDot(
                if (it == currentPage) {
                    android.R.color.white
                } else {
                    Colors.indicatorInactive
                }
            )
        }
    }
}

@Composable
private fun IndicatorDot(color: Int) {
    Box(
        modifier = Modifier
            .size(dimensionResource(R.dimen.spacingSmall))
            .clip(CircleShape)
            .background(colorResource(color))
    )
}

@Composable
private fun IndicatorPage(
    modifier: Modifier = Modifier,
    currentPage: Int,
    count: Int
) {
    Box(
        modifier = modifier.padding(dimensionResource(R.dimen.spacingSmall))
    ) {
        Text(
            text = "${currentPage + 1} / $count",
            modifier = Modifier
                .clip(RoundedCornerShape(dimensionResource(R.dimen.spacingTiny)))
                .background(colorResource(Colors.indicatorBackground))
                .padding(dimensionResource(R.dimen.spacingMedium), 0.dp),
            color = colorResource(android.R.color.white),
            fontSize = dimensionResource(R.dimen.textSizeSmall).value.sp
        )
    }
}
