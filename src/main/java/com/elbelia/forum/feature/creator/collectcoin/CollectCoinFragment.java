/*
 * Hosts a pull-to-refresh, endlessly scrolling list of a creator's threads for one thread filter
 * and optional date bounds, all read from its arguments. Dagger injects the view model, locale
 * provider and analytics presenter in onAttach, and onCreate passes the arguments on to the view
 * model. onCreateView builds the binding, adapter and progress dialog before observing the view
 * model's LiveData with the view lifecycle. Row taps, the info button and the tooltip menu item go
 * to the host, which must implement Listener, while a row's coin button goes to the view model;
 * onDestroyView drops all view-bound objects and onDestroy cancels the view model's request.
 */
package com.elbelia.forum.feature.creator.collectcoin;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.elbelia.android.R;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

import unnamed.CollectCoinPresenter;
import unnamed.BaseFragment;
import com.elbelia.android.feature.livechat.EndlessScrollListener;
import unnamed.FragmentCollectCoinBinding;
import dagger.android.support.AndroidSupportInjection;
import unnamed.LivePostingView;
import unnamed.LocaleProvider;
import com.afollestad.materialdialogs.MaterialDialog;
import unnamed.MenuItemTinter;
import unnamed.HtmlFormatter;
import unnamed.RecyclerDividerDecoration;
import unnamed.ThemeAttrs;
import unnamed.ThreadFilter;
import unnamed.TooltipDialog;
import kotlin.Unit;

public final class CollectCoinFragment extends BaseFragment implements LivePostingView,
        CollectCoinAdapter.Listener {

    /**
     * Holds the factory methods that build the fragment with its arguments.
     */
    @NonNull
    public static final Companion Companion = new Companion();
    private static final String ARGUMENT_CONTENT_TYPE = "ARGUMENT_CONTENT_TYPE";
    private static final String ARGUMENT_START_DATE = "ARGUMENT_START_DATE";
    private static final String ARGUMENT_END_DATE = "ARGUMENT_END_DATE";

    @Inject
    @NonNull
    public CollectCoinViewModel viewModel;
    @Inject
    @NonNull
    public LocaleProvider localizationProvider;
    @Inject
    @NonNull
    public CollectCoinPresenter analyticsTracker;
    /**
     * The attached context cast to Listener in onAttach, and null again after onDetach.
     */
    private Listener listener;
    /**
     * The bundle given to onCreate, which is replayed to the analytics presenter on every resume.
     */
    @Nullable
    private Bundle savedState;
    /**
     * Set at the end of onCreateView and cleared in onDestroyView, so it is null whenever no view
     * exists.
     */
    @Nullable
    private FragmentCollectCoinBinding binding;
    @Nullable
    private CollectCoinAdapter adapter;
    @Nullable
    private MaterialDialog progressDialog;
    @Nullable
    private TooltipDialog tooltipDialog;

    @Override
    public void onRemoveCoin(@NonNull String threadId) {
        // A row's coin button ends up here and goes to the view model's collectCoin with the
        // thread id.
        viewModel.collectCoin(threadId);
    }

    @Override
    public void scrollToTop() {
        // Does nothing when no view exists. stopScroll halts any fling first so it does not carry
        // on past the jump to the first row.
        if (binding != null && binding.recyclerView != null) {
            binding.recyclerView.stopScroll();
            binding.recyclerView.scrollToPosition(0);
        }
    }

    @NonNull
    @Override
    protected View getMessageAnchorView() {
        // Throws if called while no view exists.
        return Objects.requireNonNull(binding).getRoot();
    }

    @Override
    public void onCollectCoin(@NonNull String threadId, @NonNull String threadTitle,
                              boolean isCollectAction) {
        // A row tap opens the thread through the host, tagged with the CollectCoin referrer.
        if (listener != null) {
            listener.onOpenThread(threadId, threadTitle, ElbeliaSectionReferrer.CollectCoin.INSTANCE,
                    isCollectAction
            );
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection comes before super.onAttach, the order Dagger's Android support asks of
        // fragments, so the injected fields are set before any later callback uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // Throws ClassCastException if the host context does not implement Listener.
        listener = (Listener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        CollectCoinViewModel viewModel1 = getViewModel();
        // Bundle.getInt gives 0 for a missing key, so contentTypeValue is never null while
        // arguments exist; the null branches apply only when the fragment has no arguments at all.
        final Integer contentTypeValue = getArguments() != null
                ? getArguments().getInt(ARGUMENT_CONTENT_TYPE)
                : null;
        final ThreadFilter contentType = contentTypeValue != null
                ? ThreadFilter.Companion.fromValue(contentTypeValue)
                : null;
        viewModel1.setThreadFilter(contentType);
        // Like getInt, getLong gives 0 when a factory left out a null date, so the view model then
        // receives 0 rather than null.
        viewModel1.setSinceId(getArguments() != null ? getArguments().getLong(ARGUMENT_START_DATE) : null);
        viewModel1.setUntilId(getArguments() != null ? getArguments().getLong(ARGUMENT_END_DATE) : null);
        // Kept for onResume, which passes it to the analytics presenter.
        savedState = savedInstanceState;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_collect_coin, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        final FragmentCollectCoinBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_collect_coin, container, false);

        // The view lifecycle owner stops LiveData-bound layout expressions from updating once the
        // view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(getViewModel());

        // Asks the view model for the next page, through onLoadMore, as the list nears its end.
        binding.recyclerView.addOnScrollListener(new EndlessScrollListener(getViewModel(),
                this::onLoadMore));
        binding.recyclerView.addItemDecoration(
                new RecyclerDividerDecoration.ItemSpacingDecorationBuilder(requireActivity())
                        .sizeResId(R.dimen.line_size)
                        .color(ThemeAttrs.getThemeColorSecondary(requireContext()))
                        .marginResId(R.dimen.space_normal)
                        .build()
        );
        // The adapter and the progress dialog are built with each view, as onDestroyView clears
        // them.
        adapter = new CollectCoinAdapter(getLocalizationProvider());
        // Row clicks come back to this fragment through its Listener methods.
        adapter.setListener(this);
        progressDialog = new MaterialDialog.Builder(requireActivity())
                .progress(true, 0)
                .content(R.string.general_label_waiting)
                .build();
        binding.recyclerView.setAdapter(adapter);
        binding.swipeRefreshLayout.setOnRefreshListener(this::onRefresh);
        binding.button.setOnClickListener(this::onCoinInfoClicked);

        // Runs after the adapter and progress dialog exist, since the observers use both through
        // their fields.
        observeViewModel();

        // Assigned last, so getMessageAnchorView and scrollToTop see a binding only once setup has
        // finished.
        this.binding = binding;
        return this.binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Cancels in onDestroy rather than onDestroyView, so a request survives the view being
        // rebuilt.
        getViewModel().cancelRequest();

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Each view-bound object is detached or dismissed before its field is cleared. This way
        // the adapter drops its reference back to this fragment and no dialog stays on screen.
        super.onDestroyView();
        if (adapter != null) {
            adapter.setListener(null);
        }
        adapter = null;

        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = null;

        if (tooltipDialog != null) {
            tooltipDialog.dismiss();
        }
        tooltipDialog = null;

        if (binding != null && binding.swipeRefreshLayout != null) {
            binding.swipeRefreshLayout.setOnRefreshListener(null);
        }
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The tooltip item is handled by the host. Returning true marks the event as consumed even
        // when no listener is attached.
        if (item.getItemId() == R.id.menu_tooltip) {
            if (listener != null) {
                listener.onTooltipRequested();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(@NonNull Menu menu) {
        final MenuItem tooltipMenuItem = menu.findItem(R.id.menu_tooltip);

        MenuItemTinter.tint(requireContext(), tooltipMenuItem);

        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, not just the first, so returning to the screen fetches the user
        // again.
        getViewModel().loadCurrentUser();
        getAnalyticsTracker().onCreate(savedState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        final boolean wasVisibleToUser = getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        // Reports visibility only on a change from hidden to visible. The null check covers calls
        // that arrive before onAttach has injected the presenter.
        if (!wasVisibleToUser && isVisibleToUser && analyticsTracker != null) {
            getAnalyticsTracker().onBecameVisible();
        }
    }

    @NonNull
    public CollectCoinPresenter getAnalyticsTracker() {
        return analyticsTracker;
    }

    @NonNull
    public LocaleProvider getLocalizationProvider() {
        return localizationProvider;
    }

    @NonNull
    public CollectCoinViewModel getViewModel() {
        return viewModel;
    }

    private void observeViewModel() {
        CollectCoinViewModel viewModel = getViewModel();

        // Shows the blocking progress dialog while collecting is true. The dialog field is set in
        // onCreateView and this observer stops with the view, so the field is set whenever this
        // runs.
        viewModel.getCollecting().observe(getViewLifecycleOwner(), collecting -> {
            if (collecting) {
                //noinspection ConstantConditions
                progressDialog.show();
            } else {
                progressDialog.dismiss();
            }
        });
        viewModel.getLoadingMore().observe(getViewLifecycleOwner(), loadingMore -> {
            // Read from the field at call time, and the field is set for as long as the view
            // exists.
            CollectCoinAdapter adapter = this.adapter;
            // The footer is added to or removed from a copy of the threads list. submitList
            // then gets that new list object.
            List<CollectCoinItem> items = viewModel.getThreads().getValue() != null
                    ? new ArrayList<>(viewModel.getThreads().getValue().getItems())
                    : new ArrayList<>();
            // Example: threads items [A, B] with loadingMore true become [A, B, Footer]. When
            // loadingMore turns false the footer is removed, or nothing changes if it was absent.
            // Within this fragment, the adapter gets its list only here.
            if (loadingMore) {
                items.add(CollectCoinItem.Footer.INSTANCE);
            } else {
                items.remove(CollectCoinItem.Footer.INSTANCE);
            }
            //noinspection ConstantConditions
            adapter.submitList(items);
        });
        viewModel.getLoadedEvent().observe(getViewLifecycleOwner(), event -> {
            // Each of these event observers acts only on a non-null result from
            // getContentIfNotHandled.
            final Unit contentIfNotHandled = event.getContentIfNotHandled();
            if (contentIfNotHandled != null) {
                getAnalyticsTracker().trackScreen();
            }
        });
        viewModel.getCollectedEvent().observe(getViewLifecycleOwner(), event -> {
            final Unit contentIfNotHandled = event.getContentIfNotHandled();
            if (contentIfNotHandled != null) {
                getAnalyticsTracker().trackCollectCoinShown();
            }
        });
        viewModel.getErrorMessage().observe(getViewLifecycleOwner(), event -> {
            final String contentIfNotHandled = event.getContentIfNotHandled();
            if (contentIfNotHandled != null) {
                // peekContent is read after the content has been taken, and it gives the same
                // message.
                showErrorMessage(event.peekContent());
            }
        });
        viewModel.getCoinsEarned().observe(getViewLifecycleOwner(), event -> {
            final Integer collectedCoins = event.getContentIfNotHandled();
            if (collectedCoins != null) {
                // Example: a count of 1500 is passed through HtmlFormatter.formatNumber with the
                // provider's locale, and the result fills the success string.
                final String message = getString(
                        R.string.creator_thread_collectcoin_success,
                        HtmlFormatter.formatNumber(
                                collectedCoins,
                                getLocalizationProvider().getLocale()
                        )
                );
                showMessage(message);
            }
        });
        viewModel.getThreadCount().observe(getViewLifecycleOwner(), threadCount -> {
            // Throws if a count arrives with no listener attached. The observer is bound to the
            // view lifecycle, which ends before onDetach clears the listener.
            Objects.requireNonNull(listener)
                    .onCoinsCollected(threadCount, getLocalizationProvider().getLocale());
        });
    }

    private void onLoadMore() {
        getViewModel().loadMore();
    }

    private void onRefresh() {
        // A pull-to-refresh records a screen view and then reloads the user, the same way onResume
        // does.
        getAnalyticsTracker().trackScreen();
        getViewModel().loadCurrentUser();
    }

    private void onCoinInfoClicked(View view) {
        // The tap is tracked even when no listener will receive it.
        getAnalyticsTracker().trackCollectCoinTapped();

        if (listener != null) {
            listener.onCoinInfoRequested();
        }
    }

    /**
     * Must be implemented by the host context, because onAttach casts the context to it.
     */
    public interface Listener {
        void onTooltipRequested();

        void onCoinsCollected(int collectedCount, @NonNull Locale locale);

        void onOpenThread(@NonNull String threadId, @NonNull String threadTitle,
                          @NonNull ElbeliaSectionReferrer referrer, boolean isCollectAction);

        void onCoinInfoRequested();
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Each factory stores the filter value and puts a date only when it is non-null. The three
         * factories differ only in the filter: PENDING here, with APPROVED and REJECTED below.
         */
        @NonNull
        public CollectCoinFragment newPendingInstance(@Nullable Long startDate, @Nullable Long endDate) {
            final CollectCoinFragment fragment = new CollectCoinFragment();

            Bundle bundle = new Bundle();
            bundle.putInt(ARGUMENT_CONTENT_TYPE, ThreadFilter.PENDING.getValue());
            if (startDate != null) {
                bundle.putLong(ARGUMENT_START_DATE, startDate);
            }
            if (endDate != null) {
                bundle.putLong(ARGUMENT_END_DATE, endDate);
            }
            fragment.setArguments(bundle);

            return fragment;
        }

        @NonNull
        public CollectCoinFragment newApprovedInstance(@Nullable Long startDate, @Nullable Long endDate) {
            final CollectCoinFragment fragment = new CollectCoinFragment();

            Bundle bundle = new Bundle();
            bundle.putInt(ARGUMENT_CONTENT_TYPE, ThreadFilter.APPROVED.getValue());
            if (startDate != null) {
                bundle.putLong(ARGUMENT_START_DATE, startDate);
            }
            if (endDate != null) {
                bundle.putLong(ARGUMENT_END_DATE, endDate);
            }
            fragment.setArguments(bundle);

            return fragment;
        }

        @NonNull
        public CollectCoinFragment newRejectedInstance(@Nullable Long startDate, @Nullable Long endDate) {
            final CollectCoinFragment fragment = new CollectCoinFragment();

            Bundle bundle = new Bundle();
            bundle.putInt(ARGUMENT_CONTENT_TYPE, ThreadFilter.REJECTED.getValue());
            if (startDate != null) {
                bundle.putLong(ARGUMENT_START_DATE, startDate);
            }
            if (endDate != null) {
                bundle.putLong(ARGUMENT_END_DATE, endDate);
            }
            fragment.setArguments(bundle);

            return fragment;
        }
    }
}
