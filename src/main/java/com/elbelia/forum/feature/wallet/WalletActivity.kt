package com.elbelia.forum.feature.wallet

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.elbelia.android.R
import com.elbelia.forum.base.BaseActivity
import unnamed.WalletHistoryFragment

/**
 * Hosts WalletHistoryFragment, the user's wallet transactions (injected through
 * WalletActivitySubcomponent).
 */
class WalletActivity : BaseActivity() {

    companion object {
        private const val FRAGMENT_TAG_WALLET_HISTORY = "FRAGMENT_TAG_WALLET_HISTORY"

        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, WalletActivity::class.java)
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
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_WALLET_HISTORY) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.main_fragment_container, WalletHistoryFragment.newInstance(), FRAGMENT_TAG_WALLET_HISTORY)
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
