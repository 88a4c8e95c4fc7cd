/*
 * Fills a lazy column from the view model's history, drawing generated-titles entries as boxes and
 * invalid-topic entries with their own view. Box events go to the view model. The navigation icon
 * animates the shared list state inside the given coroutine scope.
 */
package com.elbelia.android.feature.generatecontent.title

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.elbelia.android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.GeneratedTitlesItem

internal class LazyColumnContent(
    private val viewModel: GenerateTitleViewModel,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        val list = viewModel.getHistory()
        lazyColumn.items(list) { item ->
            when (item) {
                is GeneratedTitlesItem -> GeneratedTitlesBox(
                    modifier = Modifier,
                    viewModel = viewModel,
                    generatedTitlesItem = item,
                    isLastAttempt = viewModel.originalGeneratedTitlesItem.key == item.key,
                    onNavigationIconClicked = {
                        scope.launch {
                            // The history size is read again at click time, so three entries give
                            // a target index of 6 with a scroll offset of 2.
                            listState.animateScrollToItem(index = viewModel.getHistory().size * 2, scrollOffset = 2)
                        }
                    },
                    onEvent = viewModel::onEvent,
                )
                is unnamed.InvalidTopic -> InvalidTopic()
                else -> {}
            }
            // Runs for every entry, so entries that hit the empty branch still add a gap.
            Spacer(Modifier.height(dimensionResource(R.dimen.itemSpacing)))
        }
    }
}
