/*
 * Lists bank accounts and forwards the user's choice, or a request to add a bank, to a host
 * implementing DestinationListener. The injected view model loads the accounts and exposes empty,
 * add-menu visibility and message LiveData. The fragment observes these to drive the empty view,
 * the toolbar add item and messages. Adding a bank can start from either the add button or the
 * menu_item_add action, and both call onAddBankClicked. The host can call reloadData to fetch the
 * list again.
 */
package com.elbelia.forum.feature.bankaccount.destinationlist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elbelia.android.R
import com.elbelia.forum.model.BankAccount
import javax.inject.Inject
import unnamed.BankAccountDestinationListBinding
import unnamed.BankAccountDestinationViewModel
import unnamed.BaseFragment
import unnamed.DividerItemDecorations
import dagger.android.support.AndroidSupportInjection
import unnamed.MenuItemTinter
import unnamed.ClickListenerBase
import unnamed.ViewUtils

class DestinationListFragment : BaseFragment(), BankAccountDestinationListAdapter.OnBankAccountClickListener {

    @Inject
    lateinit var viewModel: BankAccountDestinationViewModel

    private lateinit var binding: BankAccountDestinationListBinding
    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyStateView: RelativeLayout
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var listener: DestinationListener
    private lateinit var btnAddBank: Button

    private var adapter: BankAccountDestinationListAdapter? = null
    private var addMenuItem: MenuItem? = null

    /**
     * Hands the inflated root to BaseFragment as the message anchor. Because binding is lateinit,
     * this throws if called before onCreateView.
     */
    override fun getMessageAnchorView(): View = binding.root

    override fun onAttach(context: Context) {
        // Injection precedes super.onAttach so viewModel is ready before later callbacks use it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        val parentFragment = parentFragment
        // The parent fragment is preferred as listener, with the host activity as fallback. If
        // neither implements DestinationListener, the cast throws ClassCastException.
        listener = parentFragment as? DestinationListener ?: context as DestinationListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, the options menu callbacks below are not invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_bank_account, menu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<BankAccountDestinationListBinding>(
                inflater, R.layout.fragment_destination_bank_account_list, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // The fragment is also bound as presenter, so layout expressions can reach it.
        binding.presenter = this

        this.binding = binding

        return binding.root
    }

    override fun onDestroyView() {
        // Cancels the pending load and resets the spinner before the views go away.
        viewModel.cancelLoading()
        swipeRefreshLayout.apply {
            isRefreshing = false
            clearAnimation()
        }

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        observeViewModel()

        // Fetches only when the view model reports nothing loaded. reloadData bypasses this check.
        if (!viewModel.isLoaded) {
            viewModel.loadBankAccounts()
        }
    }

    private fun observeViewModel() {
        viewModel.emptyState.observe(viewLifecycleOwner, Observer {
            emptyStateView.visibility = if (it) View.VISIBLE else View.INVISIBLE
            if (it) {
                recyclerView.setBackgroundResource(android.R.color.transparent)
            } else {
                ViewUtils.setBackground(recyclerView, recyclerView.background)
            }
        })
        // This can fire before the menu is built, when addMenuItem is still null.
        // onPrepareOptionsMenu then applies the current value.
        viewModel.addMenuVisible.observe(viewLifecycleOwner, Observer {
            addMenuItem?.isVisible = it
        })
        viewModel.message.observe(viewLifecycleOwner, Observer {
            with(it) {
                getContentIfNotHandled()?.let { showMessage(peekContent()) }
            }
        })
    }

    private fun setupViews() {
        recyclerView = binding.recyclerView
        emptyStateView = binding.emptyStateView
        swipeRefreshLayout = binding.swipeContainer
        btnAddBank = binding.btnAddBank

        // A null id from newInstance is passed through unchanged. requireArguments throws if
        // arguments were never set.
        adapter = BankAccountDestinationListAdapter(requireArguments()
                .getString("ARGUMENT_CHOSEN_BANK_ACCOUNT_ID"))
                .apply { listener = this@DestinationListFragment }
        // The layout must supply a LinearLayoutManager, or this cast throws.
        recyclerView.addItemDecoration(DividerItemDecorations.create(
                requireContext(), recyclerView.layoutManager as LinearLayoutManager))
        recyclerView.adapter = adapter

        // Both this button and the menu_item_add action end in the same listener call.
        btnAddBank.setOnClickListener(object : ClickListenerBase() {
            override fun onViewClicked(v: View) {
                listener.onAddBankClicked()
            }
        })
    }

    override fun onBankAccountClicked(bankAccount: BankAccount) {
        listener.onDestinationSelected(bankAccount)
    }

    fun reloadData() {
        // Unlike onViewCreated, this fetches whether or not accounts are already loaded.
        viewModel.loadBankAccounts()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_add -> {
                listener.onAddBankClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The item is cached so the addMenuVisible observer can toggle it later without rebuilding
        // the menu.
        addMenuItem = menu.findItem(R.id.menu_item_add)
        // If the LiveData holds no value yet, null falls back to false, so the item starts hidden
        // until the view model reports otherwise.
        addMenuItem?.run { isVisible = viewModel.addMenuVisible.value ?: false }
        MenuItemTinter.tint(requireContext(), addMenuItem)
    }

    interface DestinationListener {
        fun onAddBankClicked()
        fun onDestinationSelected(bankAccount: BankAccount)
    }

    companion object {

        /**
         * A new instance of [DestinationListFragment].
         *
         * @param sellerId id of the chosen bank account
         * @return a newly created [DestinationListFragment].
         */
        fun newInstance(sellerId: String?): DestinationListFragment {
            return DestinationListFragment().apply {
                arguments = Bundle().apply {
                    // setupViews reads the value back under this same key.
                    putString("ARGUMENT_CHOSEN_BANK_ACCOUNT_ID", sellerId)
                }
            }
        }
    }
}
