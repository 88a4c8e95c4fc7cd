/*
 * Feeds the bank picker list: each bank becomes one data-bound row, marked when its code equals
 * the code passed in. The list diffing treats banks with the same code as the same row and redraws
 * a row only when the bank no longer equals the earlier one. Taps go to the listener, which is
 * handed to each row's binding.
 */
package com.elbelia.forum.feature.bank

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elbelia.forum.model.Bank
import unnamed.ItemBankBindingBase

/**
 * The rows of BankListFragment: one item_bank a bank, the one of [selectedBankId] marked; a tap
 * goes to [listener]. The list's binding hands it the banks (RecyclerBindings.setItems).
 */
class BankListAdapter(private val selectedBankId: String?) :
    ListAdapter<Bank, BankListAdapter.ViewHolder>(object : DiffUtil.ItemCallback<Bank>() {
        /**
         * Rows are matched by bank code, so a bank whose other fields change keeps its row and is
         * only rebound.
         */
        override fun areItemsTheSame(oldItem: Bank, newItem: Bank) = oldItem.code == newItem.code
        override fun areContentsTheSame(oldItem: Bank, newItem: Bank) = oldItem == newItem
    }) {

    // Read only while binding, so rows bound before it is set keep the old value until they are
    // bound again.
    var listener: OnBankClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemBankBindingBase.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bank = getItem(position)
        holder.binding.setBank(bank)
        // A null selected id marks no row unless a bank's code is also null.
        holder.binding.setSelected(bank.code == selectedBankId)
        holder.binding.setViewModel(listener)
        // Applies the new values at once, so a reused row never shows the previous bank for a
        // frame.
        holder.binding.executePendingBindings()
    }

    class ViewHolder(val binding: ItemBankBindingBase) : RecyclerView.ViewHolder(binding.root)

    interface OnBankClickListener {
        fun onBankClicked(bank: Bank)
    }
}
