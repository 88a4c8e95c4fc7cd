package com.elbelia.forum.feature.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.MenuItem
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.elbelia.android.R
import com.elbelia.core.enums.SignUpCredentialType
import com.elbelia.forum.base.BaseActivity
import com.elbelia.forum.feature.privacypolicy.PrivacyPolicyActivity
import com.elbelia.forum.feature.resetpassword.ResetPasswordActivity
import com.elbelia.forum.feature.signup.SignUpFragment
import com.elbelia.forum.feature.signup.SignUpOtpActivity
import com.elbelia.forum.feature.socialnetworks.SocialNetworksAuthenticationInfo
import com.elbelia.forum.feature.termconditions.TermAndConditionsActivity

/**
 * Hosts LoginFragment, and SignUpFragment when the login screen opens sign-up (its third-party data
 * goes along; sign-up's login button comes back). A sign-up that the server accepts goes on to its
 * OTP step (SignUpOtpActivity). A successful login changes the login status (LoginPresenter emits
 * ACTION_LOGIN_STATUS_CHANGED); the screen then answers RESULT_OK to a caller that waits for a
 * result (MainActivity maps its request codes back to a tab), opens the next screen when one was
 * given, and closes.
 */
class LoginActivity : BaseActivity(), LoginFragment.LoginListener, SignUpFragment.Listener {

    companion object {
        private const val FRAGMENT_TAG_LOGIN = "FRAGMENT_TAG_LOGIN"
        private const val FRAGMENT_TAG_SIGN_UP = "FRAGMENT_TAG_SIGN_UP"
        private const val EXTRA_NEXT_ACTIVITY_INTENT = "com.elbelia.android.extras.EXTRA_NEXT_ACTIVITY_INTENT"

        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, LoginActivity::class.java)

        /**
         * The next screen is opened only after a successful login; leaving the login screen
         * without one opens nothing.
         */
        @JvmStatic
        fun createIntentWithNext(context: Context, nextActivityIntent: Intent): Intent =
            createIntent(context).putExtra(EXTRA_NEXT_ACTIVITY_INTENT, nextActivityIntent)
    }

    private val loginStatusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (sessionService.isLoggedIn()) {
                onLoggedIn()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.partial_static_toolbar_container)

        setSupportActionBar(findViewById(R.id.top_toolbar))
        supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setTitle(R.string.login_title)
        }

        LocalBroadcastManager.getInstance(this).registerReceiver(
            loginStatusReceiver,
            IntentFilter("com.elbelia.android.eventbroadcast.action.ACTION_LOGIN_STATUS_CHANGED")
        )

        // After recreation the fragment manager has already restored the fragment, so it is added
        // only when no fragment carries the tag.
        // Kotlin reads LoginFragment.Companion as the nested class, not the Java static field, so
        // the factory is reached through a Companion of its own (it holds no state).
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_LOGIN) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.main_fragment_container, LoginFragment.Companion(null).newInstance(null), FRAGMENT_TAG_LOGIN)
                .commit()
        }
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(loginStatusReceiver)
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun onLoggedIn() {
        val nextActivityIntent = intent.getParcelableExtra<Intent>(EXTRA_NEXT_ACTIVITY_INTENT)
        if (nextActivityIntent != null) {
            startActivity(nextActivityIntent)
        }
        setResult(RESULT_OK)
        finish()
    }

    // The fragment shows its own progress, errors and retry delay; this screen has no view of its
    // own for them.
    override fun onForgotPasswordRequested() {
        startActivity(ResetPasswordActivity.createIntent(this))
    }

    override fun onLoadingStateChanged(z: Boolean) {
    }

    override fun onLoginStarted() {
    }

    override fun onRetryDelayChanged(j: Long) {
    }

    /** The login screen's sign-up: the sign-up form, with the social account when there is one. */
    override fun onThirdPartyDataChanged(socialNetworksAuthenticationInfo: SocialNetworksAuthenticationInfo?) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.main_fragment_container, SignUpFragment.COMPANION.newInstance(socialNetworksAuthenticationInfo), FRAGMENT_TAG_SIGN_UP)
            .addToBackStack(null)
            .commit()
    }

    override fun onSignUpSuccess(identifier: String, credentialType: SignUpCredentialType) {
        startActivity(SignUpOtpActivity.createIntent(this, identifier, credentialType))
        finish()
    }

    override fun openTermsAndConditions() {
        startActivity(TermAndConditionsActivity.createIntent(this))
    }

    override fun openPrivacyPolicy() {
        startActivity(PrivacyPolicyActivity.createIntent(this))
    }

    /** Back to the login form, with the social account to link when there is one. */
    override fun openLogin(socialNetworksAuthenticationInfo: SocialNetworksAuthenticationInfo?) {
        supportFragmentManager.popBackStackImmediate()
        if (socialNetworksAuthenticationInfo != null) {
            (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_LOGIN) as LoginFragment)
                .handleSocialNetworksAuthentication(socialNetworksAuthenticationInfo)
        }
    }

    // The social sign-up signs the account in, which the login status receiver answers; the form's
    // state changes need nothing of this screen.
    override fun onSocialSignUpSuccess() {
    }

    override fun onFormDisabled() {
    }

    override fun onRegisterComplete() {
    }

    override fun onSocialFlowFinished() {
    }
}
