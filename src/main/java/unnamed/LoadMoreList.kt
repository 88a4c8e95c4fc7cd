/*
 * Shows a lazy column of composable items, with an optional divider between them and a loading row
 * after them while isLoadingMore is true. A derived state compares the last visible row with the
 * total row count. An effect keyed on that flag and on the item count calls onLoadMore whenever
 * the end is in view and the list isn't empty.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A list that asks for more when its end shows, with a loading indicator below while more loads
 * (LayoutPopularCommunitiesKt's form; CommunityListComposables.LoadMoreList is another version's).
 */
@Composable
fun LoadMoreList(
    modifier: Modifier,
    reverseLayout: Boolean = false,
    onLoadMore: () -> Unit,
    isLoadingMore: Boolean,
    divider: (@Composable () -> Unit)? = null,
    items: List<@Composable () -> Unit>,
    loadingIndicator: @Composable () -> Unit
) {
    val listState = rememberLazyListState()
    // With 5 items and no loading row, totalItemsCount is 5, so the last visible index must reach
    // 4; with nothing laid out, the -1 default makes an empty list count as reached, which the
    // effect below filters out.
    val reachedEnd by remember {
        derivedStateOf {
            (listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1) >= listState.layoutInfo.totalItemsCount - 1
        }
    }
    LazyColumn(modifier = modifier, state = listState, reverseLayout = reverseLayout) {
        itemsIndexed(items) { index, item ->
            item()
            // The divider is drawn inside every item except the last, so it only ever sits between
            // items.
            if (index < items.lastIndex) divider?.invoke()
        }
        // The loading row is its own lazy item, so it adds one to totalItemsCount while it shows.
        if (isLoadingMore) item { loadingIndicator() }
    }
    // Keying on items.size restarts the effect after a page arrives, so another load is asked for
    // if the end is still in view; while neither key changes, onLoadMore is not called again.
    LaunchedEffect(reachedEnd, items.size) {
        if (reachedEnd && items.isNotEmpty()) onLoadMore()
    }
}

/**
 * The default for loadingIndicator is a progress spinner centred across the full width.
 */
object LoadMoreListDefaults {
    val loadingIndicator: @Composable () -> Unit = {
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}
