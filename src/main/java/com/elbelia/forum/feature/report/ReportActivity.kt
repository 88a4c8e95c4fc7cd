/*
 * Hosts a ReportFragment below a toolbar and builds it from the intent extras that createIntent
 * writes. When the fragment reports a submission, the activity returns RESULT_OK to its caller and
 * finishes. On recreation the existing fragment is found by tag, so a second copy is not added.
 */
package com.elbelia.forum.feature.report

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.elbelia.android.R
import com.elbelia.forum.base.BaseActivity
import org.junit.Assert
import unnamed.ReportType

class ReportActivity : BaseActivity(), ReportFragment.Callbacks {
    /**
     * Set in onCreate to either the restored fragment or a new one; used later to hide the
     * keyboard.
     */
    private var reportFragment: ReportFragment? = null

    override fun onReportSubmitted() {
        // Lets the caller tell a submitted report apart from a cancelled screen.
        setResult(RESULT_OK)
        finish()
    }

    public override fun shouldRefreshOnResume(): Boolean {
        return false
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.partial_static_toolbar_container)
        setSupportActionBar(findViewById(R.id.top_toolbar) as Toolbar)
        val actionbar = getSupportActionBar()
        Assert.assertNotNull(actionbar)
        actionbar!!.setTitle(getString(R.string.message_general_reportthread))
        actionbar.setDisplayHomeAsUpEnabled(true)
        actionbar.setHomeButtonEnabled(true)
        val fragmentmanager = getSupportFragmentManager()
        // After recreation the fragment manager has already restored the fragment, so the
        // arguments are read only when none is found.
        var fragment = fragmentmanager.findFragmentByTag(FRAGMENT_TAG_REPORT) as? ReportFragment
        if (fragment == null) {
            val reportfragmentfactory = ReportFragment
            // Category id, reported id and reporter are required, and a missing extra throws here.
            // Thread title and community name may be null.
            val s = getIntent().getStringExtra("com.elbelia.android.extras.EXTRA_CATEGORY_ID")!!
            val s1 = getIntent().getStringExtra("com.elbelia.android.extras.EXTRA_REPORTED_ID")!!
            // The cast fails if the extra is absent or is not a ReportType.
            val contenttype = getIntent().getSerializableExtra("com.elbelia.android.extras.EXTRA_REPORTED_TYPE") as ReportType
            val s2 = getIntent().getStringExtra("com.elbelia.android.extras.EXTRA_REPORTER")!!
            val s3 = getIntent().getStringExtra("com.elbelia.android.extras.EXTRA_THREAD_TITLE")
            val s4 = getIntent().getStringExtra("com.elbelia.android.extras.EXTRA_COMMUNITY_NAME")
            fragment = reportfragmentfactory.newInstance(s, s1, contenttype, s2, s3, s4)
            fragmentmanager.beginTransaction().add(R.id.main_fragment_container, fragment, FRAGMENT_TAG_REPORT).commit()
        }
        reportFragment = fragment
    }

    public override fun onOptionsItemSelected(menuitem: MenuItem): Boolean {
        val flag = true
        // For this item id the keyboard is hidden first, then back navigation runs. Other items go
        // to the superclass.
        if (menuitem.getItemId() == 16908332) {
            reportFragment!!.hideKeyboard()
            onBackPressed()
            return flag
        } else {
            return super.onOptionsItemSelected(menuitem)
        }
    }

    companion object {
        private const val FRAGMENT_TAG_REPORT = "FRAGMENT_TAG_REPORT"

        /**
         * The extra keys must match the ones onCreate reads, or the activity throws on launch.
         */
        fun createIntent(
            context: Context,
            categoryId: String,
            reportedId: String,
            reportedType: ReportType,
            reporter: String,
            threadTitle: String? = null,
            communityName: String? = null
        ): Intent {
            val intent: Intent
            intent = Intent(context, ReportActivity::class.java)
            intent.putExtra("com.elbelia.android.extras.EXTRA_CATEGORY_ID", categoryId)
            intent.putExtra("com.elbelia.android.extras.EXTRA_REPORTED_ID", reportedId)
            intent.putExtra("com.elbelia.android.extras.EXTRA_REPORTED_TYPE", reportedType)
            intent.putExtra("com.elbelia.android.extras.EXTRA_REPORTER", reporter)
            // A null title or community name is stored as is and is read back as null.
            intent.putExtra("com.elbelia.android.extras.EXTRA_THREAD_TITLE", threadTitle)
            intent.putExtra("com.elbelia.android.extras.EXTRA_COMMUNITY_NAME", communityName)
            return intent
        }
    }
}
