package com.elbelia.forum.feature.giphy

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.elbelia.android.R
import com.elbelia.forum.base.BaseActivity

/**
 * Hosts GiphyFragment, the GIF search of the post editors; the picked GIF's URL goes back to the
 * editor under EXTRA_GIF_IMAGE_URL, as CreatePostFragment and CreateThreadContentFragment read it.
 */
class GiphyActivity : BaseActivity(), GiphyFragment.FragmentListener {

    companion object {
        private const val EXTRA_GIF_IMAGE_URL = "com.elbelia.android.extras.EXTRA_GIF_IMAGE_URL"
        private const val FRAGMENT_TAG_GIPHY = "FRAGMENT_TAG_GIPHY"

        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, GiphyActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.partial_static_toolbar_container)

        setSupportActionBar(findViewById(R.id.top_toolbar))
        supportActionBar!!.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        // After recreation the fragment manager has already restored the fragment.
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_TAG_GIPHY) == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.main_fragment_container, GiphyFragment.newInstance(), FRAGMENT_TAG_GIPHY)
                .commit()
        }
    }

    override fun onGifSelected(imageUrl: String) {
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_GIF_IMAGE_URL, imageUrl))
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
