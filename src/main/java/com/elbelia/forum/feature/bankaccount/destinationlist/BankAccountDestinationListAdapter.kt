/*
 * Lists bank accounts as destinations to choose from. The accounts come through ListAdapter,
 * diffed by id. Each row shows the bank name and then the number and holder together. A check
 * image is visible only on the account whose id matches the one passed in. A tap hands that row's
 * account to the listener current at tap time.
 */
package com.elbelia.forum.feature.bankaccount.destinationlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elbelia.android.R
import com.elbelia.forum.model.BankAccount

/**
 * Rows of DestinationListFragment: one per bank account (the bank, the account number and the
 * holder), the chosen one marked; a tap hands the account to the listener. The data binding of the
 * list submits the accounts.
 */
class BankAccountDestinationListAdapter(private val chosenBankAccountId: String?) :
    ListAdapter<BankAccount, BankAccountDestinationListAdapter.ViewHolder>(DIFF_CALLBACK) {

    interface OnBankAccountClickListener {
        fun onBankAccountClicked(bankAccount: BankAccount)
    }

    /**
     * Read when a row is tapped, not when it is bound, so setting it later still reaches rows
     * already shown.
     */
    var listener: OnBankAccountClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_destination_bank_account, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val account = getItem(position)
        // An account without a bank shows an empty bank name.
        holder.bankName.text = account.bank?.name
        // Number and holder share one line: number "0123" and holder "A" give "0123 • A".
        holder.account.text = "${account.number} \u2022 ${account.holderName}"
        // INVISIBLE rather than GONE keeps the mark's space, so the text of every row lines up.
        holder.chosen.visibility = if (account.id == chosenBankAccountId) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener { listener?.onBankAccountClicked(account) }
    }

    /**
     * The views are found once per holder, not on each bind.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val bankName: TextView = view.findViewById(R.id.txt_bank_name)
        val account: TextView = view.findViewById(R.id.txt_account)
        val chosen: ImageView = view.findViewById(R.id.img_chosen)
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BankAccount>() {
            // Matching by id lets an edited account keep its row; areContentsTheSame then decides
            // whether it is rebound.
            override fun areItemsTheSame(oldItem: BankAccount, newItem: BankAccount) = oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: BankAccount, newItem: BankAccount) = oldItem == newItem
        }
    }
}
