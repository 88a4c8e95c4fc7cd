/*
 * Shows a filterable list of banks and reports the one the user taps to a host that implements
 * BankPickListener. The injected view model owns loading and filtering. The fragment binds the
 * view model into the layout. It then mirrors the view model's loading, empty and error LiveData
 * onto the swipe indicator, the empty view and messages. Text typed into the toolbar filter goes
 * to filterBanks, and row taps go through onBankClicked to the host. setupViews must run before
 * observeViewModel, because the observers use the views it assigns.
 */
package com.elbelia.forum.feature.bank

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elbelia.android.R
import com.elbelia.forum.commonui.widget.EmptyStateView
import com.elbelia.forum.model.Bank
import javax.inject.Inject
import unnamed.BankListBinding
import unnamed.BankListViewModel
import unnamed.BaseFragment
import unnamed.DebouncingQueryTextListener
import unnamed.DividerItemDecorations
import dagger.android.support.AndroidSupportInjection
import unnamed.ViewUtils

class BankListFragment : BaseFragment(), BankListAdapter.OnBankClickListener {

    @Inject
    lateinit var viewModel: BankListViewModel

    private lateinit var binding: BankListBinding
    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyStateView: EmptyStateView
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var txtFilter: EditText
    private lateinit var fragmentListener: BankPickListener

    private var adapter: BankListAdapter? = null

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so viewModel is set before any later lifecycle
        // code reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        val parentFragment = parentFragment
        // The parent fragment is preferred as listener. Otherwise the host activity must implement
        // BankPickListener, or this cast throws ClassCastException.
        fragmentListener = parentFragment as? BankPickListener ?: context as BankPickListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<BankListBinding>(inflater, R.layout.fragment_bank_list, container, false)
        // With the view lifecycle owner, bound LiveData stops updating the layout once the view is
        // destroyed, even while the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        this.binding = binding

        return binding.root
    }

    override fun onDestroyView() {
        // Stops the running load and the refresh spinner before the views are torn down.
        viewModel.cancelLoading()
        swipeRefreshLayout.apply {
            isRefreshing = false
            clearAnimation()
        }

        adapter = null
        // Inside apply, the RecyclerView's own adapter property wins over the fragment field, so
        // this detaches the adapter from the list itself.
        recyclerView.apply {
            adapter = null
        }

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        observeViewModel()

        // The call is skipped while a load is already running, so recreating the view does not
        // start a second load.
        if (!viewModel.isLoading) {
            viewModel.loadBanks()
        }
    }

    private fun observeViewModel() {
        viewModel.loadingState.observe(viewLifecycleOwner, Observer {
            swipeRefreshLayout.isRefreshing = it
        })
        viewModel.emptyState.observe(viewLifecycleOwner, Observer {
            // INVISIBLE keeps the empty view's space in the layout, unlike GONE.
            emptyStateView.visibility = if (it) View.VISIBLE else View.INVISIBLE
            if (it) {
                recyclerView.setBackgroundResource(android.R.color.transparent)
            } else {
                ViewUtils.setBackground(recyclerView, recyclerView.background)
            }
        })
        viewModel.errorState.observe(viewLifecycleOwner, Observer {
            with(it) {
                getContentIfNotHandled()?.let { showMessage(peekContent()) }
            }
        })
    }

    private fun setupViews() {
        recyclerView = binding.recyclerView
        emptyStateView = binding.emptyStateView
        swipeRefreshLayout = binding.swipeRefreshLayout
        txtFilter = binding.toolbar.txtFilter

        // The id given to newInstance, possibly null, is handed to the adapter. requireArguments
        // throws if the fragment was created without arguments.
        adapter = BankListAdapter(requireArguments().getString("ARGUMENT_BANK_ID")).apply { listener = this@BankListFragment }
        // The layout must give the RecyclerView a LinearLayoutManager. Any other manager, or none,
        // makes this cast throw.
        recyclerView.addItemDecoration(DividerItemDecorations.create(
                requireContext(), recyclerView.layoutManager as LinearLayoutManager))
        recyclerView.adapter = adapter

        txtFilter.addTextChangedListener(DebouncingQueryTextListener(lifecycle) { viewModel.filterBanks(it) })
        txtFilter.setHint(R.string.selection_placeholder_bank)
    }

    override fun onBankClicked(bank: Bank) {
        fragmentListener.onBankChosen(bank)
    }

    interface BankPickListener {
        fun onBankChosen(bank: Bank)
    }

    companion object {

        /**
         * A new instance of [BankListFragment].
         *
         * @param bankId bank id
         * @return a newly created [BankListFragment].
         */
        fun newInstance(bankId: String?): BankListFragment {
            return BankListFragment().apply {
                arguments = Bundle().apply {
                    putString("ARGUMENT_BANK_ID", bankId)
                }
            }
        }
    }

}
