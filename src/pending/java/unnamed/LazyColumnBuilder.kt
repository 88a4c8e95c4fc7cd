package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import com.elbelia.forum.model.ThreadContentGenerationInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LazyColumnBuilder(
    private val viewModel: GenerateContentViewModel,
    private val onContentSelected: (String, ThreadContentGenerationInfo) -> Unit,
    private val scope: CoroutineScope,
    private val listState: LazyListState
) : (PagerContent) -> Unit {
    /**
     * Reads the item list once; every page builder indexes into this snapshot.
     */
    override fun invoke(pagerContent: PagerContent) {
        val items = viewModel.items
        pagerContent.setupPages(
            itemsSize = items.size,
            itemKey = null,
            itemHeader = { null },
            itemCreator = { itemIndex ->
                val item = items[itemIndex]
                when (item) {
                    // Singleton markers are matched by identity, classes by type; unknown items
                    // render nothing.
                    PlaceholderItem -> trendingTopicHeader()
                    is TrendingTopics -> trendingTopics(item) { viewModel.setTopic(it) }
                    is TopicItemModel -> topicItem(Modifier, item.topic)
                    // Adds vertical space of the medium spacing size between sections.
                    SpacerItem -> Spacer(modifier = Modifier.padding(SpacingValues.dp(Spacing.medium)))
                    is LoadingItem -> LoadingIndicator()
                    is DismissPanelItem -> dismissPanel(onDismiss = { viewModel.loadTrendingTopics() })
                    ErrorItem -> errorState()
                    ProcessingItem -> processing()
                    is GeneratedContent -> generatedContent(
                        Modifier,
                        item,
                        viewModel,
                        onDismiss = { scope.launch { listState.scrollToItem(viewModel.items.lastIndex.coerceAtLeast(0)) } },
                        onContentSelected = onContentSelected
                    )

                    else -> {}
                }
            }
        )
    }
}
