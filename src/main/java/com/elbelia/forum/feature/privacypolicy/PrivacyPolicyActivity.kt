/*
 * Sets up a toolbar with the policy title and an up arrow, then shows the policy page in a
 * WebViewFragment kept under a tag. Up behaves like Back. createIntent builds the launching
 * intent, which carries no extras.
 */
package com.elbelia.forum.feature.privacypolicy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.elbelia.android.R
import com.elbelia.forum.base.BaseActivity
import com.elbelia.forum.ui.WebViewFragment

/**
 * Shows the privacy policy page, beside TermAndConditionsActivity for the terms.
 */
class PrivacyPolicyActivity : BaseActivity() {

    /**
     * Holds either the fragment the fragment manager restored after recreation or a new one added
     * in onCreate. It is assigned before onCreate returns.
     */
    private lateinit var policyFragment: WebViewFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.partial_static_toolbar_container)

        setSupportActionBar(findViewById<Toolbar>(R.id.top_toolbar))
        supportActionBar!!.apply {
            title = getString(R.string.privacypolicy_title)
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        // After recreation the fragment manager has restored the page fragment already.
        policyFragment = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_PRIVACY_POLICY) as WebViewFragment?
            ?: WebViewFragment.newInstance(PRIVACY_POLICY_URL).also {
                supportFragmentManager.beginTransaction()
                    .add(R.id.main_fragment_container, it, FRAGMENT_TAG_PRIVACY_POLICY)
                    .commit()
            }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up goes through onBackPressed, so it leaves the screen just as the system Back
            // button would.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val FRAGMENT_TAG_PRIVACY_POLICY = "FRAGMENT_TAG_PRIVACY_POLICY"
        private const val PRIVACY_POLICY_URL = "https://help-center.example/hc/id/articles/226293627-Kebijakan-Privasi"

        /**
         * JvmStatic lets Java callers write PrivacyPolicyActivity.createIntent without the
         * Companion qualifier.
         */
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, PrivacyPolicyActivity::class.java)
    }
}
