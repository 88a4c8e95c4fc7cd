/*
 * Draws the option page in a Scaffold whose top bar's up arrow finishes the activity and whose
 * content reports the chosen AccountDeletionType. Only DELETE_ACCOUNT leads anywhere, and this
 * page stays beneath the form it opens.
 */
package com.elbelia.forum.feature.deleteaccount.option

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.elbelia.android.R
import com.elbelia.forum.base.BaseActivity
import com.elbelia.forum.feature.deleteaccount.form.delete.DeleteAccountFormActivity
import androidx.compose.foundation.layout.Box
import unnamed.AccountDeletionType
import unnamed.DeleteAccountOptionContentKt
import unnamed.ElbeliaTheme
import unnamed.TopAppBars

/**
 * The first page of deleting the account, opened from the account settings
 * (SettingsActivity.onDeleteAccountClick): DeleteAccountOptionContent offers deactivating or
 * deleting; continuing with deletion opens the delete form. The tree holds no deactivation form,
 * so continuing with deactivation (or with nothing picked) stays here.
 */
class DeleteAccountOptionActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ElbeliaTheme {
                Scaffold(
                    topBar = {
                        TopAppBars.navigationUpTopAppBarText(
                            stringResource(R.string.label_deleteaccount), { finish() }, null, 0f, currentComposer, 0, 12
                        )
                    }
                ) { paddingValues ->
                    Box(modifier = Modifier.padding(paddingValues)) {
                        // Any type other than DELETE_ACCOUNT is ignored here.
                        DeleteAccountOptionContentKt.DeleteAccountOptionContent({ type: AccountDeletionType ->
                            if (type == AccountDeletionType.DELETE_ACCOUNT) {
                                // This page is not finished, so back from the form returns to the
                                // choice.
                                startActivity(DeleteAccountFormActivity.createIntent(this@DeleteAccountOptionActivity))
                            }
                        }, currentComposer, 0)
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, DeleteAccountOptionActivity::class.java)
    }
}
