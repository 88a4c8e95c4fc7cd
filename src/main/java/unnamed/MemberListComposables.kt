package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.elbelia.android.R
import com.elbelia.forum.model.User

/*
 * Pieces of the community member list (LayoutMemberList): the role filter sheet around the list,
 * its toggle, the row menu, the follow/unfollow confirmations and the busy dialog. Plain Material
 * over the app's ElbeliaTheme.
 */

/**
 * The list with the role filter in a bottom sheet: "all" and each role the members carry, each
 * with a check box; apply refreshes the list with the checked roles.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MemberListBottomSheetScaffold(
    scaffoldState: BottomSheetScaffoldState,
    viewModel: MemberListViewModel,
    content: @Composable () -> Unit,
) {
    BottomSheetScaffold(
        scaffoldState = scaffoldState,
        sheetPeekHeight = 0.dp,
        sheetContent = {
            Column(modifier = Modifier.padding(16.dp)) {
                Text(text = stringResource(R.string.communitymembership_filterrole), fontWeight = FontWeight.Bold)
                val all = viewModel.getSelectAllRole()
                RoleRow(all.name, all.isSelected) { viewModel.toggleAllRoles() }
                viewModel.getSelectedRoleList().forEach { role ->
                    RoleRow(role.name, role.isSelected) { viewModel.toggleRole(role) }
                }
                Button(
                    onClick = { viewModel.refresh() },
                    enabled = viewModel.hasSelectedRole(),
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Text(text = stringResource(R.string.communitymembership_filterrole_apply))
                }
            }
        },
    ) {
        content()
    }
}

@Composable
private fun RoleRow(name: String, isSelected: Boolean, onToggle: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onToggle),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(checked = isSelected, onCheckedChange = { onToggle() })
        Text(text = name)
    }
}

@Composable
fun BottomSheetToggleButton(onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Icon(imageVector = Icons.Filled.ArrowDropDown, contentDescription = null)
        Text(text = stringResource(R.string.communitymembership_filterrole))
    }
}

/**
 * A row's actions; a pick runs the item's action and then closes the menu.
 */
@Composable
fun ModerationPopMenu(expanded: Boolean, onDismiss: () -> Unit, items: List<ModerationMenuItem>) {
    DropdownMenu(expanded = expanded, onDismissRequest = onDismiss) {
        items.forEach { item ->
            DropdownMenuItem(onClick = { ModerationMenuItemClick(item, { onDismiss() }).invokeItemAndHide() }) {
                Text(text = item.stringResources.invoke(currentComposer, 0))
            }
        }
    }
}

@Composable
fun ConnectDialog(visible: Boolean, user: User?, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    ConnectionConfirmDialog(visible, user, stringResource(R.string.label_follow), onDismiss, onConfirm)
}

@Composable
fun DisconnectDialog(visible: Boolean, user: User?, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    ConnectionConfirmDialog(visible, user, stringResource(R.string.connection_unfollow), onDismiss, onConfirm)
}

/**
 * In the words of ConfirmationDialog: the title names the action, the message the action in
 * lower case and the username.
 */
@Composable
private fun ConnectionConfirmDialog(visible: Boolean, user: User?, label: String, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    if (!visible || user == null) {
        return
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = {
            Text(HtmlFormatter.fromHtml(stringResource(R.string.connection_confirmation_title_format, label)).toString())
        },
        text = {
            Text(
                HtmlFormatter.fromHtml(
                    stringResource(R.string.connection_confirmation_message_format, label.lowercase(), user.username)
                ).toString()
            )
        },
        confirmButton = { TextButton(onClick = onConfirm) { Text(label) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.label_cancel)) } },
    )
}

/**
 * A spinner in a dialog while a request runs; dismissing it only hides it.
 */
@Composable
fun ProgressDialog(visible: Boolean, onDismiss: () -> Unit) {
    if (visible) {
        Dialog(onDismissRequest = onDismiss) {
            Box(modifier = Modifier.padding(24.dp), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }
}
