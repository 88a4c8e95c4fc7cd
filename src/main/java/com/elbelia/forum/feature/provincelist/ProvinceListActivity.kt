/*
 * A single-choice screen: onCreate sets up the toolbar and, on a first start only, adds the
 * province list fragment, which calls back onProvinceSelected to set RESULT_OK with the chosen
 * Location and close the screen. The Up button goes through onBackPressed just like the back key.
 */
package com.elbelia.forum.feature.provincelist

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.elbelia.android.R
import com.elbelia.forum.base.BaseActivity
import com.elbelia.forum.model.Location

/**
 * Hosts ProvinceFragment; the picked province goes back to the caller under the province extra,
 * as EditProfileFragment reads it.
 */
class ProvinceListActivity : BaseActivity(), ProvinceFragment.Listener {

    companion object {
        /**
         * The key is private, so any caller reading the result must use this same string.
         */
        private const val EXTRA_PROVINCE = "com.elbelia.android.extras.province"
        private const val FRAGMENT_TAG_PROVINCE = "FRAGMENT_TAG_PROVINCE"

        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, ProvinceListActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.partial_static_toolbar_container)

        setSupportActionBar(findViewById(R.id.top_toolbar))
        // The non-null assertion depends on setSupportActionBar having just installed the toolbar,
        // which it does on the line above.
        supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        // After recreation the fragment manager has already restored the fragment.
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_PROVINCE) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.main_fragment_container, ProvinceFragment.newInstance(), FRAGMENT_TAG_PROVINCE)
                .commit()
        }
    }

    override fun onProvinceSelected(province: Location) {
        // Kotlin only accepts the Location here if it is Parcelable or Serializable, so that is
        // what travels back in the result intent.
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_PROVINCE, province))
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
