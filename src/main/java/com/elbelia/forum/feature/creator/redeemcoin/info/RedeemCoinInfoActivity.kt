package com.elbelia.forum.feature.creator.redeemcoin.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.elbelia.android.R
import com.elbelia.forum.base.BaseActivity

/**
 * The redeem screen's info page (its tooltip menu item): hosts RedeemCoinInfoFragment under the
 * same toolbar-and-container layout as the collect coin guide.
 */
class RedeemCoinInfoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_collect_coin_info)
        setSupportActionBar(findViewById<Toolbar>(R.id.top_toolbar))
        supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
        // A recreated activity gets its fragment back from the fragment manager.
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.main_fragment_container, RedeemCoinInfoFragment.newInstance(), FRAGMENT_TAG)
                .commit()
        }
        setTitle(R.string.creator_coin_kaskuscoin)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        private const val FRAGMENT_TAG = "FRAGMENT_TAG_REDEEM_COIN_INFO"

        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, RedeemCoinInfoActivity::class.java)
        }
    }
}
