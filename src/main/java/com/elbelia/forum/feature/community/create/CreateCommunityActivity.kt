package com.elbelia.forum.feature.community.create

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.Surface
import androidx.lifecycle.lifecycleScope
import com.elbelia.android.feature.categorypicker.CategoryPickerActivity
import com.elbelia.forum.MainActivity
import com.elbelia.forum.base.BaseActivity
import com.elbelia.forum.model.Channel
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.CreateCommunityViewModel
import unnamed.ElbeliaTheme
import unnamed.LayoutsCreateCommunity

/**
 * The create-community form (LayoutsCreateCommunity). The channel field opens the channel
 * picker; once the community is created it opens in the main screen and this screen closes.
 */
class CreateCommunityActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, CreateCommunityActivity::class.java)
    }

    @Inject
    lateinit var viewModel: CreateCommunityViewModel

    // The picker returns the chosen channel under "EXTRA_CHANNEL" with RESULT_OK; a cancelled
    // pick keeps the current channel.
    private val channelPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            viewModel.setSelectedChannel(result.data!!.getParcelableExtra<Channel>("EXTRA_CHANNEL")!!)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ElbeliaTheme(viewModel.isDarkTheme) {
                Surface {
                    LayoutsCreateCommunity(
                        viewModel = viewModel,
                        onNavigate = {
                            channelPickerLauncher.launch(
                                CategoryPickerActivity.Companion.createIntent(this, viewModel.selectedChannelValue)
                            )
                        },
                        onBack = ::finish,
                    )
                }
            }
        }
        // The permission check loads the form's settings after it succeeds.
        viewModel.checkPermissionToCreateCommunity()
        // A non-empty value is the id of the created community.
        lifecycleScope.launch {
            viewModel.createdCommunityName.collect { communityId ->
                if (communityId.isNotEmpty()) {
                    startActivity(MainActivity.createCategoryIntent(this@CreateCommunityActivity, communityId))
                    finish()
                }
            }
        }
    }
}
