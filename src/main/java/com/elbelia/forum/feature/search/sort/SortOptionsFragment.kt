/*
 * Lets the user pick a sort field and an order, each from a string-array resource shown in its own
 * vertical list with dividers. The host reads the current picks through sort and order. Each pick
 * starts from the value passed to newInstance and is updated by the adapter's selection callback.
 * It survives view recreation through the instance fields and process death through the saved
 * state bundle. The view binding and both adapters exist only between onCreateView and
 * onDestroyView.
 */
package com.elbelia.forum.feature.search.sort

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elbelia.android.R
import unnamed.ArrayUtils
import unnamed.BaseFragment
import unnamed.DividerItemDecorations
import dagger.android.support.AndroidSupportInjection
import unnamed.OrderSortBinding

class SortOptionsFragment : BaseFragment() {

    private var sortAdapter: SortAdapter? = null
    private var orderAdapter: SortAdapter? = null

    private var _binding: OrderSortBinding? = null
    /**
     * Throws when accessed before onCreateView or after onDestroyView, because _binding is null
     * outside that span.
     */
    private val binding: OrderSortBinding
        get() = _binding!!

    private var selectedSort: String? = null
    /**
     * Stays null until onViewCreated runs, or afterwards if neither saved state nor the arguments
     * hold a value.
     */
    val sort: String?
        get() = selectedSort

    private var selectedOrder: String? = null
    val order: String?
        get() = selectedOrder

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = OrderSortBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Clearing each listener and RecyclerView adapter breaks the links between the old views, the
     * adapters and this fragment, so none of them keeps the destroyed view tree alive. The !!
     * assumes onViewCreated ran for this view, since both adapters are only created there.
     */
    override fun onDestroyView() {
        val sortAdapter: SortAdapter = sortAdapter!!
        sortAdapter.setOnSortSelectedListener(null)
        this.sortAdapter = null
        binding.rvSortSelector.adapter = null
        val orderAdapter: SortAdapter = orderAdapter!!
        orderAdapter.setOnSortSelectedListener(null)
        this.orderAdapter = null
        binding.rvOrderSelector.adapter = null

        _binding = null

        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.run {
            putString("BUNDLE_SELECTED_SORT", selectedSort)
            putString("BUNDLE_SELECTED_ORDER", selectedOrder)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvOrderSelector.isNestedScrollingEnabled = false
        binding.rvSortSelector.isNestedScrollingEnabled = false

        // The live field wins first, then saved state, then the launch arguments. Example: the
        // fragment opens with sort A and the user picks B. If only the view is recreated, the
        // field still holds B. After process death the field is null and saved state gives B. Only
        // a fresh fragment falls back to A.
        selectedSort = selectedSort
                ?: savedInstanceState?.getString("BUNDLE_SELECTED_SORT")
                        ?: requireArguments().getString("ARGUMENT_SORT_CHOICE")

        selectedOrder = selectedOrder
                ?: savedInstanceState?.getString("BUNDLE_SELECTED_ORDER")
                        ?: requireArguments().getString("ARGUMENT_ORDER_CHOICE")

        setupSortList()
        setupOrderList()
    }

    /**
     * A new adapter is built each time the view is created and starts from the current
     * selectedOrder. Its listener writes each pick straight into the field that order exposes and
     * onSaveInstanceState stores.
     */
    private fun setupOrderList() {
        val orderParams: Array<String> = resources.getStringArray(R.array.order_param)
        val items: List<String> = orderParams.toList()

        orderAdapter = SortAdapter(items, selectedOrder)
        orderAdapter!!.setOnSortSelectedListener(object : SortAdapter.OnSortSelectedListener {
            override fun onSortSelected(sort: String?) {
                selectedOrder = sort
            }
        })

        binding.rvOrderSelector.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            adapter = orderAdapter

            val context = requireContext()
            val layoutManager = layoutManager as LinearLayoutManager
            val dividerItemDecoration = DividerItemDecorations.create(context, layoutManager)
            addItemDecoration(dividerItemDecoration)
        }
    }

    /**
     * Works the same way as setupOrderList, using the sort_param array and selectedSort.
     */
    private fun setupSortList() {
        val sortParams: Array<String> = resources.getStringArray(R.array.sort_param)
        val items: List<String> = sortParams.toList()

        sortAdapter = SortAdapter(items, selectedSort)
        sortAdapter!!.setOnSortSelectedListener(object : SortAdapter.OnSortSelectedListener {
            override fun onSortSelected(sort: String?) {
                selectedSort = sort
            }
        })
        binding.rvSortSelector.apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            adapter = sortAdapter

            val context = requireContext()
            val layoutManager = layoutManager as LinearLayoutManager
            val dividerItemDecoration = DividerItemDecorations.create(context, layoutManager)
            addItemDecoration(dividerItemDecoration)
        }
    }

    companion object Factory {
        /**
         * Null values are stored as they are, so the fragment reads null for that choice unless
         * saved state supplies one.
         */
        fun newInstance(currentSort: String?, currentOrder: String?): SortOptionsFragment {
            return SortOptionsFragment().also {
                it.arguments = Bundle().apply {
                    putString("ARGUMENT_SORT_CHOICE", currentSort)
                    putString("ARGUMENT_ORDER_CHOICE", currentOrder)
                }
            }
        }
    }

}
