/*
 * Base of a list tab backed by MyThreadViewModel. Subclasses supply the view model, the adapter,
 * the empty-state text and the message shown for a successful result, and initialize runs in
 * onCreate before createPresenter is called in onViewCreated. onViewCreated wraps the adapter with
 * a loading footer, wires swipe refresh to loadThreads and the endless scroll to loadMoreThreads,
 * and observes the view model's list and message events with the view's lifecycle, so observers
 * stop when the view goes. The screen view is tracked by whichever of onResume and
 * setUserVisibleHint first sees the tab visible and resumed on a fresh creation.
 */
package com.elbelia.forum.feature.subscribelist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elbelia.android.R;
import com.elbelia.android.feature.livechat.EndlessScrollListener;
import com.elbelia.forum.commonui.widget.EmptyStateView;
import com.elbelia.forum.feature.mythread.MyThreadViewModel;

import javax.inject.Inject;

import unnamed.AdapterWithFooter;
import unnamed.AnalyticsTracker;
import unnamed.ErrorResult;
import unnamed.ForumThread;
import unnamed.GoToLastPostDialogFragment;
import unnamed.ListStateBindingsKt;
import unnamed.LocaleProvider;
import unnamed.NonInstantiable;
import unnamed.SessionService;
import unnamed.SubscribedThread;

/**
 * Base of a subscribe-list tab: the tab's view model items in a swipe-refreshed list with a
 * loading footer and an empty state, paged by the endless scroll. The subclass creates the view
 * model (initialize, before the view is set up), the adapter, and the texts of the tab.
 */
public abstract class SubscribeListFragment<T, VH extends RecyclerView.ViewHolder> extends GoToLastPostDialogFragment {

    @Inject
    LocaleProvider localeProvider;

    @Inject
    SessionService sessionManager;

    @BindView(R.id.empty_state_view)
    EmptyStateView emptyStateView;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * This is the subclass's own adapter; the recycler holds the footer wrapper around it, and
     * getAdapter returns the inner one.
     */
    private RecyclerView.Adapter<VH> adapter;
    private Unbinder unbinder;
    /**
     * The screen view is tracked once per fresh creation, when the tab first shows.
     */
    private boolean firstLoad;

    protected abstract MyThreadViewModel createPresenter();

    public abstract void trackScreen();

    protected abstract RecyclerView.Adapter<VH> createAdapter();

    protected abstract void initialize();

    protected abstract String getEmptyStateText();

    protected abstract int getTitleResId();

    protected AnalyticsTracker getAnalyticsTracker() {
        // A new tracker is built for each event from the current activity and session.
        return AnalyticsTracker.Companion.create(requireActivity(), sessionManager);
    }

    protected RecyclerView.Adapter<VH> getAdapter() {
        return adapter;
    }

    protected void sendOpenThreadEvent(int threadType, String title) {
        // All three events share one category. The label here formats the thread type into the
        // open-thread string, so a thread of type 1 gives that format filled with 1.
        getAnalyticsTracker().trackEvent(getString(R.string.subscribedlist_ga_event_subscribe_list),
                getString(R.string.subscribedlist_ga_label_openthread_format, threadType), title);
    }

    protected void sendUnsubscribeThreadEvent(int threadType, String title) {
        getAnalyticsTracker().trackEvent(getString(R.string.subscribedlist_ga_event_subscribe_list),
                getString(R.string.subscribedlist_ga_label_unsubscribe_format, threadType), title);
    }

    protected void sendGoToLastPostEvent(String title) {
        getAnalyticsTracker().trackEvent(getString(R.string.subscribedlist_ga_event_subscribe_list),
                getString(R.string.thread_ga_action_gotolastpost), title);
    }

    protected void openLastPost(ForumThread thread) {
        requestGoToLastPost(thread);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh creation starts with firstLoad true; after a restore the screen is not
        // tracked again.
        firstLoad = savedInstanceState == null;
        initialize();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subscribe_list_thread, container, false);
        // The unbinder keeps the bound view fields alive until onDestroyView releases them.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MyThreadViewModel presenter = createPresenter();
        emptyStateView.setText(getEmptyStateText());

        adapter = createAdapter();
        AdapterWithFooter<T> adapterWithFooter = AdapterWithFooter.create(requireActivity(), adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapterWithFooter);
        // The listener gets the view model and loadMoreThreads as the action to run when more rows
        // are needed.
        recyclerView.addOnScrollListener(new EndlessScrollListener(presenter, presenter::loadMoreThreads));
        swipeRefreshLayout.setOnRefreshListener(presenter::loadThreads);

        // Item changes are applied to the inner adapter, not to the footer wrapper set on the
        // recycler.
        presenter.getThreadListEvent().getItems().observe(getViewLifecycleOwner(), items -> ListStateBindingsKt.notifyAdapter(items, adapter));
        presenter.getThreadListEvent().getLoading().observe(getViewLifecycleOwner(), swipeRefreshLayout::setRefreshing);
        // The empty state follows the value observed from getRefreshing: true shows it and false
        // hides it.
        presenter.getThreadListEvent().getRefreshing().observe(getViewLifecycleOwner(),
                empty -> emptyStateView.setVisibility(empty ? View.VISIBLE : View.GONE));
        presenter.getThreadListEvent().getLoadingMore().observe(getViewLifecycleOwner(), adapterWithFooter::setLoading);
        presenter.getMessageEvent().observe(getViewLifecycleOwner(), event -> {
            // A null result shows nothing, an ErrorResult shows its error text, and any other
            // result shows the string from getTitleResId.
            NonInstantiable<SubscribedThread> result = event.getContentIfNotHandled();
            if (result instanceof ErrorResult) {
                showErrorMessage(((ErrorResult<SubscribedThread>) result).getErrorMessage());
            } else if (result != null) {
                showMessage(getString(getTitleResId()));
            }
        });

        // The view model outlives the view, so a list that has loaded is not fetched again.
        if (!presenter.hasStartedLoad()) {
            presenter.loadThreads();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This path covers a tab that is already visible when it resumes; setUserVisibleHint
        // covers a tab that becomes visible after resuming. Clearing firstLoad keeps the second
        // path from tracking again.
        if (getUserVisibleHint() && firstLoad) {
            trackScreen();
            firstLoad = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The old hint is read before super changes it, so only a change from hidden to visible
        // counts.
        boolean wasVisible = getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        if (!wasVisible && isVisibleToUser && firstLoad && isResumed()) {
            trackScreen();
            firstLoad = false;
        }
    }

    @Override
    public void onDestroyView() {
        // The refresh indicator is stopped and the adapter detached before unbind, which releases
        // the bound view fields these calls use.
        swipeRefreshLayout.setRefreshing(false);
        recyclerView.setAdapter(null);
        unbinder.unbind();
        unbinder = null;
        super.onDestroyView();
    }
}
