/*
 * Mostly stateless composables that draw only from their parameters. The only state kept here is
 * LoadMoreList's remembered scroll state. The caller owns SearchField's text and the loading
 * flags. It also owns the SnackbarHostState whose showSnackbar calls decide what ErrorSnackbar and
 * SuccessSnackbar display. LoadMoreList is the one piece that calls back without a tap, through
 * onLoadMore, whenever its end is reached.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/*
 * Pieces of the community membership screens (join requests, rejected users) and the account
 * level screen: the search field over a list, the list that asks for its next page at its end,
 * the empty state, the busy overlay, the error and success snackbars, a row's small text button
 * and an image loaded from its URL. Plain Material over the app's ElbeliaTheme.
 */

@Composable
fun SearchField(value: String, placeholder: String, onValueChange: (String) -> Unit) {
    // The field always shows value, so typed text appears only after the caller passes
    // onValueChange's string back in as the new value.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        placeholder = { Text(placeholder) },
        leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
        singleLine = true
    )
}

/**
 * The rows with a divider between each two; when the last row comes into view the next page is
 * asked for (onLoadMore), and while it loads a spinner closes the list.
 */
@Composable
fun LoadMoreList(
    modifier: Modifier,
    onLoadMore: () -> Unit,
    isLoadingMore: Boolean,
    items: List<@Composable () -> Unit>,
    divider: @Composable () -> Unit = {}
) {
    // The scroll state is remembered across recompositions, so reachedEnd keeps reading the layout
    // of this same list.
    val listState = rememberLazyListState()
    val reachedEnd by remember {
        // derivedStateOf re-reads the layout on every scroll but triggers a recomposition only
        // when the boolean flips. For example, with 20 rows, a last visible index of 19 is at
        // least 20 - 1, so the end is reached.
        derivedStateOf {
            // With nothing laid out the index falls back to -1, and an empty list gives a
            // totalItemsCount - 1 of -1 as well. The end therefore counts as reached on an empty
            // list, which is why the effect below also checks items.isNotEmpty().
            val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
            lastVisible >= listState.layoutInfo.totalItemsCount - 1
        }
    }
    LazyColumn(modifier = modifier, state = listState) {
        itemsIndexed(items) { index, item ->
            item()
            // The divider is drawn in the same lazy item as its row, so the two scroll as one
            // item. The last row has no divider after it.
            if (index < items.lastIndex) {
                divider()
            }
        }
        // The spinner is one more lazy item after the rows, so it adds one to totalItemsCount
        // while a page loads.
        if (isLoadingMore) {
            item {
                Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
        }
    }
    // Keying on items.size as well as reachedEnd restarts the effect when a page arrives. If the
    // end is still visible then, onLoadMore is called again. While neither key changes, it is not
    // called a second time.
    LaunchedEffect(reachedEnd, items.size) {
        if (reachedEnd && items.isNotEmpty()) {
            onLoadMore()
        }
    }
}

@Composable
fun EmptyStateView(modifier: Modifier, backgroundColor: Color, image: Painter, title: String, message: String,
                   content: @Composable () -> Unit = {}) {
    // The background is applied before the padding, so the colour fills the whole area while the
    // content keeps a 32dp inset.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(backgroundColor)
            .padding(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        // With no content description, accessibility services treat the image as decorative.
        Image(painter = image, contentDescription = null)
        Text(
            text = title,
            modifier = Modifier.padding(top = 16.dp),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
        Text(text = message, modifier = Modifier.padding(top = 8.dp), textAlign = TextAlign.Center)
        // The optional slot is drawn under the message, for example an action button; by default
        // it draws nothing.
        content()
    }
}

/**
 * A spinner over the content while a request runs; nothing otherwise.
 */
@Composable
fun LoadingOverlay(isLoading: Boolean, modifier: Modifier = Modifier) {
    // The Box takes all the space it is given and centres the spinner, so it covers the content
    // when placed after it in a shared parent.
    if (isLoading) {
        Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}

@Composable
fun ErrorSnackbar(hostState: SnackbarHostState, modifier: Modifier) {
    // The host shows whatever message was passed to showSnackbar on hostState; this one paints it
    // in the theme's error colour.
    SnackbarHost(hostState = hostState, modifier = modifier) {
        Snackbar(snackbarData = it, backgroundColor = MaterialTheme.colors.error)
    }
}

@Composable
fun SuccessSnackbar(hostState: SnackbarHostState, modifier: Modifier) {
    // Same host as the error snackbar but with the default Snackbar colours.
    SnackbarHost(hostState = hostState, modifier = modifier) {
        Snackbar(snackbarData = it)
    }
}

@Composable
fun SmallTextButton(text: String, fontSize: TextUnit, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text(text = text, fontSize = fontSize)
    }
}

@Composable
fun NetworkImage(modifier: Modifier, url: String?, contentScale: ContentScale = ContentScale.Fit) {
    // Coil's AsyncImage loads the URL itself, and the image has no content description.
    AsyncImage(model = url, contentDescription = null, modifier = modifier, contentScale = contentScale)
}
