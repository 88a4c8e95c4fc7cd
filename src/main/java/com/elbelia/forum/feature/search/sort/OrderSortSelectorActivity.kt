package com.elbelia.forum.feature.search.sort

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.elbelia.android.R
import com.elbelia.forum.base.BaseActivity

/**
 * Hosts SortOptionsFragment, the sort field and order pickers of a search (injected through
 * OrderSortSelectorActivitySubcomponent). Leaving the screen hands the picked sort and order back
 * to the caller (EXTRA_SORT_RESULT, EXTRA_ORDER_RESULT).
 */
class OrderSortSelectorActivity : BaseActivity() {

    companion object {
        private const val FRAGMENT_TAG_SORT_OPTIONS = "FRAGMENT_TAG_SORT_OPTIONS"
        private const val EXTRA_SORT = "com.elbelia.android.extras.EXTRA_SORT"
        private const val EXTRA_ORDER = "com.elbelia.android.extras.EXTRA_ORDER"
        private const val EXTRA_SORT_RESULT = "com.elbelia.android.extras.EXTRA_SORT_RESULT"
        private const val EXTRA_ORDER_RESULT = "com.elbelia.android.extras.EXTRA_ORDER_RESULT"

        /** The current sort and order are preselected in the pickers. */
        @JvmStatic
        fun createIntent(context: Context, sort: String?, order: String?): Intent =
            Intent(context, OrderSortSelectorActivity::class.java)
                .putExtra(EXTRA_SORT, sort)
                .putExtra(EXTRA_ORDER, order)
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
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_SORT_OPTIONS) == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.main_fragment_container,
                    SortOptionsFragment.newInstance(intent.getStringExtra(EXTRA_SORT), intent.getStringExtra(EXTRA_ORDER)),
                    FRAGMENT_TAG_SORT_OPTIONS
                )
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

    override fun finish() {
        // The fragment keeps the picks; they are read once, as the screen closes.
        (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_SORT_OPTIONS) as? SortOptionsFragment)?.let {
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra(EXTRA_SORT_RESULT, it.sort).putExtra(EXTRA_ORDER_RESULT, it.order)
            )
        }
        super.finish()
    }
}
