/*
 * Shows the last step of a password reset. onCreate reads the verification code and reset method
 * from the launching intent, then shows a NewPasswordFragment built from them. When the fragment
 * reports success through NewPasswordCallback, the activity opens MainActivity. createIntent
 * writes the same two extra keys that onCreate reads, and onCreate throws if either extra is
 * missing. The toolbar's Up button is routed to the back action.
 */
package com.elbelia.forum.feature.resetpassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.elbelia.android.R
import com.elbelia.forum.MainActivity
import com.elbelia.forum.base.BaseActivity
import com.elbelia.core.enums.ResetPasswordMethod

class CreateNewPasswordActivity : BaseActivity(), NewPasswordFragment.NewPasswordCallback {

    private lateinit var verificationCode: String
    private lateinit var selectedMethod: ResetPasswordMethod
    private var inputFragment: NewPasswordFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.partial_static_toolbar_container)

        val toolbar = findViewById<Toolbar>(R.id.top_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)

        // The !! makes a missing code fail here at once, not later inside the fragment. The cast
        // below also throws when the method extra is absent or holds another type.
        verificationCode = intent.getStringExtra("com.elbelia.android.extras.EXTRA_VERIFICATION_CODE")!!
        selectedMethod = intent.getSerializableExtra("com.elbelia.android.extras.EXTRA_SELECTED_METHOD") as ResetPasswordMethod

        title = getString(R.string.resetpassword_general_title)

        // After a configuration change the fragment manager restores the fragment under this tag.
        // Reusing it here keeps a second copy from being added to the container, so a new fragment
        // is only created on first launch.
        val fragment = supportFragmentManager
            .findFragmentByTag("FRAGMENT_TAG_INPUT_NEW_PASSWORD") as? NewPasswordFragment
            ?: NewPasswordFragment.newInstance(verificationCode, selectedMethod).also {
                supportFragmentManager.beginTransaction()
                    .add(R.id.main_fragment_container, it, "FRAGMENT_TAG_INPUT_NEW_PASSWORD")
                    .commit()
            }

        inputFragment = fragment
    }

    override fun shouldRefreshOnResume(): Boolean {
        return false
    }

    /**
     * Finishing after starting MainActivity takes this screen off the back stack, so pressing Back
     * there does not return to the password form.
     */
    override fun onResetSucceeded() {
        val intent =  MainActivity.createResetPasswordIntent(this@CreateNewPasswordActivity, true)
        startActivity(intent)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    companion object Factory {
        fun createIntent(
            context: Context,
            verificationCode: String,
            selectedMethod: ResetPasswordMethod
        ): Intent {
            return Intent(context, CreateNewPasswordActivity::class.java).apply {
                putExtra("com.elbelia.android.extras.EXTRA_VERIFICATION_CODE", verificationCode)
                putExtra("com.elbelia.android.extras.EXTRA_SELECTED_METHOD", selectedMethod)
            }
        }
    }
}
