/*
 * Shows composable rows in a LazyColumn and calls onLoadMore when the last item comes into view.
 * Each row is wrapped so the header composable follows it. A spinner item is added while loading
 * is true. OnBottomReached watches the same LazyListState and calls the callback when it reports
 * the end.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier

@Composable
private fun OnBottomReached(
    listState: LazyListState,
    onLoadMore: () -> Unit,
) {
    // Example: with 20 items and the last visible index at 19, 19 == 20 - 1 gives true. An empty
    // list has no visible item and gives false.
    val isAtEnd = remember {
        derivedStateOf {
            val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
            lastVisibleItem?.let {
                it.index == listState.layoutInfo.totalItemsCount - 1
            } ?: false
        }
    }

    // The long-lived collector below then calls the newest onLoadMore without restarting the
    // effect.
    val currentOnLoadMore = rememberUpdatedState(onLoadMore)

    LaunchedEffect(isAtEnd) {
        // snapshotFlow emits only when the value changes, so onLoadMore runs once per arrival at
        // the end, not on every frame spent there.
        snapshotFlow { isAtEnd.value }
            .collect { isAtBottom ->
                if (isAtBottom) {
                    currentOnLoadMore.value()
                }
            }
    }
}

@Composable
fun VerticalLazyList(
    modifier: Modifier = Modifier,
    isLoadMoreEnabled: Boolean = false,
    onLoadMore: () -> Unit = {},
    loading: Boolean = false,
    listState: LazyListState = rememberLazyListState(),
    items: List<@Composable () -> Unit>,
    header: @Composable () -> Unit = {},
) {
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        state = listState,
    ) {
        itemsIndexed(items) { index, item ->
            // The last item is drawn bare unless the flag asks for its decoration too
            if (index >= items.lastIndex && !isLoadMoreEnabled) {
                item()
            } else {
                ItemWithHeader(item, header)
            }
        }

        // Show loading indicator when loading more
        if (loading) {
            // This item raises totalItemsCount by one, so while loading the end check tracks the
            // spinner, not the last row.
            item {
                CircularProgressIndicator()
            }
        }
    }

    // Detect when user reaches the end using snapshotFlow
    OnBottomReached(listState, onLoadMore)
}

/**
 * A row of VerticalLazyList followed by the list's decoration (header), which the last row goes
 * without.
 */
@Composable
private fun ItemWithHeader(item: @Composable () -> Unit, header: @Composable () -> Unit) {
    Column {
        item()
        header()
    }
}
