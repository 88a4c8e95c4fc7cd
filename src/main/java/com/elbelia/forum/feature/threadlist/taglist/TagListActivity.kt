package com.elbelia.forum.feature.threadlist.taglist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material.Surface
import androidx.compose.runtime.currentComposer
import com.elbelia.forum.base.BaseActivity
import com.elbelia.forum.feature.search.list.SearchListActivity
import com.elbelia.forum.model.Category
import javax.inject.Inject
import unnamed.TagListTracker
import unnamed.ElbeliaTheme
import unnamed.TagListViewModel
import unnamed.TagListContentKt

/**
 * All tags of one community (tagListContent). A tag opens the search of threads with that tag.
 * TagListModule reads the community from the "EXTRA_COMMUNITY" extra.
 */
class TagListActivity : BaseActivity() {

    companion object {
        private const val EXTRA_COMMUNITY = "EXTRA_COMMUNITY"

        @JvmStatic
        fun newIntent(context: Context, community: Category): Intent =
            Intent(context, TagListActivity::class.java).putExtra(EXTRA_COMMUNITY, community)
    }

    @Inject
    lateinit var viewModel: TagListViewModel

    @Inject
    lateinit var tracker: TagListTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ElbeliaTheme(isDarkModeEnabled()) {
                Surface {
                    // tagListContent is written in Java, so it takes the composer itself.
                    TagListContentKt.tagListContent(viewModel, { tag: String ->
                        tracker.trackTagSelected(tag)
                        startActivity(SearchListActivity.createTagSearchIntent(this, tag))
                    }, currentComposer, 0)
                }
            }
        }
        tracker.trackCommunityView()
    }
}
