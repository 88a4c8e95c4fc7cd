/*
 * Threads arrive as a parcelable list extra built by createIntent and are passed once to the
 * fragment, which sits in the shared toolbar layout's container; the toolbar's up arrow behaves
 * like back.
 */
package com.elbelia.forum.feature.threadlist.deletethread

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.elbelia.android.R
import com.elbelia.forum.base.BaseActivity
import com.elbelia.forum.model.SimpleThreadInfo

/**
 * Hosts ListDeletedThreadFragment: the whole list of threads the delete form is about to delete,
 * opened from the form's count line.
 */
class ListDeletedThreadActivity : BaseActivity() {

    companion object {
        private const val EXTRA_THREADS = "EXTRA_THREADS"
        private const val FRAGMENT_TAG_LIST_DELETED_THREAD = "FRAGMENT_TAG_LIST_DELETED_THREAD"

        /**
         * Build intents only through this method: onCreate reads EXTRA_THREADS with !!, so an
         * intent without it crashes on first creation.
         */
        fun createIntent(context: Context, threads: ArrayList<SimpleThreadInfo>): Intent =
            Intent(context, ListDeletedThreadActivity::class.java)
                .putParcelableArrayListExtra(EXTRA_THREADS, threads)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.partial_static_toolbar_container)

        setSupportActionBar(findViewById(R.id.top_toolbar))
        // The up arrow enabled here reaches onOptionsItemSelected as android.R.id.home.
        supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        // After recreation the fragment manager has already restored the fragment.
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_LIST_DELETED_THREAD) == null) {
            // The tag must match the lookup above, or a recreated activity would lay a second
            // fragment over the restored one.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.main_fragment_container,
                    ListDeletedThreadFragment.newInstance(intent.getParcelableArrayListExtra(EXTRA_THREADS)!!),
                    FRAGMENT_TAG_LIST_DELETED_THREAD
                )
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up is routed to back, so it returns to whichever screen started this one.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
