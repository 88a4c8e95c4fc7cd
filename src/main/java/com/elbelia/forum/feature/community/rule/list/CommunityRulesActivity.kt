/*
 * newIntent carries the community id and a loyalty flag. onCreate inflates the binding and builds
 * ListRuleViewModel through a factory, using the id and the injected services. The view model is
 * the shared state: the layout reads it through data binding, and RuleListAdapter receives it
 * directly. The rule loads start at the end of onCreate.
 */
package com.elbelia.forum.feature.community.rule.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.elbelia.forum.base.BaseActivity
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject
import unnamed.CommunityService
import unnamed.ListRuleViewModelFactory
import unnamed.FragmentRuleBinding
import unnamed.ListRuleViewModel
import unnamed.RuleListAdapter
import unnamed.ThemeManager

/**
 * Shows one community's rules (fragment_rule bound to ListRuleViewModel, its rows in RuleListAdapter):
 * the rules are loaded on start and on a swipe, and the view model's errors are shown as messages.
 */
class CommunityRulesActivity : BaseActivity() {

    companion object {
        private const val EXTRA_CATEGORY_ID = "EXTRA_CATEGORY_ID"
        private const val EXTRA_IS_LOYALTY_ENABLED = "EXTRA_IS_LOYALTY_ENABLED"

        @JvmStatic
        fun newIntent(context: Context, categoryId: String, isLoyaltyEnabled: Boolean): Intent =
            Intent(context, CommunityRulesActivity::class.java)
                .putExtra(EXTRA_CATEGORY_ID, categoryId)
                .putExtra(EXTRA_IS_LOYALTY_ENABLED, isLoyaltyEnabled)
    }

    @Inject
    lateinit var communityService: CommunityService

    @Inject
    lateinit var themeManager: ThemeManager

    @Inject
    lateinit var dispatcher: CoroutineDispatcher

    private lateinit var binding: FragmentRuleBinding
    private lateinit var viewModel: ListRuleViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentRuleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The !! throws when the intent lacks the category id. ViewModelProvider calls the factory
        // only if no ListRuleViewModel is already stored for this activity, so a rotation keeps
        // the first instance.
        val factory = ListRuleViewModelFactory(
            intent.getStringExtra(EXTRA_CATEGORY_ID)!!, communityService, themeManager, dispatcher
        )
        viewModel = ViewModelProvider(this, factory).get(ListRuleViewModel::class.java)
        // Without a lifecycle owner, LiveData bound in the layout would not be observed and the
        // views would not update.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        // The night mode flag is read once, when the activity is created.
        binding.ruleList.adapter = RuleListAdapter(viewModel, themeManager.isNightModeActive())

        // Each event's content is taken through getContentIfNotHandled, and a null result shows
        // nothing.
        viewModel.errorMessage.observe(this) { event ->
            event.getContentIfNotHandled()?.let { showErrorMessage(it) }
        }
        // Both loads run on every onCreate, rotation included, because nothing checks
        // savedInstanceState first.
        viewModel.getCommunitySettings()
        viewModel.refresh()
    }
}
