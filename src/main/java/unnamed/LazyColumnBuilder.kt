package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.elbelia.android.R
import com.elbelia.forum.model.ThreadContentGenerationInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LazyColumnBuilder(
    private val viewModel: GenerateContentViewModel,
    private val onContentSelected: (String, ThreadContentGenerationInfo) -> Unit,
    private val scope: CoroutineScope,
    private val listState: LazyListState
) : (LazyListScope) -> Unit {
    /**
     * Reads the item list once; every page builder indexes into this snapshot.
     */
    override fun invoke(pagerContent: LazyListScope) {
        val items = viewModel.items
        pagerContent.items(
            count = items.size,
            key = null,
            contentType = { null },
            itemContent = { itemIndex ->
                val item = items[itemIndex]
                when (item) {
                    // Singleton markers are matched by identity, classes by type; unknown items
                    // render nothing.
                    PlaceholderItem -> TrendingTopicHeader()
                    is TrendingTopics -> TrendingTopics(item) { viewModel.setTopic(it) }
                    is TopicItemModel -> TopicItem(Modifier, item.topic)
                    // Adds vertical space of the medium spacing size between sections.
                    SpacerItem -> Spacer(modifier = Modifier.padding(dimensionResource(R.dimen.spacing_medium)))
                    is LoadingItem -> LoadingOverlay(isLoading = true)
                    is DismissPanelItem -> ContentEmptyNotice(onGetTrendingTopics = { viewModel.getTrendingTopics() })
                    ErrorItem -> InvalidTopic()
                    ProcessingItem -> Processing()
                    is GeneratedContent -> GeneratedContent(
                        Modifier,
                        item,
                        viewModel,
                        onFinished = {
                            scope.launch {
                                // Streaming text can make the last item taller without changing
                                // the list size, which the size-keyed effect of
                                // LayoutGenerateContent would not catch. This callback scrolls to
                                // the last item again on each text update. It runs in the
                                // remembered scope because the callback is invoked from a
                                // LaunchedEffect inside the item.
                                listState.scrollToItem(viewModel.items.lastIndex.coerceAtLeast(0))
                            }
                        },
                        onGeneratedContentUsed = onContentSelected
                    )

                    else -> {}
                }
            }
        )
    }
}
