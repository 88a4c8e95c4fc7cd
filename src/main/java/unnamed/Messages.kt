package unnamed

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The messages a view model queues, as a snackbar (LayoutPopularCommunitiesKt; no file holds them). */
@Composable
fun Snackbar(messages: SnackbarHostState, modifier: Modifier = Modifier) {
    SnackbarHost(messages, modifier)
}

/** The short confirmations a view model queues (a join), shown like the snackbar. */
@Composable
fun Toast(messages: SnackbarHostState, modifier: Modifier = Modifier) {
    SnackbarHost(messages, modifier)
}
