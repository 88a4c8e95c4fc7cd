/*
 * Lists one user's posts in a pull-to-refresh list that pages in more posts as it scrolls; a
 * tapped post goes through the presenter and then to the hosting activity. onCreateView builds the
 * footer adapter and the list, starts the first load if the presenter has not started, and
 * attaches a MyPostListController as the presenter's view. onDestroyView detaches the controller
 * and clears the adapter and bindings, while the presenter itself is destroyed only in onDestroy.
 */
package com.elbelia.forum.feature.mypost;

import android.content.Context;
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
import com.elbelia.forum.model.Post;
import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;
import com.elbelia.forum.commonui.widget.EmptyStateView;

import javax.inject.Inject;

import org.junit.Assert;

import unnamed.AdapterWithFooter;
import unnamed.BaseFragment;
import unnamed.RefreshableListAdapterListener;
import unnamed.ErrorHandler;
import unnamed.BaseView;
import dagger.android.support.AndroidSupportInjection;
import unnamed.RecyclerDividerDecoration;
import unnamed.LivePostingAdapterCallback;
import com.afollestad.materialdialogs.MaterialDialog;
import unnamed.MyPostAnalytics;
import com.elbelia.android.feature.livechat.EndlessScrollListener;
import unnamed.MultiplePostDetail;
import unnamed.Thread;
import unnamed.ThreadListViewBinder;
import unnamed.ThemeAttrs;
import unnamed.LocaleProvider;

public class MyPostFragment extends BaseFragment {

    @Inject
    MyPostPresenter presenter;
    @Inject
    MyPostAnalytics analytics;
    @Inject
    LocaleProvider trackingHelper;

    @BindView(R.id.recycler_view)
    RecyclerView rvMyPosts;

    @BindView(R.id.empty_state_view)
    EmptyStateView emptyStateView;

    @BindView(R.id.swipe_container)
    CustomSwipeRefreshLayout swipeRefreshLayout;

    private MyPostCallbacks callbacks;
    private AdapterWithFooter<MultiplePostDetail<Thread>> adapter;
    private MaterialDialog loadingDialog;

    private Unbinder unbinder;

    /**
     * Stores the user id under ARGUMENT_USER_ID in the arguments bundle, which is kept when the
     * fragment is recreated.
     */
    public static MyPostFragment newInstance(String userId) {
        MyPostFragment fragment = new MyPostFragment();

        Bundle args = new Bundle();
        args.putString("ARGUMENT_USER_ID", userId);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // Only the attaching context is accepted as host. The assertion throws AssertionError
        // before the cast if the context does not implement MyPostCallbacks.
        Assert.assertTrue(context instanceof MyPostCallbacks);

        callbacks = (MyPostCallbacks) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedInstanceState is null on first creation.
        analytics.restoreState(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_default_list, container, false);
        unbinder = ButterKnife.bind(this, view);

        // The empty-state text differs depending on whether the listed posts belong to the current
        // user.
        emptyStateView.setText(presenter.isCurrentUser() ?
                getString(R.string.mypost_error_emptystate_own) :
                getString(R.string.mypost_error_emptystate_other));

        MyPostAdapter myPostAdapter = new MyPostAdapter(presenter, trackingHelper);
        // Taps go to the presenter; the host is reached through
        // MyPostListController.showPostDetail.
        myPostAdapter.setListener(new MyPostAdapter.Listener() {
            @Override
            public void onPostClicked(MultiplePostDetail<Thread> postItem) {
                presenter.processPostDetail(postItem);
            }
        });
        adapter = AdapterWithFooter.create(requireActivity(), myPostAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvMyPosts.setLayoutManager(linearLayoutManager);
        rvMyPosts.addItemDecoration(new RecyclerDividerDecoration.ItemSpacingDecorationBuilder(requireActivity())
                .sizeResId(R.dimen.line_size)
                .color(ThemeAttrs.getColorAttr(requireContext(), R.attr.kk_dividerColor))
                .build());
        // This listener calls loadMore without logging a reload, unlike the controller's own
        // onLoadMore.
        rvMyPosts.addOnScrollListener(new EndlessScrollListener(presenter, new EndlessScrollListener.OnLoadMore() {
            @Override
            public void onLoadMore() {
                presenter.loadMore();
            }
        }));
        rvMyPosts.setAdapter(adapter);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                analytics.trackReload();
                presenter.refresh();
            }
        });

        // Skips the initial load when the presenter reports it has already started, for example
        // when only the view is recreated.
        if (!presenter.isStarted()) {
            presenter.refresh();
        }

        presenter.attachView(new MyPostListController(adapter, this, new ThreadListViewBinder(
                swipeRefreshLayout, rvMyPosts, this, emptyStateView
        )));

        return view;
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    /**
     * unbind comes last, because the steps before it still use the bound views.
     */
    @Override
    public void onDestroyView() {
        loadingDialog.dismiss();
        loadingDialog = null;

        presenter.attachView(null);

        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.clearAnimation();
        rvMyPosts.setAdapter(null);

        // Drops the click listener on the inner adapter; that listener is an anonymous class
        // holding a reference to this fragment.
        MyPostAdapter adapter = (MyPostAdapter) this.adapter.getWrappedAdapter();
        adapter.setListener(null);

        this.adapter = null;
        unbinder.unbind();
        unbinder = null;
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // Releases the host reference so that the fragment no longer points to the activity after
        // it detaches.
        callbacks = null;
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        analytics.trackResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadingDialog = new MaterialDialog.Builder(requireActivity())
                .progress(true, 0)
                .content(R.string.general_label_waiting)
                .cancelable(false)
                .build();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Reads the old hint before super updates it, so trackScreenVisible fires only on a change
        // from hidden to visible; analytics may still be null before injection.
        boolean currentVisibilityState = getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);

        if (!currentVisibilityState && isVisibleToUser && analytics != null) {
            analytics.trackScreenVisible();
        }
    }

    /**
     * Inner class giving the presenter access to the loading dialog, analytics and host callbacks
     * for as long as it stays attached.
     */
    class MyPostListController extends RefreshableListAdapterListener implements MyPostPresenter.MyPostView {

        MyPostListController(AdapterWithFooter adapter,
                             ErrorHandler rootView, LivePostingAdapterCallback stateController) {
            super(rvMyPosts, adapter, rootView, stateController);
        }

        /**
         * Logs a reload and then requests the next page.
         */
        public void onLoadMore() {
            analytics.trackReload();
            presenter.loadMore();
        }

        @Override
        public void hideLoading() {
            loadingDialog.dismiss();
        }

        @Override
        public void showLoading() {
            loadingDialog.show();
        }

        @Override
        public void showError(String message) {
            showErrorMessage(message);
        }

        @Override
        public void showPostDetail(MultiplePostDetail<Thread> postItem) {
            // Combines the post with its thread to give the host the post id, thread id, thread
            // title and plain-text content.
            Post postData = postItem.getPost();
            Thread post = postItem.getThread();
            analytics.trackItemClick(postData.getId(), postData.getContent().getPlain());
            callbacks.onPostOpened(postData.getId(), post.getThreadId(), post.getTitle(), postData.getContent().getPlain());
        }
    }

    public interface MyPostCallbacks {
        void onPostOpened(String postId, String threadId, String threadTitle, String postContent);
    }
}
