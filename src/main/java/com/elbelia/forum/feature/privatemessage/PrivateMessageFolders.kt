/*
 * Draws the message menu with Compose from state held in the view model: a spinner while it loads,
 * then a capacity line and one clickable row per folder. Every value is read from the view model's
 * state objects during composition, so changes to them redraw the screen. The screen itself keeps
 * no state. Back is left to the caller's onBack callback, and each row starts the folder list
 * activity from the current context.
 */
package com.elbelia.forum.feature.privatemessage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elbelia.android.R
import unnamed.PrivateMessageMenuViewModel

/**
 * The private message menu screen: how much of the message capacity is used (title and bar colour
 * follow the view model's capacity states) and the message counts of the inbox, unread and archive
 * folders; a folder opens its messages (PrivateMessageListActivity, by the folder's id). Errors
 * show in the view model's snackbar host.
 */
object PrivateMessageFolders {

    @Composable
    fun screenPrivateMessageFolder(viewModel: PrivateMessageMenuViewModel, onBack: () -> Unit) {
        // errorState serves as the snackbar host state, so an error appears when the view model
        // posts a message to it.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(stringResource(R.string.label_message)) },
                    navigationIcon = {
                        IconButton(onClick = onBack) {
                            // Without a content description, screen readers announce the back
                            // button with no label.
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    }
                )
            },
            snackbarHost = { SnackbarHost(viewModel.errorState) }
        ) { padding ->
            Box(Modifier.fillMaxSize().padding(padding)) {
                if (viewModel.isLoading.value) {
                    CircularProgressIndicator(Modifier.align(Alignment.Center))
                } else {
                    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text(stringResource(viewModel.capacityTitleTextResIdState.value))
                        // The bar shows the fraction of capacity used: with 30 used out of 50 it
                        // sits at 0.6. A max of 0 is raised to 1, so the divisor is at least 1,
                        // and a used count of 0 then gives 0.
                        LinearProgressIndicator(
                            progress = viewModel.usedCountState.value.toFloat() / viewModel.maxCountState.value.coerceAtLeast(1),
                            modifier = Modifier.fillMaxWidth(),
                            color = colorResource(viewModel.capacityColorIdState.value)
                        )
                        // The raw counts are shown as text, for example "30 / 50".
                        Text("${viewModel.usedCountState.value} / ${viewModel.maxCountState.value}")
                        // Folder ids passed to the list are "0" for the inbox, "-1" for unread and
                        // "-9" for the archive; the inbox row shows the total count.
                        FolderCount(stringResource(R.string.privatemessage_folder_inbox), viewModel.totalCountState.value, "0")
                        FolderCount(stringResource(R.string.privatemessage_folder_unread), viewModel.unreadCountState.value, "-1")
                        FolderCount(stringResource(R.string.privatemessage_folder_archive), viewModel.archivedCountState.value, "-9")
                    }
                }
            }
        }
    }

    @Composable
    private fun FolderCount(label: String, count: Int, folderId: String) {
        val context = LocalContext.current
        // The whole row, label and count together, is the touch target.
        Row(Modifier.fillMaxWidth().clickable {
            context.startActivity(PrivateMessageListActivity.newIntent(context, folderId))
        }, horizontalArrangement = Arrangement.SpaceBetween) {
            Text(label)
            Text(count.toString())
        }
    }
}
