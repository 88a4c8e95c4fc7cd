// Stands in for compose-material-dialogs core (io.github.vanpra.compose-material-dialogs:core 0.9.0),
// which the registry does not serve: only what the app calls. A MaterialDialog is a Material3 alert
// dialog shown while its state's showing flag is true, with the content above a row of buttons; the
// positive button runs the callbacks that the content registered (a picker's "deliver the date").
package com.vanpra.composematerialdialogs

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties

/** Whether the dialog shows. */
class MaterialDialogState(initialValue: Boolean = false) {
    var showing by mutableStateOf(initialValue)

    fun show() {
        showing = true
    }

    fun hide() {
        showing = false
    }
}

/** What the dialog's content sees: its state, and the callbacks run when the positive button is pressed. */
interface MaterialDialogScope {
    val dialogState: MaterialDialogState

    /** Runs [callback] when the positive button is pressed, while this content stays composed. */
    @Composable
    fun DialogCallback(callback: () -> Unit)
}

internal class MaterialDialogScopeImpl(override val dialogState: MaterialDialogState, val autoDismiss: Boolean) : MaterialDialogScope {
    val positiveCallbacks = mutableStateListOf<() -> Unit>()

    @Composable
    override fun DialogCallback(callback: () -> Unit) {
        val current by rememberUpdatedState(callback)
        DisposableEffect(this) {
            val registered = { current() }
            positiveCallbacks.add(registered)
            onDispose { positiveCallbacks.remove(registered) }
        }
    }
}

/** The dialog's buttons; a press closes the dialog when it auto-dismisses. */
class MaterialDialogButtons internal constructor(private val scope: MaterialDialogScopeImpl) {
    @Composable
    fun positiveButton(text: String, onClick: () -> Unit = {}) = TextButton(onClick = {
        scope.positiveCallbacks.toList().forEach { it() }
        onClick()
        if (scope.autoDismiss) scope.dialogState.hide()
    }) { Text(text) }

    @Composable
    fun negativeButton(text: String, onClick: () -> Unit = {}) = TextButton(onClick = {
        onClick()
        if (scope.autoDismiss) scope.dialogState.hide()
    }) { Text(text) }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MaterialDialog(
    dialogState: MaterialDialogState = remember { MaterialDialogState() },
    properties: DialogProperties = DialogProperties(),
    backgroundColor: Color = MaterialTheme.colors.surface,
    shape: Shape = MaterialTheme.shapes.medium,
    border: BorderStroke? = null,
    elevation: Dp = 24.dp,
    autoDismiss: Boolean = true,
    onCloseRequest: (MaterialDialogState) -> Unit = { it.hide() },
    buttons: @Composable MaterialDialogButtons.() -> Unit = {},
    content: @Composable MaterialDialogScope.() -> Unit
) {
    if (!dialogState.showing) return
    val scope = remember(dialogState, autoDismiss) { MaterialDialogScopeImpl(dialogState, autoDismiss) }
    BasicAlertDialog(onDismissRequest = { onCloseRequest(dialogState) }, properties = properties) {
        Surface(shape = shape, color = backgroundColor, border = border, tonalElevation = elevation) {
            Column {
                scope.content()
                Row(Modifier.fillMaxWidth().padding(8.dp), Arrangement.End, Alignment.CenterVertically) {
                    MaterialDialogButtons(scope).buttons()
                }
            }
        }
    }
}
