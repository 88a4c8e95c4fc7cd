/*
 * Shows the user's bank accounts as data-bound rows. The account and the click listener are both
 * handed to each row's binding, so the layout decides what a click does. ListAdapter diffs new
 * lists by account id and by equals.
 */
package com.elbelia.forum.feature.bankaccount.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;
import com.elbelia.forum.model.BankAccount;

import unnamed.BankAccountItemBinding;

/**
 * The rows of BankAccountListFragment: one item_bank_account (BankAccountItemBinding) a bank
 * account, whose click goes to the set listener. The list's binding hands it the accounts
 * (RecyclerBindings.setItems).
 */
public class BankAccountListAdapter extends ListAdapter<BankAccount, BankAccountListAdapter.ViewHolder> {
    /**
     * Copied into each row's binding at bind time, so setListener affects only rows bound after
     * the call.
     */
    private OnBankAccountClickListener listener;

    public BankAccountListAdapter() {
        super(new DiffUtil.ItemCallback<BankAccount>() {
            @Override
            public boolean areItemsTheSame(@NonNull BankAccount oldItem, @NonNull BankAccount newItem) {
                // Calls equals on the old id, so every account in a submitted list needs a
                // non-null id.
                return oldItem.getId().equals(newItem.getId());
            }

            @Override
            public boolean areContentsTheSame(@NonNull BankAccount oldItem, @NonNull BankAccount newItem) {
                // Rows are redrawn only when the account's equals reports a change.
                return oldItem.equals(newItem);
            }
        });
    }

    public void setListener(OnBankAccountClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated through DataBindingUtil so the row gets its generated BankAccountItemBinding.
        BankAccountItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_bank_account, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setAccount(getItem(position));
        holder.binding.setListener(listener);
        // Applies the account and listener now, before the reused row is drawn, instead of on the
        // next frame.
        holder.binding.executePendingBindings();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final BankAccountItemBinding binding;

        ViewHolder(BankAccountItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnBankAccountClickListener {
        /**
         * Receives the clicked view as well as its account.
         */
        void onItemClick(View view, BankAccount bankAccount);
    }
}
