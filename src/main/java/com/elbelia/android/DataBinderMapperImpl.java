package com.elbelia.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BiFunction;

import unnamed.ActivityCollectCoinBinding;
import unnamed.CollectCoinFragmentBinding2Impl;
import unnamed.FragmentDeleteThreadFormBindingImpl;
import unnamed.FragmentListDeletedThreadBinding;
import unnamed.FragmentModerationLogBinding;
import unnamed.ItemModerationLogBinding3;
import unnamed.FragmentRedeemCoinBinding;
import unnamed.FragmentRedeemCoinHistoryBinding;
import unnamed.FragmentRedeemCoinInfoBinding;
import unnamed.PartialRedeemCoinUnverifiedAccountBinding;
import unnamed.PartialRedeemCoinValidCoinBindingImpl;
import unnamed.PartialRedeemCoinZeroCoinBinding;
import unnamed.PartialTotalCoinBindingImpl;
import unnamed.SwipeRefreshListBinding;
import unnamed.SwipeRefreshListBinding2;

/**
 * The app module's binder mapper (written by hand like the generated class): the layouts of the
 * app's own screens that inflate through DataBindingUtil, each to its binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_FRAGMENTDELETETHREADFORM = 1;
    private static final int LAYOUT_FRAGMENTLISTDELETEDTHREAD = 2;
    private static final int LAYOUT_FRAGMENTWALLETHISTORY = 3;
    private static final int LAYOUT_ACTIVITYCOLLECTCOIN = 4;
    private static final int LAYOUT_FRAGMENTCOLLECTCOIN = 5;
    private static final int LAYOUT_FRAGMENTMODERATIONLOG = 6;
    private static final int LAYOUT_ITEMMODERATIONLOG = 7;

    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_thread_form, LAYOUT_FRAGMENTDELETETHREADFORM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_deleted_thread, LAYOUT_FRAGMENTLISTDELETEDTHREAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_history, LAYOUT_FRAGMENTWALLETHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect_coin, LAYOUT_ACTIVITYCOLLECTCOIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect_coin, LAYOUT_FRAGMENTCOLLECTCOIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_moderation_log, LAYOUT_FRAGMENTMODERATIONLOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_moderation_log, LAYOUT_ITEMMODERATIONLOG);
    }

    /** The coin screens' layouts (redeem, its history and info, the collect coin guide): name, binding. */
    private static final SparseArray<Object[]> COIN_LAYOUTS = new SparseArray<>();

    static {
        coinLayout(R.layout.fragment_redeem_coin, "fragment_redeem_coin", FragmentRedeemCoinBinding::new);
        coinLayout(R.layout.partial_total_coin, "partial_total_coin", PartialTotalCoinBindingImpl::new);
        coinLayout(R.layout.partial_redeem_coin_valid_coin, "partial_redeem_coin_valid_coin",
                PartialRedeemCoinValidCoinBindingImpl::new);
        coinLayout(R.layout.partial_redeem_coin_zero_coin, "partial_redeem_coin_zero_coin",
                PartialRedeemCoinZeroCoinBinding::new);
        coinLayout(R.layout.partial_redeem_coin_unverified_account, "partial_redeem_coin_unverified_account",
                PartialRedeemCoinUnverifiedAccountBinding::new);
        coinLayout(R.layout.fragment_redeem_coin_history, "fragment_redeem_coin_history",
                FragmentRedeemCoinHistoryBinding::new);
        coinLayout(R.layout.fragment_redeem_coin_info, "fragment_redeem_coin_info", FragmentRedeemCoinInfoBinding::new);
        coinLayout(R.layout.fragment_collect_coin_info, "fragment_collect_coin_info", SwipeRefreshListBinding::new);
        // the bank account list (BankAccountListFragment) and its rows
        coinLayout(R.layout.fragment_bank_account_list, "fragment_bank_account_list", unnamed.BankAccountListFragmentBinding::new);
        coinLayout(R.layout.item_bank_account, "item_bank_account", unnamed.BankAccountItemBinding::new);
        // the ban user form and its duration options (BanUserFragment, BanDurationFragment)
        coinLayout(R.layout.ban_user, "ban_user", unnamed.BanUserBinding::new);
        coinLayout(R.layout.fragment_ban_user_duration, "fragment_ban_user_duration",
                unnamed.FragmentBanUserDurationBinding::new);
    }

    private static void coinLayout(int layoutId, String name,
            BiFunction<DataBindingComponent, View, ViewDataBinding> binding) {
        COIN_LAYOUTS.put(layoutId, new Object[]{name, binding});
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (localizedLayoutId == LAYOUT_FRAGMENTDELETETHREADFORM) {
                if ("layout/fragment_delete_thread_form_0".equals(tag)) {
                    return new FragmentDeleteThreadFormBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_delete_thread_form is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_FRAGMENTLISTDELETEDTHREAD) {
                if ("layout/fragment_list_deleted_thread_0".equals(tag)) {
                    return new FragmentListDeletedThreadBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_list_deleted_thread is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_FRAGMENTWALLETHISTORY) {
                if ("layout/fragment_wallet_history_0".equals(tag)) {
                    return new SwipeRefreshListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wallet_history is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_ACTIVITYCOLLECTCOIN) {
                if ("layout/activity_collect_coin_0".equals(tag)) {
                    return new ActivityCollectCoinBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_collect_coin is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_FRAGMENTCOLLECTCOIN) {
                if ("layout/fragment_collect_coin_0".equals(tag)) {
                    return new CollectCoinFragmentBinding2Impl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_collect_coin is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_FRAGMENTMODERATIONLOG) {
                if ("layout/fragment_moderation_log_0".equals(tag)) {
                    return new FragmentModerationLogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_moderation_log is invalid. Received: " + tag);
            }
            if (localizedLayoutId == LAYOUT_ITEMMODERATIONLOG) {
                if ("layout/item_moderation_log_0".equals(tag)) {
                    return new ItemModerationLogBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for item_moderation_log is invalid. Received: " + tag);
            }
        }
        Object[] coinLayout = COIN_LAYOUTS.get(layoutId);
        if (coinLayout != null) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
            if (("layout/" + coinLayout[0] + "_0").equals(view.getTag())) {
                return ((BiFunction<DataBindingComponent, View, ViewDataBinding>) coinLayout[1]).apply(component, view);
            }
            throw new IllegalArgumentException("The tag for " + coinLayout[0] + " is invalid. Received: " + view.getTag());
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        for (int i = 0; i < COIN_LAYOUTS.size(); i++) {
            if (("layout/" + COIN_LAYOUTS.valueAt(i)[0] + "_0").equals(tag)) {
                return COIN_LAYOUTS.keyAt(i);
            }
        }
        Integer id = InnerLayoutIdLookup.sKeys.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<>(1);

        static {
            sKeys.put(0, "_all");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(7);

        static {
            sKeys.put("layout/fragment_delete_thread_form_0", R.layout.fragment_delete_thread_form);
            sKeys.put("layout/fragment_list_deleted_thread_0", R.layout.fragment_list_deleted_thread);
            sKeys.put("layout/fragment_wallet_history_0", R.layout.fragment_wallet_history);
            sKeys.put("layout/activity_collect_coin_0", R.layout.activity_collect_coin);
            sKeys.put("layout/fragment_collect_coin_0", R.layout.fragment_collect_coin);
            sKeys.put("layout/fragment_moderation_log_0", R.layout.fragment_moderation_log);
            sKeys.put("layout/item_moderation_log_0", R.layout.item_moderation_log);
        }
    }
}
