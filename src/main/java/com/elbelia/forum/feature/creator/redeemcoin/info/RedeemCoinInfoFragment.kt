package com.elbelia.forum.feature.creator.redeemcoin.info

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.elbelia.android.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import unnamed.BaseFragment
import unnamed.CoinSetting
import unnamed.CollectCoinInfoAdapter
import unnamed.CollectCoinInfoItem
import unnamed.FragmentRedeemCoinInfoBinding
import unnamed.HtmlFormatter
import unnamed.LocaleProvider
import unnamed.RedeemCoinInfoViewModel

/**
 * Redeem coin info list; the binding shows the view model's items and loading state and
 * refreshes it on swipe.
 */
class RedeemCoinInfoFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: RedeemCoinInfoViewModel

    @Inject
    lateinit var localizationProvider: LocaleProvider

    private var _binding: FragmentRedeemCoinInfoBinding? = null
    private val binding: FragmentRedeemCoinInfoBinding
        get() = _binding!!

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val contentView: FragmentRedeemCoinInfoBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_redeem_coin_info,
            container,
            false
        )
        contentView.setLifecycleOwner(viewLifecycleOwner)
        contentView.setViewModel(viewModel)
        _binding = contentView
        // The list's rows are guide steps, shown as the collect coin guide shows its own.
        binding.recyclerView.adapter = CollectCoinInfoAdapter()
        viewModel.info.observe(viewLifecycleOwner, Observer { viewModel.setItems(infoItems(it)) })

        viewModel.error.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let { message -> showErrorMessage(message) }
        })
        // The first load is tracked as the screen view.
        viewModel.refresh(true)
        return binding.getRoot()
    }

    /**
     * The coin settings' steps, built as the collect coin guide builds its coin steps (4 and 5): the
     * views a coin collect takes and the redeem point amount, then what happens to the views left over.
     */
    private fun infoItems(setting: CoinSetting): List<CollectCoinInfoItem> {
        val locale = localizationProvider.locale
        val minRedeem = HtmlFormatter.formatNumber(setting.conversionSetting.minRedeemView.toLong(), locale)
        return listOf(
            CollectCoinInfoItem("1", R.drawable.collect_coin, getString(
                R.string.creator_collectcoin_info_collectcoin_format, minRedeem,
                HtmlFormatter.formatNumber(setting.redeemPointSetting.defaultRedeemValue.toLong(), locale))),
            CollectCoinInfoItem("2", R.drawable.collect_coin_remainder, getString(
                R.string.creator_collectcoin_info_collectcoinremainder_format, minRedeem))
        )
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun getMessageAnchorView(): View {
        return binding.getRoot()
    }

    companion object {
        fun newInstance(): RedeemCoinInfoFragment = RedeemCoinInfoFragment()
    }
}
