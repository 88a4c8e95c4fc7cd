package com.elbelia.forum.feature.creator.redeemcoin.info

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.elbelia.android.R
import com.elbelia.forum.feature.creator.redeemcoin.RedeemCoinAdapter
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import unnamed.BaseFragment
import unnamed.FragmentRedeemCoinInfoBinding
import unnamed.RedeemCoinInfoViewModel

/**
 * Redeem coin info list; the binding shows the view model's items and loading state and
 * refreshes it on swipe.
 */
class RedeemCoinInfoFragment : BaseFragment() {

    @Inject
    lateinit var viewModel: RedeemCoinInfoViewModel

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
        // The list's rows are the redeem screen's rows (RedeemCoinItem), shown by its adapter.
        binding.recyclerView.adapter = RedeemCoinAdapter(object : RedeemCoinAdapter.OnRedeemListener {
            override fun onLinkClicked(url: String) = Unit
            override fun onCollectClicked() = Unit
        })

        viewModel.error.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let { message -> showErrorMessage(message) }
        })
        // The first load is tracked as the screen view.
        viewModel.refresh(true)
        return binding.getRoot()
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
