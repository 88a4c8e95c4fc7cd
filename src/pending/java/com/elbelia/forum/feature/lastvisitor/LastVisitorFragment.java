/*
 * Shows who last visited a profile: a header with the total visit count, a divider, and a
 * swipe-to-refresh list of visitors backed by an injected VisitorPresenter. newInstance passes the
 * count in the fragment's arguments. onAttach injects dependencies and takes the host activity as
 * the target for visitor taps. onCreateView builds the adapter over the presenter and attaches a
 * refresh handler as the presenter's view, and onDestroyView detaches it again. A screen view is
 * logged once per fresh creation, when the fragment first becomes visible, and again on each
 * manual refresh.
 */
package com.elbelia.forum.feature.lastvisitor;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elbelia.android.R;
import com.elbelia.core.domain.ScreenView;
import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;
import com.elbelia.core.utils.HtmlUtils;
import unnamed.DefaultLocale;
import unnamed.BaseFragment;
import com.elbelia.forum.ui.RecyclerRefreshHandler;
import com.elbelia.forum.ui.widget.EmptyStateView;
import com.elbelia.forum.util.AnalyticsUtils;
import com.elbelia.forum.util.ScreenUtils;
import unnamed.ThemeAttrs;

import dagger.android.support.AndroidSupportInjection;

import java.text.NumberFormat;

import javax.inject.Inject;

import org.junit.Assert;

import unnamed.AppSettings;
import unnamed.ForumAnalytics;
import unnamed.HorizontalDividerDecoration;
import unnamed.ImageRequestManager;

public class LastVisitorFragment extends BaseFragment implements ScreenView,
        LastVisitorAdapter.OnVisitorClickListener {

    private static final String ARGUMENT_USER_ID = "ARGUMENT_USER_ID";
    private static final String ARGUMENT_TOTAL_VISITS = "ARGUMENT_TOTAL_VISITS";

    @Inject
    ForumAnalytics analytics;
    @Inject
    AppSettings settings;

    @BindView
    EmptyStateView emptyStateView;
    @BindView
    TextView totalVisits;
    @BindView
    View divider;
    @BindView
    RecyclerView mRecyclerView;
    @BindView
    CustomSwipeRefreshLayout swipeRefreshLayout;

    @Inject
    VisitorPresenter presenter;
    private long totalVisitCount;
    private LastVisitorAdapter adapter;

    private Unbinder unbinder;

    private boolean trackScreenPending = false;

    private VisitorSelectionListener listener;

    /**
     * The header and divider show when the list has rows or the count is positive. With 0 rows and
     * a count of 3 they show; with 0 and 0 both are hidden. It reads bound views, so it only works
     * between onCreateView and onDestroyView.
     */
    private void updateVisibility() {
        boolean visible = presenter.size() > 0 || totalVisitCount > 0;
        totalVisits.setVisibility(visible ? View.VISIBLE : View.GONE);
        divider.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static LastVisitorFragment newInstance(String userId, long visitCount) {
        LastVisitorFragment fragment = new LastVisitorFragment();
        // The values go into the argument Bundle so they survive when the framework re-creates the
        // fragment.
        Bundle arguments = new Bundle();
        arguments.putString(ARGUMENT_USER_ID, userId);
        arguments.putLong(ARGUMENT_TOTAL_VISITS, visitCount);
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void trackScreen() {
        String screenName = getString(R.string.lastvisitor_ga_screen);
        getAnalytics().logScreenView(screenName,
                AnalyticsUtils.getScreenParams(analytics));
    }

    @Override
    public void onVisitorClick(String visitorId) {
        listener.onVisitorSelected(visitorId);
    }

    @Override
    public void onAttach(Context context) {
        // Dependencies are injected before super.onAttach, so analytics, settings and the
        // presenter are set before any later lifecycle step uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);

        // The host activity must implement VisitorSelectionListener, or the assertion fails with
        // an AssertionError.
        Assert.assertTrue(context instanceof VisitorSelectionListener);
        listener = (VisitorSelectionListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        Assert.assertNotNull(args);
        // A missing count reads as 0, which leaves the header text unset.
        totalVisitCount = args.getLong(ARGUMENT_TOTAL_VISITS);

        // Track the screen once per fresh creation, as soon as it is visible
        trackScreenPending = savedInstanceState == null;
        // If the fragment is not yet visible, tracking waits until setUserVisibleHint reports a
        // change to visible.
        if (getUserVisibleHint() && trackScreenPending) {
            trackScreen();
            trackScreenPending = false;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_last_visitor, container, false);
        unbinder = ButterKnife.bind(this, view);

        emptyStateView.setText(getString(R.string.lastvisitor_emptystate));

        updateVisibility();
        if (totalVisitCount > 0) {
            NumberFormat numberFormat = NumberFormat.getInstance(DefaultLocale.DEFAULT);
            // The plural form is chosen from the count narrowed to int. The shown number is
            // formatted from the full long with DefaultLocale.DEFAULT grouping, so 1234 may
            // read 1,234 or 1.234.
            String totalVisitsString = getResources().getQuantityString(R.plurals.visitor,
                    (int) totalVisitCount, numberFormat.format(totalVisitCount));
            totalVisits.setText(HtmlUtils.fromHtml(totalVisitsString));
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        mRecyclerView.addItemDecoration(new HorizontalDividerDecoration.Builder(requireActivity())
                .sizeResId(R.dimen.line_size)
                .color(ThemeAttrs.getColorAttr(requireContext(), R.attr.kk_dividerColor))
                .build());
        adapter = new LastVisitorAdapter(ImageRequestManager.with(this), presenter);
        adapter.setHideAvatars(settings.shouldHideAvatars());
        adapter.setListener(this);
        mRecyclerView.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Each manual pull-to-refresh is logged as a screen view before new data is
                // requested.
                trackScreen();
                presenter.refresh();
            }
        });

        presenter.setView(new VisitorRefreshHandler(swipeRefreshLayout, mRecyclerView, this, emptyStateView));
        // When the view is rebuilt while the fragment lives on, a presenter that has already
        // loaded keeps its data and no new load starts.
        if (!presenter.isLoaded()) {
            presenter.refresh();
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached first, so no data callback reaches the handler or
        // updateVisibility after the unbind below nulls the bound views.
        presenter.setView(null);

        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.clearAnimation();
        mRecyclerView.setAdapter(null);
        adapter.setListener(null);
        adapter = null;

        unbinder.unbind();
        unbinder = null;

        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The hide-avatars setting may have changed while the screen was away, and setHideAvatars
        // rebinds rows only if it did.
        adapter.setHideAvatars(settings.shouldHideAvatars());
        ScreenUtils.onScreenResumed(requireContext());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The old hint is read before super updates it, so only a change from hidden to visible
        // can fire the pending screen tracking.
        boolean wasVisibleToUser = getUserVisibleHint();

        super.setUserVisibleHint(isVisibleToUser);

        if (!wasVisibleToUser && isVisibleToUser && trackScreenPending) {
            trackScreen();
            trackScreenPending = false;
        }
    }

    private class VisitorRefreshHandler extends RecyclerRefreshHandler {

        VisitorRefreshHandler(SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView,
                              ScreenView caller, EmptyStateView emptyStateView) {
            super(swipeRefreshLayout, recyclerView, caller, emptyStateView);
        }

        @Override
        public void onDataChanged() {
            // After the base handling, the header is checked again because the row count may have
            // gone to or from zero.
            super.onDataChanged();
            updateVisibility();
        }
    }

    public interface VisitorSelectionListener {

        void onVisitorSelected(String visitorId);
    }
}
