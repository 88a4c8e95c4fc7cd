/*
 * Shows a five-step guide to collecting coins as a list built from coin and creator settings. The
 * view model, locale provider and tracker are injected in onAttach. onCreateView binds the view
 * model to the layout, sets up the RecyclerView and subscribes to three view model streams.
 * onViewCreated then asks the view model to load its data. When the settings pair arrives, the
 * fragment formats the step texts and hands the finished list back through setListItems. Error and
 * finished events are each acted on once.
 */
package com.elbelia.forum.feature.creator.collectcoin.info;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.elbelia.android.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BaseFragment;
import unnamed.CoinSetting;
import unnamed.CollectCoinInfoAdapter;
import unnamed.CollectCoinInfoItem;
import unnamed.CreatorSetting;
import unnamed.CollectCoinInfoViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Event;
import unnamed.SessionBoundFragment;
import unnamed.SwipeRefreshListBinding;
import dagger.android.support.AndroidSupportInjection;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LocaleProvider;
import unnamed.HtmlFormatter;
import unnamed.RecyclerDividerDecoration;
import kotlin.Pair;

public final class CollectCoinInfoFragment extends BaseFragment {
    public static final int DEFAULT_SPACING = 8;

    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Read only through getAnalyticsTracker, whose trackScreen call is made when a true finished
     * event arrives.
     */
    @Inject
    public SessionBoundFragment analyticsTracker;
    @Inject
    public LocaleProvider localizationProvider;
    /**
     * A new adapter is created for each view in onCreateView and dropped in onDestroyView, so it
     * lives only as long as the view.
     */
    @Nullable
    private CollectCoinInfoAdapter adapter;
    @Inject
    public CollectCoinInfoViewModel viewModel;

    @Override
    public void onAttach(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Injection runs before anything else in the attach step, so the @Inject fields are set
        // before onCreateView reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    private final void observeViewModel() {
        final CollectCoinInfoViewModel infoViewModel = getViewModel();
        final CollectCoinInfoFragment collectCoinInfoFragment = this;
        // Each observer is bound to the view's lifecycle, so it stops when the view is destroyed,
        // and the next view registers a fresh one.
        infoViewModel.getErrorMessage().observe(getViewLifecycleOwner(), event -> onErrorMessageChanged(collectCoinInfoFragment, event));
        infoViewModel.getCoinSetting().observe(getViewLifecycleOwner(), pair -> onCoinSettingChanged(infoViewModel, collectCoinInfoFragment, pair));
        infoViewModel.getFinished().observe(getViewLifecycleOwner(), event -> onFinishedChanged(collectCoinInfoFragment, event));
    }

    private static final void onErrorMessageChanged(CollectCoinInfoFragment collectCoinInfoFragment, Event event2) {
        Intrinsics.checkNotNullParameter(collectCoinInfoFragment, "this$0");
        // getContentIfNotHandled returns null once the event has been consumed, so a redelivered
        // error, for example to a recreated view, is not shown twice.
        String str = (String) event2.getContentIfNotHandled();
        if (str != null) {
            collectCoinInfoFragment.showErrorMessage((String) event2.peekContent());
        }
    }

    // Builds the guide steps from the thread and coin settings and hands them to the view model
    private static final void onCoinSettingChanged(CollectCoinInfoViewModel collectCoinInfoViewModel, CollectCoinInfoFragment collectCoinInfoFragment, Pair pair2) {
        Intrinsics.checkNotNullParameter(collectCoinInfoViewModel, "$this_run");
        Intrinsics.checkNotNullParameter(collectCoinInfoFragment, "this$0");
        ArrayList arrayList = new ArrayList();
        // The pair holds the coin setting as its first value and the creator setting as its
        // second. Steps 1 to 3 use only the second value.
        CreatorSetting threadCoinSetting = (CreatorSetting) pair2.component2();
        // Step 1 text takes the plagiarism tool's minimum character count, formatted for the
        // current locale.
        String string = collectCoinInfoFragment.getString(R.string.creator_collectcoin_info_createthread_format, HtmlFormatter.formatNumber(threadCoinSetting.getPlagiarismToolSetting().getPlagiarismMinChars(), collectCoinInfoFragment.getLocalizationProvider().getLocale()));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The ids "1" to "5" are fixed strings that follow the order of the steps.
        CollectCoinInfoItem createThreadItem = new CollectCoinInfoItem("1", R.drawable.create_thread, string);
        // Step 2 text takes the thread review time in days.
        String string2 = collectCoinInfoFragment.getString(R.string.creator_collectcoin_info_waitreview_format, HtmlFormatter.formatNumber(threadCoinSetting.getVtmSetting().getThreadReviewTimeInDay(), collectCoinInfoFragment.getLocalizationProvider().getLocale()));
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        CollectCoinInfoItem waitReviewItem = new CollectCoinInfoItem("2", R.drawable.wait_review, string2);
        // Step 3 uses a fixed string with no numbers.
        String string3 = collectCoinInfoFragment.getString(R.string.collectcoinguide_description_addviews);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        CollectCoinInfoItem reviewedItem = new CollectCoinInfoItem("3", R.drawable.reviewed, string3);
        List<CollectCoinInfoItem> threadItems = CollectionsKt.listOf(createThreadItem, waitReviewItem, reviewedItem);
        CoinSetting coinSetting = (CoinSetting) pair2.component1();
        // This format takes two numbers, the views a coin collect converts (the conversion's minimum
        // redeem view) and the redeem point amount, both formatted with the current locale.
        CollectCoinInfoItem collectCoinItem = new CollectCoinInfoItem("4", R.drawable.collect_coin, collectCoinInfoFragment.getString(R.string.creator_collectcoin_info_collectcoin_format, HtmlFormatter.formatNumber(coinSetting.getConversionSetting().getMinRedeemView(), collectCoinInfoFragment.getLocalizationProvider().getLocale()), HtmlFormatter.formatNumber(coinSetting.getRedeemPointSetting().getDefaultRedeemValue(), collectCoinInfoFragment.getLocalizationProvider().getLocale())));
        // Step 5 reuses the same minimum redeem view count as step 4.
        String string4 = collectCoinInfoFragment.getString(R.string.creator_collectcoin_info_collectcoinremainder_format, HtmlFormatter.formatNumber(coinSetting.getConversionSetting().getMinRedeemView(), collectCoinInfoFragment.getLocalizationProvider().getLocale()));
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        CollectCoinInfoItem remainderItem = new CollectCoinInfoItem("5", R.drawable.collect_coin_remainder, string4);
        List coinItems = CollectionsKt.listOf(collectCoinItem, remainderItem);
        // The thread steps are added before the coin steps, so the list always holds steps 1 to 5
        // in order.
        arrayList.addAll(threadItems);
        arrayList.addAll(coinItems);
        collectCoinInfoViewModel.setListItems(arrayList);
    }

    private static final void onFinishedChanged(CollectCoinInfoFragment collectCoinInfoFragment, Event event2) {
        Intrinsics.checkNotNullParameter(collectCoinInfoFragment, "this$0");
        // Only the first delivery of a finished event is acted on, and tracking runs only when its
        // value is true.
        Boolean bool = (Boolean) event2.getContentIfNotHandled();
        if (bool != null) {
            bool.booleanValue();
            if (((Boolean) event2.peekContent()).booleanValue()) {
                collectCoinInfoFragment.trackClose();
            }
        }
    }

    @Override
    @Nullable
    protected View getMessageAnchorView() {
        // This returns null when no view exists, that is, before onCreateView or after the view is
        // destroyed.
        return getView();
    }

    public void trackClose() {
        getAnalyticsTracker().trackScreen();
    }

    @NotNull
    public final SessionBoundFragment getAnalyticsTracker() {
        // Reading this before injection throws UninitializedPropertyAccessException, so the null
        // return after the throw never runs.
        SessionBoundFragment tracker = this.analyticsTracker;
        if (tracker != null) {
            return tracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analyticsTracker");
        return null;
    }

    @NotNull
    public final LocaleProvider getLocalizationProvider() {
        LocaleProvider localeProvider = this.localizationProvider;
        if (localeProvider != null) {
            return localeProvider;
        }
        Intrinsics.throwUninitializedPropertyAccessException("localizationProvider");
        return null;
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.adapter = new CollectCoinInfoAdapter();
        // The binding gets the view lifecycle owner and the view model, so layout expressions
        // follow LiveData changes only while the view exists.
        SwipeRefreshListBinding binding = (SwipeRefreshListBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_collect_coin_info, viewGroup, false);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(getViewModel());
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(this.adapter);
        recyclerView.addItemDecoration(new RecyclerDividerDecoration.ItemSpacingDecorationBuilder(requireContext()).sizeResId(R.dimen.space_normal).showLastDivider().color(0).build());
        // Observation starts after the adapter is attached, so the first list update has a
        // RecyclerView to reach.
        observeViewModel();
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the adapter here means the fragment keeps no view-level object between
        // onDestroyView and the next onCreateView.
        this.adapter = null;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // This runs for each new view, so the guide is loaded again whenever the view is
        // recreated.
        getViewModel().loadData();
    }

    @NotNull
    public final CollectCoinInfoViewModel getViewModel() {
        CollectCoinInfoViewModel collectCoinInfoViewModel = this.viewModel;
        if (collectCoinInfoViewModel != null) {
            return collectCoinInfoViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        return null;
    }

    public static final class Companion {
        private Companion() {
        }

        @NotNull
        public final CollectCoinInfoFragment newInstance() {
            return new CollectCoinInfoFragment();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
