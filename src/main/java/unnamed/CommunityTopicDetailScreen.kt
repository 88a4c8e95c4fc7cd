/*
 * Draws a topic's page from the view model's state values: a top bar titled with the topic name,
 * then an empty-state text or a lazy list of threads, with a centred spinner and a snackbar host
 * layered over them in a Box. The screen keeps no state of its own; each user action goes back
 * through viewModel.onEvent, a row tap as a thread-detail navigation and the last row's appearance
 * as a Refresh. Back is handed to onBackPressed unchanged.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elbelia.android.R
import com.elbelia.android.communitytopicdetail.CommunityTopicAction
import com.elbelia.android.communitytopicdetail.CommunityTopicDetailViewModel
import com.elbelia.android.communitytopicdetail.TopicDetailAction
import com.elbelia.android.core.analytics.models.ElbeliaCardStyle

/**
 * A community topic's page (CommunityTopicDetailActivity's content; the layout of the first
 * commit's other version, LayoutCommunityTopicDetailKt, reads another view model): the topic's
 * name, its threads as the view model loads them (each with its snippet or thumbnail line, a tap
 * opens the thread, reaching the end asks for the next page), the empty state, the loading
 * indicator and the view model's messages.
 */
@Composable
fun CommunityTopicDetail(viewModel: CommunityTopicDetailViewModel, onBackPressed: () -> Unit) {
    val topic = viewModel.getCommunityTopic().value
    val items = viewModel.getItems()
    Box(Modifier.fillMaxSize()) {
        Column(Modifier.fillMaxSize()) {
            TopAppBar(
                title = { Text(topic.name) },
                navigationIcon = {
                    IconButton(onClick = onBackPressed) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
                },
            )
            // With no items the list is not composed at all, so neither row taps nor the last-row
            // Refresh can fire from this screen.
            if (viewModel.getHasNoItems().value) {
                Text(stringResource(R.string.community_topic_detail_empty), Modifier.padding(16.dp))
            } else {
                LazyColumn(Modifier.fillMaxSize()) {
                    itemsIndexed(items) { index, item ->
                        val thread = item.thread
                        Column(
                            Modifier.fillMaxWidth().clickable {
                                // Sends the thread's id and title, the row index, CARD when the
                                // view mode is ThreadDisplayMode.CARD and COMPACT for any other
                                // mode, then false. Example: tapping the third row in card mode
                                // sends index 2 with CARD.
                                viewModel.onEvent(CommunityTopicAction.Navigation(TopicDetailAction.ThreadDetail(
                                    thread.threadId, thread.title, index,
                                    if (viewModel.getViewMode().value == ThreadDisplayMode.CARD) ElbeliaCardStyle.CARD
                                    else ElbeliaCardStyle.COMPACT,
                                    false,
                                )))
                            }.padding(16.dp),
                        ) {
                            Text(thread.title, style = MaterialTheme.typography.subtitle1)
                            item.displaySettings?.let { Text(it, style = MaterialTheme.typography.body2) }
                        }
                        Divider()
                        // Only the row at items.lastIndex launches this effect. Keyed on
                        // items.size, it does not rerun while that row stays composed at the same
                        // length; a longer list has a new last row and fires again, as does
                        // scrolling that row out and back in.
                        if (index == items.lastIndex) {
                            LaunchedEffect(items.size) { viewModel.onEvent(CommunityTopicAction.Refresh.INSTANCE) }
                        }
                    }
                }
            }
        }
        // One spinner covers three flags: it is drawn centred over the list whenever any of
        // loading, refreshing or loading more is true.
        if (viewModel.getIsLoading().value || viewModel.getIsRefreshing().value || viewModel.getIsLoadingMore().value) {
            CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
        // Composed last in the Box, so snackbars draw above the list and the spinner, at the
        // bottom centre.
        SnackbarHost(viewModel.getMessageHostState(), Modifier.align(Alignment.BottomCenter))
    }
}
