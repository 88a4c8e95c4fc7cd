/*
 * Shows the signed-in user's reputation list with pull-to-refresh, an empty state and a total line
 * above the list. The injected ReputationListPresenter loads the pages and also serves as the
 * adapter's item source. A ThreadListViewBinder subclass is the presenter's callback while a view
 * exists, and it refreshes the total whenever the items change. Taps on rows are turned into
 * navigation calls on the host, which must implement ReputationFragmentListener. Screen tracking
 * is done once per fresh creation, when the fragment is both resumed and visible to the user.
 */
package com.elbelia.forum.feature.reputation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;
import com.elbelia.forum.commonui.widget.EmptyStateView;
import com.elbelia.forum.model.Post;

import java.text.NumberFormat;

import javax.inject.Inject;

import org.junit.Assert;

import unnamed.BaseFragment;
import unnamed.DividerItemDecorations;
import unnamed.ErrorHandler;
import unnamed.FragmentReputationBinding;
import unnamed.HtmlFormatter;
import unnamed.LinkOpener;
import unnamed.DefaultLocale;
import unnamed.LocaleProvider;
import unnamed.PostContext;
import unnamed.ReputationAnalytics;
import unnamed.SessionService;
import unnamed.SessionStorage;
import unnamed.Thread;
import unnamed.ThemeManager;
import unnamed.ThreadListViewBinder;
import dagger.android.support.AndroidSupportInjection;

public class ReputationFragment extends BaseFragment {
    @Inject
    SessionService sessionService;

    @Inject
    SessionStorage dataManager;

    @Inject
    ReputationListPresenter presenter;

    @Inject
    ReputationAnalytics tracker;

    @Inject
    LocaleProvider localeProvider;

    @Inject
    ThemeManager currentUser;

    /**
     * Set in onCreate and cleared after the first load. Recreating only the view therefore does
     * not fetch again.
     */
    private boolean pendingInitialLoad;
    /**
     * True only when the fragment was not restored from saved state. It makes the screen-view
     * event fire once, on the first time the fragment is visible.
     */
    private boolean shouldLoadOnVisible = false;
    private EmptyStateView emptyView;
    private RecyclerView recyclerView;
    private CustomSwipeRefreshLayout swipeRefresh;
    private TextView totalView;
    private View totalLayout;
    private ReputationFragmentListener listener;
    private FragmentReputationBinding binding;

    /**
     * Formats the total with grouping in the default locale, for example 12345 becomes "12,345" in
     * an English locale, and puts it into the total format string.
     */
    private void updateTotal() {
        int total = presenter.getTotalCount();
        totalView.setText(HtmlFormatter.fromHtml(getString(R.string.reputation_total_format,
                NumberFormat.getInstance(DefaultLocale.LOCALE).format(total))
        ));

        // The total stays visible if there are loaded items or a positive total. It is hidden only
        // when both are zero.
        final boolean totalVisible = presenter.size() > 0 || total > 0;
        this.totalView.setVisibility(totalVisible ? View.VISIBLE : View.GONE);
        this.totalLayout.setVisibility(totalVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * A pull-to-refresh records a screen view and reloads the list from the presenter.
     */
    private void onRefresh() {
        loadData();
        presenter.load();
    }

    public void loadData() {
        tracker.trackScreen();
    }

    @Override
    public void onAttach(final Context context) {
        // Injection runs before super.onAttach, so the injected fields are set before any code
        // that runs during attach.
        AndroidSupportInjection.inject(this);

        super.onAttach(context);

        // The host activity must implement the listener, because every row tap is routed through
        // it.
        Assert.assertTrue(context instanceof ReputationFragmentListener);
        listener = (ReputationFragmentListener) context;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pendingInitialLoad = true;
        this.shouldLoadOnVisible = savedInstanceState == null;
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        binding = FragmentReputationBinding.inflate(inflater, container, false);

        emptyView = binding.emptyStateView;
        recyclerView = binding.recyclerView;
        swipeRefresh = binding.swipeRefreshLayout;
        totalView = binding.textTotal;
        totalLayout = binding.layoutTotal;

        emptyView.setText(getString(R.string.message_myreputation_mythread_emptydata));

        // The presenter is the adapter's item source, so rows show whatever list the presenter
        // currently holds.
        final ReputationAdapter adapter = new ReputationAdapter(presenter, localeProvider);
        adapter.setListener(new ReputationAdapter.ReputationItemListener() {
            @Override
            public void onUsernameClick(final String username) {
                tracker.trackReputationView(username);
                // Your own name opens the main screen for that user, and anyone else's opens their
                // profile.
                if (presenter.isCurrentUser(username)) {
                    listener.openMainScreen(username);
                } else {
                    listener.openProfile(username);
                }
            }

            @Override
            public void onItemClick(final PostContext item) {
                // A post id takes priority and opens the post. If there is no post id, a thread id
                // opens the thread. If neither is present, the tap does nothing.
                if (!HtmlFormatter.isEmpty(item.getPost().getId())) {
                    final Thread thread = item.getState();
                    final Post post = item.getPost();
                    listener.openPost(
                            thread.getThreadType(),
                            post.getId(),
                            post.getRootPostId(),
                            thread.getTitle()
                    );
                } else if (!HtmlFormatter.isEmpty(item.getState().getThreadId())) {
                    final Thread thread = item.getState();
                    listener.openThread(thread.getThreadType(), thread.getThreadId(), thread.getTitle());
                }
            }

            @Override
            public void onAddClick() {
                LinkOpener.openTransactionGuide(requireActivity(), presenter.getUsername(), currentUser.isNightModeActive());
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(DividerItemDecorations.create(requireContext(), layoutManager));
        recyclerView.setAdapter(adapter);

        swipeRefresh.setOnRefreshListener(this::onRefresh);

        // The first fetch starts here, the first time a view is created. Later view recreations
        // reuse the presenter's data.
        if (pendingInitialLoad) {
            presenter.load();
            pendingInitialLoad = false;
        }
        // The new binder connects this view's refresh layout, list and empty state to the
        // presenter, and onDestroyView detaches it again.
        presenter.setCallbacks(new ReputationListHelper(swipeRefresh, recyclerView, this, emptyView));

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // The presenter's requests live as long as the fragment, not just the view. So they are
        // disposed here, and onDestroyView only drops the callbacks.
        presenter.dispose();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        presenter.setCallbacks(null);
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    public static ReputationFragment newInstance() {
        return new ReputationFragment();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Covers a fragment that was already marked visible before it resumed.
        if (getUserVisibleHint() && this.shouldLoadOnVisible) {
            loadData();
            this.shouldLoadOnVisible = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The old hint is read before super changes it. Only a change from hidden to visible
        // counts as becoming visible.
        boolean wasVisibleToUser = getUserVisibleHint();

        super.setUserVisibleHint(isVisibleToUser);

        if (!wasVisibleToUser && isVisibleToUser && this.shouldLoadOnVisible) {
            loadData();
            this.shouldLoadOnVisible = false;
        }
    }

    /**
     * Adds a refresh of the total to the standard binding of the list and empty state.
     */
    private class ReputationListHelper extends ThreadListViewBinder {
        ReputationListHelper(SwipeRefreshLayout layout, RecyclerView recyclerView, ErrorHandler handler,
                EmptyStateView emptyStateView) {
            super(layout, recyclerView, handler, emptyStateView);
        }

        @Override
        public void onItemsChanged() {
            super.onItemsChanged();
            updateTotal();
        }
    }

    public interface ReputationFragmentListener {
        void openMainScreen(String userId);

        void openProfile(String userId);

        void openThread(final int threadType, final String threadId, final String threadTitle);

        void openPost(
                final int threadType, final String threadId, final String postId, final String threadTitle
        );
    }
}
