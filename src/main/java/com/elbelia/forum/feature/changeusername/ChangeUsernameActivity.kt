/*
 * Hosts one ChangeUsernameFragment under a toolbar whose up button finishes the activity. On first
 * creation it builds the fragment from the navigation source in the intent extra and adds it under
 * a tag. After recreation the fragment manager already holds it, so it is found by that tag
 * instead. The fragment is shown in onStart and hidden in onStop.
 */
package com.elbelia.forum.feature.changeusername

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.elbelia.android.R
import com.elbelia.forum.base.BaseActivity

/**
 * Activity to display a User's Change Username Page
 */
class ChangeUsernameActivity : BaseActivity() {

    private var fragment: ChangeUsernameFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.partial_static_toolbar_container)
        setSupportActionBar(findViewById(R.id.top_toolbar))

        // The !! relies on setSupportActionBar having just installed the toolbar.
        val supportActionBar = supportActionBar!!
        supportActionBar.setDisplayHomeAsUpEnabled(true)
        supportActionBar.setHomeButtonEnabled(true)

        var fragment = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG)
                as? ChangeUsernameFragment
        if (fragment == null) {
            // The non-null cast throws if the extra is missing, so the intent must come from
            // createIntent.
            val source = intent.getSerializableExtra(EXTRA_NAVIGATION_SOURCE)
                    as ChangeUsernameFragment.NavigationSource
            fragment = ChangeUsernameFragment.newInstance(source)

            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.add(R.id.main_fragment_container, fragment,
                    FRAGMENT_TAG).commit()
        }
        // Kept so onStart and onStop can show and hide it; their !! depends on onCreate having
        // run.
        this.fragment = fragment
        title = getString(R.string.label_changeusername)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()

        supportFragmentManager.beginTransaction()
                .show(fragment!!)
                .commit()
    }

    override fun onStop() {
        // commitAllowingStateLoss is used because onStop can run after state is saved, where a
        // plain commit throws IllegalStateException.
        supportFragmentManager.beginTransaction()
                .hide(fragment!!)
                .commitAllowingStateLoss()
        super.onStop()
    }

    companion object {

        private const val EXTRA_NAVIGATION_SOURCE = "EXTRA_NAVIGATION_SOURCE"

        private const val FRAGMENT_TAG = "CHANGE_USERNAME_FRAGMENT_TAG"

        /**
         * Creates a new [Intent] for this Activity.
         *
         * @param context context
         * @param navigationSource the source where [Intent] is created
         * @return new instance of [Intent] with proper parameters
         */
        fun createIntent(context: Context, navigationSource: ChangeUsernameFragment.NavigationSource): Intent {
            val intent = Intent(context, ChangeUsernameActivity::class.java)
            // NavigationSource is an enum and therefore Serializable, matching the
            // getSerializableExtra read in onCreate.
            intent.putExtra(EXTRA_NAVIGATION_SOURCE, navigationSource)

            return intent
        }
    }
}
