/*
 * Maps this module's layout resource ids to the constructors of their binding classes. The static
 * block registers each layout with its name in LAYOUTS. getDataBinder then builds the binding for
 * an inflated root view whose tag is "layout/<name>_0", and getLayoutId turns such a tag back into
 * the id. collectDependencies adds the adapters library's mapper, and BR ids are known only for
 * "_all" at 0.
 */
package com.elbelia.android;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;

import unnamed.ActivityCollectCoinBinding;
import unnamed.FragmentCollectCoinBindingImpl;
import unnamed.FragmentDeleteThreadFormBindingImpl;
import unnamed.FragmentListDeletedThreadBinding;
import unnamed.FragmentModerationLogBinding;
import unnamed.ItemModerationLogBindingImpl;
import unnamed.FragmentRedeemCoinBinding;
import unnamed.FragmentRedeemCoinHistoryBinding;
import unnamed.FragmentRedeemCoinInfoBinding;
import unnamed.PartialRedeemCoinUnverifiedAccountBinding;
import unnamed.PartialRedeemCoinValidCoinBindingImpl;
import unnamed.PartialRedeemCoinZeroCoinBinding;
import unnamed.PartialTotalCoinBindingImpl;
import unnamed.SwipeRefreshListBinding;
import unnamed.FragmentWalletHistoryBindingImpl;

/**
 * The app module's binder mapper (written by hand like the generated class): the layouts of the
 * app's own screens that inflate through DataBindingUtil, each to its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /** Each layout that inflates through DataBindingUtil: its name and its binding's constructor. */
    private static final SparseArray<Object[]> LAYOUTS = new SparseArray<>();

    static {
        // Keys are the app's R.layout ids. Registering the same id twice would replace the first
        // entry, since SparseArray.put overwrites.
        layout(R.layout.fragment_delete_thread_form, "fragment_delete_thread_form", FragmentDeleteThreadFormBindingImpl::new);
        layout(R.layout.fragment_list_deleted_thread, "fragment_list_deleted_thread", FragmentListDeletedThreadBinding::new);
        layout(R.layout.fragment_wallet_history, "fragment_wallet_history", FragmentWalletHistoryBindingImpl::new);
        layout(R.layout.activity_collect_coin, "activity_collect_coin", ActivityCollectCoinBinding::new);
        layout(R.layout.fragment_collect_coin, "fragment_collect_coin", FragmentCollectCoinBindingImpl::new);
        layout(R.layout.fragment_moderation_log, "fragment_moderation_log", FragmentModerationLogBinding::new);
        layout(R.layout.item_moderation_log, "item_moderation_log", ItemModerationLogBindingImpl::new);
        // the coin screens (redeem, its history and info, the collect coin guide)
        layout(R.layout.fragment_redeem_coin, "fragment_redeem_coin", FragmentRedeemCoinBinding::new);
        layout(R.layout.partial_total_coin, "partial_total_coin", PartialTotalCoinBindingImpl::new);
        layout(R.layout.partial_redeem_coin_valid_coin, "partial_redeem_coin_valid_coin",
                PartialRedeemCoinValidCoinBindingImpl::new);
        layout(R.layout.partial_redeem_coin_zero_coin, "partial_redeem_coin_zero_coin",
                PartialRedeemCoinZeroCoinBinding::new);
        layout(R.layout.partial_redeem_coin_unverified_account, "partial_redeem_coin_unverified_account",
                PartialRedeemCoinUnverifiedAccountBinding::new);
        layout(R.layout.fragment_redeem_coin_history, "fragment_redeem_coin_history",
                FragmentRedeemCoinHistoryBinding::new);
        layout(R.layout.fragment_redeem_coin_info, "fragment_redeem_coin_info", FragmentRedeemCoinInfoBinding::new);
        layout(R.layout.item_coin_history, "item_coin_history", unnamed.ItemCoinHistoryBindingImpl::new);
        layout(R.layout.fragment_collect_coin_info, "fragment_collect_coin_info", SwipeRefreshListBinding::new);
        // the bank account list (BankAccountListFragment) and its rows
        layout(R.layout.fragment_bank_account_list, "fragment_bank_account_list", unnamed.BankAccountListFragmentBinding::new);
        // The binding class name need not follow the layout name: item_bank_account is built by
        // BankAccountItemBinding, and fragment_collect_coin_info by SwipeRefreshListBinding.
        layout(R.layout.item_bank_account, "item_bank_account", unnamed.BankAccountItemBinding::new);
        // the redeem destinations (DestinationListFragment)
        layout(R.layout.fragment_destination_bank_account_list, "fragment_destination_bank_account_list",
                unnamed.BankAccountDestinationListBindingImpl::new);
        // the bank account form (BankAccountFormFragment) and its bank list (BankListFragment) and rows
        layout(R.layout.fragment_bank_account_form, "fragment_bank_account_form", unnamed.FragmentBankAccountFormBinding::new);
        layout(R.layout.fragment_bank_list, "fragment_bank_list", unnamed.FragmentBankListBinding::new);
        layout(R.layout.item_bank, "item_bank", unnamed.ItemBankBinding::new);
        // the ban user form and its duration options (BanUserFragment, BanDurationFragment)
        layout(R.layout.ban_user, "ban_user", unnamed.BanUserBinding::new);
        layout(R.layout.fragment_ban_user_duration, "fragment_ban_user_duration",
                unnamed.FragmentBanUserDurationBinding::new);
        // the block form (BlockUserFormFragment)
        layout(R.layout.fragment_blocklist_form, "fragment_blocklist_form", unnamed.BlockUserBinding::new);
        // the change username form (ChangeUsernameFragment)
        layout(R.layout.fragment_change_username, "fragment_change_username", unnamed.ChangeUsernameFormBindingImpl::new);
        // the loading row under a list (ThreadListAdapter, RedeemCoinAdapter)
        layout(R.layout.item_footer, "item_footer", unnamed.ItemFooterBindingImpl::new);
        // the empty coin history's row with its collect action (RedeemCoinAdapter)
        layout(R.layout.item_empty_redeem_history, "item_empty_redeem_history", unnamed.ItemEmptyRedeemHistoryBindingImpl::new);
        // the community rules screen (CommunityRulesActivity), its rule rows and add-rule row
        layout(R.layout.fragment_rule, "fragment_rule", unnamed.FragmentRuleBindingImpl::new);
        layout(R.layout.item_rule, "item_rule", unnamed.ItemRuleBinding::new);
        layout(R.layout.item_add_rule, "item_add_rule", unnamed.ItemAddRuleBinding::new);
        // the theme page (AutoNightModeFragment)
        layout(R.layout.fragment_auto_night_mode, "fragment_auto_night_mode", unnamed.AutoNightModeBinding::new);
    }

    /**
     * Stores name and constructor as a two-slot array. The name must equal the layout file's name,
     * because the tags checked below are built from it.
     */
    private static void layout(int layoutId, String name,
            BiFunction<DataBindingComponent, View, ViewDataBinding> binding) {
        LAYOUTS.put(layoutId, new Object[]{name, binding});
    }

    @Override
    @SuppressWarnings("unchecked")
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id not registered here gives null, so this mapper supplies no binding for it.
        Object[] layout = LAYOUTS.get(layoutId);
        if (layout == null) {
            return null;
        }
        // A root view without a tag cannot be matched to a layout variant, so it is rejected
        // outright.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // For fragment_rule, only the exact tag "layout/fragment_rule_0" is accepted. Any other
        // tag, e.g. one with a different folder or index, throws below.
        if (("layout/" + layout[0] + "_0").equals(tag)) {
            // The cast matches what layout() stores in slot 1.
            return ((BiFunction<DataBindingComponent, View, ViewDataBinding>) layout[1]).apply(component, view);
        }
        throw new IllegalArgumentException("The tag for " + layout[0] + " is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Multi-root layouts are not mapped; this returns null for every id.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag maps to 0, the value also returned when no layout matches.
        if (tag == null) {
            return 0;
        }
        // Linear scan over all registered layouts: "layout/item_bank_0" returns
        // R.layout.item_bank.
        for (int i = 0; i < LAYOUTS.size(); i++) {
            if (("layout/" + LAYOUTS.valueAt(i)[0] + "_0").equals(tag)) {
                return LAYOUTS.keyAt(i);
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is known; any other id gets null from the SparseArray.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The adapters library's mapper is listed so it is consulted alongside this one.
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * A holder class, so the table is built only when convertBrIdToString is first called.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(1);

        static {
            sKeys.put(0, "_all");
        }
    }
}
