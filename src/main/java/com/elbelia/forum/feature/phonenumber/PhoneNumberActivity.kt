package com.elbelia.forum.feature.phonenumber

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.elbelia.android.R
import com.elbelia.forum.base.BaseActivity

/**
 * Hosts PhoneNumberFragment (the account's phone number and its verification state; the fragment sets the title).
 */
class PhoneNumberActivity : BaseActivity() {

    companion object {
        private const val FRAGMENT_TAG_PHONE_NUMBER = "FRAGMENT_TAG_PHONE_NUMBER"

        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, PhoneNumberActivity::class.java)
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
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_PHONE_NUMBER) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.main_fragment_container, PhoneNumberFragment.createInstance(), FRAGMENT_TAG_PHONE_NUMBER)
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
