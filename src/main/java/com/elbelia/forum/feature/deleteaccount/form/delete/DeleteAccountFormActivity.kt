/*
 * Builds the delete-account screen in Compose from DeleteAccountFormViewModel's state. The form is
 * the content of the reason bottom sheet, and both tapping the reason row and picking a reason
 * call processBottomSheet in a coroutine tied to the composition. Field edits, the checkbox and
 * the submit button go straight to view-model setters and actions, and the success dialog's button
 * ends the flow by restarting the task at MainActivity. The injected presenter is only told each
 * time the screen resumes.
 */
package com.elbelia.forum.feature.deleteaccount.form.delete

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Checkbox
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elbelia.android.R
import com.elbelia.forum.MainActivity
import com.elbelia.forum.base.BaseActivity
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.BottomSheetReasonKt
import unnamed.DeleteAccountFormViewModel
import unnamed.DeleteAccountPresenter
import unnamed.ElbeliaTheme
import unnamed.PrimaryButtonKt
import unnamed.SuccessDialogKt

/**
 * The delete-account form, opened from DeleteAccountOptionActivity when deletion is picked: the
 * reason (picked in BottomSheetReason's sheet; the last reason asks for the reason's text), what the
 * member did, and a confirmation; DeleteAccountFormViewModel sends it. Once the account is
 * deleted, SuccessDialog's button signs the member out and opens the main screen afresh (a guess:
 * the tree does not say where the app goes after a deletion).
 */
class DeleteAccountFormActivity : BaseActivity() {
    @Inject
    lateinit var presenter: DeleteAccountPresenter

    @Inject
    internal lateinit var viewModel: DeleteAccountFormViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ElbeliaTheme {
                // The scope belongs to this composition, so a sheet call still running when the
                // screen leaves composition is cancelled with it.
                val scope = rememberCoroutineScope()
                // Wrapped as a lambda so it can be handed to BottomSheetReason as that sheet's
                // content rather than drawn beside it.
                val form: @Composable () -> Unit = {
                    DeleteAccountForm(viewModel) { scope.launch { viewModel.processBottomSheet() } }
                }
                // BottomSheetReason takes its content as a function of the composer and an int, so
                // the form lambda is passed in that shape; the current composer and 0 follow as
                // the sheet's own last two arguments.
                @Suppress("UNCHECKED_CAST")
                BottomSheetReasonKt.BottomSheetReason(viewModel.bottomSheetState, viewModel.selectableReasons, { reason: ReasonItem ->
                    viewModel.selectReason(reason)
                    scope.launch { viewModel.processBottomSheet() }
                    Unit
                }, form as Function2<Composer, Int, Unit>, currentComposer, 0)
                // Drawn on top of the form and visible only while the view model's flag is set.
                SuccessDialogKt.SuccessDialog(viewModel.isSuccessDialogVisible, {
                    viewModel.dismissSuccessDialog()
                    viewModel.logout()
                    // NEW_TASK with CLEAR_TASK removes every activity of the task, so back from
                    // the main screen cannot lead to the settings or this form.
                    startActivity(Intent(this@DeleteAccountFormActivity, MainActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                    // Ends this activity as well, right after starting the new task.
                    finish()
                }, currentComposer, 0)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the front, not only on the first show.
        presenter.onShow()
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, DeleteAccountFormActivity::class.java)
    }
}

@Composable
private fun DeleteAccountForm(viewModel: DeleteAccountFormViewModel, onReasonClick: () -> Unit) {
    // Reads each value straight from the view model, so the form keeps no copy of its own.
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.label_choosereason), style = MaterialTheme.typography.caption)
        Text(
            viewModel.selectedReason.text,
            Modifier.fillMaxWidth().border(1.dp, MaterialTheme.colors.onSurface).clickable(onClick = onReasonClick).padding(12.dp)
        )
        // The free-text reason field appears only for the reason that asks for it.
        if (viewModel.isOtherReasonSelected) {
            OutlinedTextField(
                viewModel.reasonText, viewModel::setReasonText, Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.deleteaccount_form_delete_reason_hint)) }
            )
        }
        OutlinedTextField(
            viewModel.additionalText, viewModel::setAdditionalText, Modifier.fillMaxWidth(),
            label = { Text(stringResource(R.string.deleteaccount_form_delete_additional_hint)) }
        )
        Row(
            Modifier.fillMaxWidth().toggleable(viewModel.isConfirmed, onValueChange = viewModel::setConfirmed),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Checkbox(viewModel.isConfirmed, null)
            Text(stringResource(R.string.deleteaccount_form_delete_confirm))
        }
        // While a request runs the button is replaced by the spinner, so it cannot be pressed a
        // second time.
        if (viewModel.isLoading) {
            CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
        } else {
            PrimaryButtonKt.primaryButton(
                Modifier.fillMaxWidth(), viewModel.canSubmit, stringResource(R.string.label_deleteaccount), 0L, null,
                { viewModel.deleteAccount() }, currentComposer, 0, 24
            )
        }
    }
}
