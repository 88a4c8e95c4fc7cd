package com.elbelia.forum.feature.otp

import android.app.Activity
import android.os.Bundle
import android.view.MenuItem
import com.elbelia.android.R
import com.elbelia.forum.base.BaseActivity

/**
 * Hosts the OTP fragment that the subclass builds from its launch intent. A confirmed code closes
 * the screen with RESULT_OK unless the subclass does more with the result.
 */
abstract class OtpActivity<TConfirmOtpResponse, TListenerResult> : BaseActivity() {

    companion object {
        private const val FRAGMENT_TAG_OTP = "FRAGMENT_TAG_OTP"
    }

    protected abstract fun createOtpFragment(): OtpFragment<TConfirmOtpResponse, TListenerResult>

    open fun onOtpResult(result: TListenerResult) {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.partial_static_toolbar_container)

        setSupportActionBar(findViewById(R.id.top_toolbar))
        supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        // After recreation the fragment manager has already restored the fragment, so it is added
        // only when no fragment carries the tag.
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_OTP) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.main_fragment_container, createOtpFragment(), FRAGMENT_TAG_OTP)
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
