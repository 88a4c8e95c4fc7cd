/*
 * Hosts the redeem form by inflating a data-bound layout tied to the view model and then reacting
 * to the model's LiveData. It fills the view stub with the layout the model picks and shows
 * errors. It asks for confirmation before a redeem, and it hands finish and retry to the host
 * activity through RedeemListener. Every observer is bound to the view's lifecycle, and each new
 * view asks the model to refresh.
 */
package com.elbelia.forum.feature.creator.redeemcoin

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.afollestad.materialdialogs.MaterialDialog
import com.elbelia.android.R
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import unnamed.BaseFragment
import unnamed.FragmentRedeemCoinBinding
import unnamed.LivePostingView
import unnamed.RedeemCoinViewModel

/**
 * The redeem page of the redeem pager: coin summary and, by the view model's layoutRes, the
 * unverified-account, zero-coin or valid-coin part in the view stub.
 */
class RedeemCoinFragment : BaseFragment(), LivePostingView {

    /**
     * Null when the host does not implement RedeemListener; finish and retry events are then
     * silently dropped.
     */
    private var listener: RedeemListener? = null

    @Inject
    lateinit var viewModel: RedeemCoinViewModel

    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that span
     * throws.
     */
    private var _binding: FragmentRedeemCoinBinding? = null
    private val binding: FragmentRedeemCoinBinding
        get() = _binding!!

    override fun onAttach(context: Context) {
        // Injection comes before anything else, so viewModel is set by the time onCreateView reads
        // it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        listener = context as? RedeemListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val contentView: FragmentRedeemCoinBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_redeem_coin,
            container,
            false
        )
        contentView.setLifecycleOwner(viewLifecycleOwner)
        contentView.setViewModel(viewModel)
        _binding = contentView

        viewModel.layoutRes.observe(viewLifecycleOwner, Observer {
            // The stub inflates once; later summaries keep the part it already shows.
            binding.viewStub.viewStub?.apply {
                layoutResource = it
                inflate()
                // the part's binding follows the view model's values as the page's binding does
                binding.viewStub.binding?.lifecycleOwner = viewLifecycleOwner
            }
        })
        viewModel.errorEvent.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let { message -> showErrorMessage(message) }
        })
        viewModel.confirmDialogEvent.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let {
                // The dialog's text is the selected option, or empty when none is set; only the
                // positive button starts redeemCoin, and cancel just closes the dialog.
                MaterialDialog.Builder(requireContext())
                    .content(viewModel.selectedRedeemOption.orEmpty())
                    .positiveText(android.R.string.ok)
                    .negativeText(android.R.string.cancel)
                    .onPositive { _, _ -> viewModel.redeemCoin() }
                    .show()
            }
        })
        // Leaving the redeem page: the ID-card screen (finish) or the wallet (retry).
        viewModel.finishEvent.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let { listener?.onRedeemDismissed() }
        })
        viewModel.retryEvent.observe(viewLifecycleOwner, Observer {
            it.getContentIfNotHandled()?.let { listener?.onCancelRedeem() }
        })

        // Called on every view creation, so returning to this page reloads the view model's data.
        viewModel.refresh(true)
        return binding.getRoot()
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment keeps no binding to a destroyed view; the observers
        // stop with viewLifecycleOwner.
        _binding = null
        super.onDestroyView()
    }

    override fun getMessageAnchorView(): View {
        // Messages are anchored to the page's root; calling this while no view exists throws
        // through binding.
        return binding.getRoot()
    }

    override fun scrollToTop() {
        // Moves the root view's content back to its origin.
        binding.getRoot().scrollTo(0, 0)
    }

    /**
     * Implemented by the host activity; onRedeemDismissed answers finishEvent and onCancelRedeem
     * answers retryEvent.
     */
    interface RedeemListener {
        fun onCancelRedeem()
        fun onRedeemDismissed()
    }

    companion object {
        fun newInstance(): RedeemCoinFragment = RedeemCoinFragment()
    }
}
