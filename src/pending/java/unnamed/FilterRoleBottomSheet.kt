/*
 * Builds a role-filter bottom sheet that sits over the screen content passed in by the caller.
 * FilterRoleBottomSheet reads checked states, labels and whether apply is enabled from
 * FilterRoleViewModel, and sends every tap back to it, so the view model alone owns selection
 * state. The "all" checkbox and each listed role share RoleCheckbox. Because the peek height is
 * zero, the collapsed sheet is fully hidden, and callers open it through the
 * BottomSheetScaffoldState they pass in.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.shape.RoundedCornerShape
import com.elbelia.android.R
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FilterRoleBottomSheet(
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    viewModel: FilterRoleViewModel,
    content: @Composable () -> Unit
) {
    // Scope bound to this composition; collapse() suspends, so the non-suspending click handler
    // must launch it here.
    val coroutineScope = rememberCoroutineScope()
    BottomSheetScaffold(
        sheetContent = {
            Header()
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(horizontal = 22.dp)
            ) {
                // The Column holds the checkboxes, while the apply button is aligned to the Box's
                // bottom edge on its own, whatever the list length.
                Column(
                    modifier = Modifier
                ) {
                    // The "all" entry is drawn like any role but toggled through its own
                    // view-model call, leaving the view model to sync it with the individual
                    // roles.
                    RoleCheckbox(
                        role = viewModel.checkAllRole,
                        onClick = { viewModel.toggleCheckAllRole() }
                    )
                    RoleList(
                        roles = viewModel.roles,
                        onRoleClick = { viewModel.toggleCheckRole(it) }
                    )
                }
                // launch returns at once, so applyFilter runs while the collapse animation is
                // still starting rather than after it ends.
                PrimaryButton(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 16.dp)
                        .fillMaxWidth(),
                    enabled = viewModel.isApplyEnabled,
                    text = stringResource(R.string.communitymembership_filterrole_apply),
                    onClick = {
                        coroutineScope.launch { bottomSheetScaffoldState.bottomSheetState.collapse() }
                        viewModel.applyFilter()
                    }
                )
            }
        },
        scaffoldState = bottomSheetScaffoldState,
        snackbarHost = {
            AppSnackbarHost(
                hostState = viewModel.snackbarHostState(),
                modifier = Modifier.wrapContentHeight(Alignment.Bottom)
            )
        },
        sheetShape = RoundedCornerShape(topStartPercent = 10, topEndPercent = 10),
        sheetPeekHeight = 0.dp,
        content = {
            content()
        }
    )
}

/**
 * Declared on ColumnScope so the drag handle can use align(Alignment.CenterHorizontally).
 */
@Composable
private fun ColumnScope.Header() {
    Spacer(modifier = Modifier.height(8.dp))
    // Drag handle of the sheet
    Box(
        modifier = Modifier
            .size(24.dp, 4.dp)
            .clip(MaterialTheme.shapes.medium)
            .background(Color.LightGray)
            .align(Alignment.CenterHorizontally)
    )
    Text(
        text = stringResource(R.string.communitymembership_filterrole),
        modifier = Modifier.padding(24.dp),
        color = colorFromAttr(attr = R.attr.kk_textColorPrimary),
        fontSize = 16.sp,
    )
}

/**
 * Both the Row's clickable and the Checkbox's onCheckedChange call the same onClick, so tapping
 * the box or the label toggles once. The Boolean the Checkbox passes is ignored, so the shown
 * state only changes when role.isChecked changes.
 */
@Composable
private fun RoleCheckbox(
    role: RoleItem,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .clickable { onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Checkbox(
            checked = role.isChecked,
            onCheckedChange = { onClick() },
            colors = CheckboxDefaults.colors(
                checkedColor = colorFromAttr(attr = R.attr.colorAccent),
                checkmarkColor = Color.White
            )
        )
        Spacer(modifier = Modifier.width(12.dp))
        Text(text = role.label, fontSize = 14.sp)
    }
}

@Composable
private fun RoleList(
    roles: List<RoleItem>,
    onRoleClick: (RoleItem) -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // Each role gets a full-width clickable Box, so taps to the right of the label also toggle
        // it. Taps on the Row itself are taken by the Row's own clickable, so each tap still calls
        // onRoleClick only once.
        roles.forEach { role ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onRoleClick(role) },
                contentAlignment = Alignment.TopStart
            ) {
                RoleCheckbox(role = role, onClick = { onRoleClick(role) })
            }
        }
    }
}
