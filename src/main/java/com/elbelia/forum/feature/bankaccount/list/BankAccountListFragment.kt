/*
 * Shows the user's bank accounts in a list bound to an injected view model, and handles adding,
 * updating and deleting them. onAttach injects the view model and resolves the host listener,
 * onCreateView inflates the data binding, and onViewCreated wires the views, then the observers,
 * then triggers the first load. Observers on the view model's LiveData drive the progress dialog,
 * the swipe spinner, the empty-state view, the add menu item, retries and messages. Add and update
 * requests go to the host listener. Delete is confirmed in a dialog and then sent to the view
 * model.
 */
package com.elbelia.forum.feature.bankaccount.list

import android.content.Context
import android.graphics.drawable.Drawable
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
import unnamed.BankAccountListFragmentBinding
import unnamed.BankAccountListViewModel
import unnamed.BaseFragment
import unnamed.ClickListenerBase
import androidx.core.content.ContextCompat
import unnamed.DividerItemDecorations
import dagger.android.support.AndroidSupportInjection
import com.afollestad.materialdialogs.MaterialDialog
import unnamed.MenuItemTinter
import unnamed.PopupMenuHelper

/**
 * Also acts as the adapter's row-click listener, so every row tap arrives in onItemClick.
 */
class BankAccountListFragment : BaseFragment(), BankAccountListAdapter.OnBankAccountClickListener {

    companion object {
        fun newInstance() = BankAccountListFragment()
    }

    /**
     * Resolved in onAttach, preferring the parent fragment over the activity.
     */
    private lateinit var listener: BankAccountActionListener
    private lateinit var binding: BankAccountListFragmentBinding
    private lateinit var recyclerView: RecyclerView
    private lateinit var emptyStateView: RelativeLayout
    private lateinit var btnAddBank: Button
    private lateinit var progressDialog: MaterialDialog
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    /**
     * Original list background, saved so it can be restored when the list stops being empty.
     */
    private var listBackground: Drawable? = null

    @Inject
    lateinit var viewModel: BankAccountListViewModel
    private var adapter: BankAccountListAdapter? = null
    /**
     * Stays null until onPrepareOptionsMenu runs. Visibility changes that arrive before then are
     * dropped by the safe call, and onPrepareOptionsMenu reads the current value instead.
     */
    private var addMenuItem: MenuItem? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModel is set before onCreateView binds it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        val parent = parentFragment ?: context
        // If the parent fragment does not implement the interface, the context is cast instead. If
        // neither implements it, the cast throws ClassCastException.
        listener = parent as? BankAccountActionListener ?: context as BankAccountActionListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu and onPrepareOptionsMenu are never invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_bank_account_list,
            container,
            false
        )

        // Using the view's lifecycle means binding observations stop when the view is destroyed,
        // even if the fragment itself survives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        observeViewModel()

        // Loads only once per view model, so a recreated view reuses the loaded data instead of
        // fetching again.
        if (!viewModel.isLoaded()) viewModel.load()
    }

    override fun getMessageAnchorView(): View = binding.root

    override fun onDestroyView() {
        // Tears down the view-bound state: stops the spinner and dismisses the dialog so neither
        // outlives the view.
        viewModel.clear()
        swipeRefreshLayout.isRefreshing = false
        swipeRefreshLayout.clearAnimation()
        progressDialog.dismiss()

        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.menu_bank_account, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)

        addMenuItem = menu.findItem(R.id.menu_item_add)?.apply {
            // A null value before the first emission counts as hidden.
            isVisible = viewModel.addVisible().value ?: false
        }
        MenuItemTinter.tint(requireContext(), addMenuItem)
    }

    override fun onOptionsItemSelected(item: MenuItem) = if (item.itemId == R.id.menu_item_add) {
        listener.onAddBankAccountClicked()
        true
    } else {
        super.onOptionsItemSelected(item)
    }

    /**
     * Lets the host force a reload, bypassing the isLoaded check used in onViewCreated.
     */
    fun refresh() {
        viewModel.load()
    }

    private fun initViews() {
        recyclerView = binding.recyclerView
        listBackground = recyclerView.background
        emptyStateView = binding.emptyStateView
        swipeRefreshLayout = binding.swipeContainer
        btnAddBank = binding.btnAddBank

        adapter = BankAccountListAdapter().apply {
            setListener(this@BankAccountListFragment)
        }

        // The cast requires the layout to give the RecyclerView a LinearLayoutManager; any other
        // manager throws here.
        recyclerView.addItemDecoration(
            DividerItemDecorations.create(
                requireContext(),
                recyclerView.layoutManager as LinearLayoutManager
            )
        )
        recyclerView.adapter = adapter

        // Clears any shown message before reloading, so an old message does not stay over fresh
        // results.
        swipeRefreshLayout.setOnRefreshListener {
            dismissMessage()
            viewModel.load()
        }

        btnAddBank.setOnClickListener(object : ClickListenerBase() {
            override fun onViewClicked(v: View) {
                listener.onAddBankAccountClicked()
            }
        })

        // Built once per view as an indeterminate spinner. The progress observer shows and hides
        // it.
        progressDialog = MaterialDialog.Builder(requireActivity())
            .progress(true, 0)
            .content(R.string.general_label_waiting)
            .build()
    }

    override fun onItemClick(view: View, bankAccount: BankAccount) {
        showBankAccountMenu(view, bankAccount)
    }

    private fun showBankAccountMenu(view: View, bankAccount: BankAccount) {
        val popupMenu =
            PopupMenuHelper(requireActivity(), view).apply {
                inflate(R.menu.menu_more_bank_account)
                setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.menu_delete -> {
                            // Nothing is deleted yet; the account id only goes to the confirmation
                            // dialog.
                            showDeleteConfirmation(bankAccount.id)
                            true
                        }
                        R.id.menu_update -> {
                            listener.onUpdateBankAccountClicked(bankAccount)
                            true
                        }
                        else -> false
                    }
                }
            }
        popupMenu.show()
    }

    private fun showDeleteConfirmation(bankAccountId: String) {
        // Only the positive button calls viewModel.delete; cancelling or dismissing the dialog
        // changes nothing.
        MaterialDialog.Builder(requireActivity())
            .title(R.string.label_deleteconfirmation)
            .content(R.string.bankaccount_deleteconfirmation_message)
            .positiveText(R.string.label_delete)
            .positiveColor(ContextCompat.getColor(requireContext(), R.color.red))
            .negativeText(R.string.label_cancel)
            .onPositive { _, _ ->
                viewModel.delete(bankAccountId)
            }
            .build()
            .show()
    }

    private fun observeViewModel() {
        // getContentIfNotHandled yields the content only the first time, so a redelivered event
        // does not toggle the dialog again. peekContent then reads the same value for the
        // decision.
        viewModel.progress().observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let {
                if (event.peekContent()) {
                    progressDialog.show()
                } else {
                    progressDialog.hide()
                }
            }
        })

        viewModel.refreshing().observe(viewLifecycleOwner, Observer {
            // The non-null assertion means a null emission would throw.
            swipeRefreshLayout.isRefreshing = it!!
        })

        viewModel.emptyState().observe(viewLifecycleOwner, Observer {
            emptyStateView.run {
                // When empty, the list background is cleared and the empty view shown. Otherwise
                // the view is made INVISIBLE, which keeps its layout space, and the saved
                // background is put back.
                if (it!!) {
                    visibility = View.VISIBLE
                    recyclerView.setBackgroundResource(android.R.color.transparent)
                } else {
                    visibility = View.INVISIBLE
                    recyclerView.background = listBackground
                }
            }
        })

        viewModel.addVisible().observe(viewLifecycleOwner, Observer {
            // The safe call skips updates while the menu is not yet prepared.
            addMenuItem?.isVisible = it!!
        })

        viewModel.retry().observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let {
                // A retry event with true starts a fresh load; false is consumed and ignored.
                if (event.peekContent()) viewModel.load()
            }
        })

        viewModel.message().observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let {
                // Each message is shown once, anchored to the root view returned by
                // getMessageAnchorView.
                showMessage(event.peekContent())
            }
        })
    }

    /**
     * Must be implemented by the parent fragment or the activity, as checked in onAttach.
     */
    interface BankAccountActionListener {
        fun onAddBankAccountClicked()

        fun onUpdateBankAccountClicked(bankAccount: BankAccount)
    }
}
