/*
 * Shows a pull-to-refresh list of community categories beside an alphabet scroller and keeps the
 * two in step. The categories come from the view model's filtered list, and a letter-to-index map
 * built from them is shared by both sides. The list uses the map to mark the first category of
 * each letter. The scroller uses it to turn a tap or drag into a scroll. The highlighted letter is
 * derived from the first visible list item, so scrolling the list moves the highlight.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.elbelia.android.R
import com.elbelia.forum.model.Category
import kotlinx.coroutines.launch

@Composable
internal fun CommunityIndexWithScroller(
    viewModel: CommunityIndexViewModel,
    alphabetList: List<String>,
    onAlphabetListTap: (Float?) -> Unit,
    onAlphabetListDrag: (Float?, Float) -> Unit,
    onCommunityClicked: (Category) -> Unit
) {
    val categories = viewModel.filteredCategories.value
    val density = LocalDensity.current
    // The section height is converted to pixels with the current density, which is the unit
    // letterForOffset is given here.
    val sectionHeightPx = with(density) { sectionHeight.toPx() }

    val listState = rememberLazyListState()

    val scope = rememberCoroutineScope()
    // Keyed on categories, so the map is rebuilt only when the filtered list changes.
    val channelIndexMap = remember(categories) { categories.getLetterPositions() }

    // derivedStateOf re-runs only when firstVisibleItemIndex changes, so the scroller recomposes
    // only when the leading letter actually differs.
    val currentLetter: String by remember(categories) {
        derivedStateOf {
            val index = listState.firstVisibleItemIndex
            // The bounds check covers an empty list and a stale index left after the list shrank;
            // both give an empty letter.
            if (categories.isNotEmpty() && index <= categories.lastIndex) {
                val firstChannelChar = categories[index].name.first()
                // A first item named "apple" gives "A", while "3D club" gives "#", so all
                // non-letter names share one bucket.
                if (firstChannelChar.isLetter()) firstChannelChar.toString().uppercase()
                else "#"
            } else {
                ""
            }
        }
    }

    // The lookup runs in a coroutine because scrollToItem suspends. A null offset, or a letter
    // with no map entry, finds nothing and leaves the list where it is.
    fun scrollToIndex(selectedHeight: Float?) {
        scope.launch {
            val letter = selectedHeight?.run {
                letterForOffset(this, categories.getIndexLetters(), sectionHeightPx)
            }
            channelIndexMap[letter]?.let { sectionIndex ->
                listState.scrollToItem(sectionIndex)
            }
        }
    }

    // The caller's callback runs first and then the list scrolls, so both react to the same
    // offset.
    val onAlphabetTap: (Float?) -> Unit = { sectionClicked ->
        onAlphabetListTap(sectionClicked)
        scrollToIndex(sectionClicked)
    }

    // The second value is passed only to the caller; the scroll uses sectionHeightPx.
    val onAlphabetDrag: (Float?, Float) -> Unit = { sectionClicked, sectionHeight ->
        onAlphabetListDrag(sectionClicked,sectionHeight)
        scrollToIndex(sectionClicked)
    }

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top
    ) {
        Spacer(Modifier.width(dimensionResource(R.dimen.spacing)))

        // The list and the scroller share listState, which lets currentLetter follow manual
        // scrolling.
        CommunityIndexList(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            listState = listState,
            viewModel = viewModel,
            channelIndexes = channelIndexMap,
            onCommunityClicked = onCommunityClicked
        )

        Spacer(Modifier.width(dimensionResource(R.dimen.spacing)))
        AlphabetScroller(
            modifier = Modifier
                .padding(vertical = dimensionResource(R.dimen.spacing))
                .align(Alignment.Top),
            categories = categories,
            alphabetList = alphabetList,
            currentLetter = currentLetter,
            sectionHeight = sectionHeight,
            onAlphabetTap = onAlphabetTap,
            onAlphabetDrag = onAlphabetDrag
        )
        Spacer(Modifier.width(dimensionResource(R.dimen.spacing)))
    }

}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun CommunityIndexList(
    modifier: Modifier = Modifier,
    listState: LazyListState,
    viewModel: CommunityIndexViewModel,
    channelIndexes: Map<String, Int>,
    onCommunityClicked: (Category) -> Unit
) {
    // The filtered categories and the refreshing flag are both read from state here, so this list
    // recomposes on its own when the view model changes.
    val communityCategories = viewModel.filteredCategories.value
    val refreshing = viewModel.refreshing
    val pullRefreshState =
        rememberPullRefreshState(refreshing = refreshing.value, onRefresh = { viewModel.refresh() })

    Box(modifier.then(Modifier.pullRefresh(pullRefreshState))) {
        VerticalLazyList(
            listState = listState,
            items = communityCategories.map {
                {
                    // Only the first category of each letter section is marked as selected
                    val selected =
                        channelIndexes[it.name.firstLetterOf()] == communityCategories.indexOf(
                            it
                        )
                    CommunityItemContent(category = it, selected = selected, onClick = onCommunityClicked) }
            }
        )
        // The indicator is drawn after the list inside the Box, so it sits on top of the items.
        PullRefreshIndicator(
            refreshing = refreshing.value,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            contentColor = colorResource(R.color.refresh_indicator_content),
            backgroundColor = colorResource(R.color.refresh_indicator_background)
        )
    }
}
