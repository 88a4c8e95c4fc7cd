/*
 * Shows the user's subscribed threads as a list with a sort spinner, per-row actions and an empty
 * state. The view model obtained in initialize() backs the adapter, the spinner and three observed
 * events, so it must exist before createAdapter, createPresenter or onViewCreated read it. Row
 * callbacks in itemListener either call the view model (votes, joining a category, deleting) or
 * hand navigation to the hosting activity through ThreadActionListener. Two local broadcast
 * receivers keep the list in step with subscription and vote changes made on other screens, and a
 * reload wanted while in background waits in pendingRefresh for onResume. Vote outcomes become
 * analytics events carrying custom metric deltas.
 */
package com.elbelia.forum.feature.subscribelist;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.elbelia.android.R;
import com.elbelia.forum.MainActivity;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.forum.feature.mythread.MyThreadViewModel;
import com.elbelia.forum.feature.profile.ProfileActivity;
import com.elbelia.forum.model.Category;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.junit.Assert;

import unnamed.AnalyticsTracker;
import unnamed.ClickListenerBase;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import dagger.android.support.AndroidSupportInjection;
import unnamed.ForumThread;
import unnamed.ImageLoader;
import unnamed.ThreadItemCallback;
import unnamed.MenuPopup;
import unnamed.InAppReviewCounter;
import unnamed.Event;
import unnamed.StringArrayAdapter;
import unnamed.SubscribeListViewModelFactory;
import unnamed.SessionService;
import unnamed.ShareHelper;
import unnamed.SubscribedThreadAdapter;
import unnamed.SubscribedThread;
import unnamed.Thread;

public class SubscribeListThreadFragment extends SubscribeListFragment<SubscribedThread, RecyclerView.ViewHolder> {

    //region Injected components
    @Inject
    SessionService analytics;

    /**
     * Used once, in initialize(), to build the view model scoped to this fragment.
     */
    @Inject
    SubscribeListViewModelFactory viewModelFactory;

    /**
     * Incremented only when a reputation result reports a give, never on undo.
     */
    @Inject
    InAppReviewCounter reputationHelper;
    //endregion

    private BroadcastReceiver reputationReceiver;
    private BroadcastReceiver subscriptionReceiver;

    /**
     * The hosting context, set in onAttach and cleared in onDetach; every navigation callback in
     * itemListener dereferences it, so those callbacks must only fire while the fragment is
     * attached.
     */
    private ThreadActionListener listener;
    private MyThreadViewModel viewModel;
    @BindView(R.id.sort_selector)
    LinearLayout sortSelector;
    /**
     * Set when a subscribe broadcast arrives while in background; cleared whenever loadThreads
     * runs, from the receiver or from onResume.
     */
    private boolean pendingRefresh = false;
    /**
     * Handed to the adapter in createAdapter and taken away again in onDestroyView.
     */
    private final ThreadItemCallback<SubscribedThread> itemListener = new ThreadItemCallback<SubscribedThread>() {
        @Override
        public void onMenuClicked(View view, SubscribedThread data) {
            showItemMenu(view, data);
        }

        @Override
        public void onDownvoteClicked(SubscribedThread data) {
            ForumThread userSubscription = data.getThread();
            // The boolean picks the direction (false here, true for upvote); the outcome comes
            // back through getReputationEvent and is tracked in handleVoteResult.
            viewModel.vote(userSubscription, false);
        }

        @Override
        public void onUpvoteClicked(SubscribedThread data) {
            ForumThread userSubscription = data.getThread();
            viewModel.vote(userSubscription, true);
        }

        @Override
        public void onShareClicked(SubscribedThread data) {
            ForumThread userSubscription = data.getThread();
            ShareHelper.shareText(requireActivity(), userSubscription.getTitle(), userSubscription.getShortUrl());
        }

        @Override
        public void onItemLongClicked(SubscribedThread data) {
            ForumThread userSubscription = data.getThread();

            //track thread access
            sendOpenThreadEvent(userSubscription.getThreadType(), userSubscription.getTitle());

            // A long click opens the thread at its last post through the host, after logging the
            // open; a comment click instead opens the thread by id.
            listener.onLastPostOpened(userSubscription.getThreadType(), userSubscription.getThreadId(), userSubscription.getTitle());
        }

        @Override
        public void onCommentClicked(SubscribedThread data) {
            onOpenThread(data.getThread().getThreadId());
        }

        @Override
        public void onCategoryClicked(Category category) {
            startActivity(MainActivity.createCategoryIntent(requireContext(), category.getId()));
        }

        @Override
        public void onJoinCategoryClicked(Category category) {
            // The referrer attributes the join to this subscribed-thread screen.
            viewModel.joinCommunity(category, ElbeliaSectionReferrer.SubscribedThread.INSTANCE);
        }

        @Override
        public void onUserClicked(String userId) {
            startActivity(ProfileActivity.createIntentWithUserId(requireContext(), userId, null));
        }

        public void onOpenThread(String threadId) {
            listener.onThreadOpened(threadId);
        }

        public void onRemoveThread(String threadId) {
            listener.onThreadUnsubscribed(threadId);
        }

        public void onPostClicked(SubscribedThread data) {
        }
    };

    /**
     * Only fills in the shared empty state view; whether it is visible is decided elsewhere. Its
     * action button leads to the main screen.
     */
    private void showEmptyState() {
        emptyStateView.setImage(R.drawable.blueguy_not_found);
        emptyStateView.setTitle(getString(R.string.subscribedlist_thread_emptystate_message_title));
        // The cast requires btn_action in the empty state layout to be an AppCompatButton; any
        // other view type throws ClassCastException.
        AppCompatButton btnStartNew = (AppCompatButton) emptyStateView.findViewById(R.id.btn_action);
        btnStartNew.setText(R.string.subscribedlist_thread_emptystate_action_title);
        btnStartNew.setOnClickListener(new ClickListenerBase() {
            @Override
            public void onViewClicked(View v) {
                startActivity(MainActivity.createMainIntent(requireContext()));
            }
        });
        btnStartNew.setVisibility(View.VISIBLE);
    }

    private void setupSortSelector() {
        // The spinner is looked up in the activity's views, not this fragment's, so the activity
        // layout must contain spinner_sort_selector or setAdapter fails on null.
        Spinner spinner = requireActivity().findViewById(R.id.spinner_sort_selector);
        spinner.setAdapter(new StringArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_1,
            getResources().getStringArray(R.array.subscribelist_sort_options)
        ));
        // Position 1 is used when the current sort is "latest_subscribe_date", otherwise 0, so the
        // order of subscribelist_sort_options must match this mapping.
        spinner.setSelection("latest_subscribe_date".equals(viewModel.getSortParam().getSort()) ? 1 : 0);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                Spinner spinner = requireActivity().findViewById(R.id.spinner_sort_selector);
                // The choice is made by comparing the shown label text, not the position; any
                // label that does not equal the subscribe-date string falls to latest-post sort.
                if (getString(R.string.subscribedlist_thread_sort_lastsubscribedate).equals(spinner.getSelectedItem().toString())) {
                    viewModel.applySubscribedDate();
                } else {
                    viewModel.applyLatestPostSort();
                }

                //reset scroll position
                recyclerView.stopScroll();
                // Stopping the scroll first keeps a running fling from carrying the list away from
                // the top after the jump to position 0.
                recyclerView.scrollToPosition(0);

                spinner.setSelection(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
    }

    /**
     * Driven by the empty state event: true shows the sort bar, false sets GONE so the bar takes
     * no space in the layout.
     */
    private void updateSortSelectorVisibility(Boolean isVisible) {
        if (isVisible) {
            sortSelector.setVisibility(View.VISIBLE);
        } else {
            sortSelector.setVisibility(View.GONE);
        }
    }

    /**
     * Fed by getVoteEvent with a Boolean, true for a give and false for an undo; only content not
     * yet handled is acted on, so a redelivered event shows no second message.
     */
    private void handleReputationResult(Event<Boolean> result) {
        if (result.getContentIfNotHandled() != null) {
            if (result.peekContent()) {
                showMessage(getString(R.string.thread_detail_reputation_give_message));
                reputationHelper.increment(requireActivity());
            } else {
                showMessage(getString(R.string.thread_detail_reputation_undo_message));
            }
        }
    }

    /**
     * Fed by getReputationEvent; the event's sign chooses cendol or bata tracking, and the
     * server's vote value (1, 0 or -1) then chooses the action inside.
     */
    private void handleVoteResult(Event<MyThreadViewModel.ReputationEvent> result) {
        if (result.getContentIfNotHandled() != null) {
            MyThreadViewModel.ReputationEvent voteResult = result.peekContent();

            if (voteResult.isPositive()) {
                trackCendolVote(voteResult.getThread(), voteResult.getVoteResponse().getVote());
            } else {
                trackBataVote(voteResult.getThread(), voteResult.getVoteResponse().getVote());
            }
        }
    }

    private boolean onMenuItemSelected(SubscribedThread data, MenuItem item) {
        return handleMenuAction(item.getItemId(), data);
    }

    /***
     * Create SubscribeListFragment instance for thread tab.
     *
     * @return SubscribeListThreadFragment
     */
    public static SubscribeListThreadFragment newInstance() {
        SubscribeListThreadFragment fragment = new SubscribeListThreadFragment();
        return fragment;
    }

    /**
     * Builds the custom dimensions from the session, the thread's category and its id, then sends
     * them with the metric map under the subscribe-list event category, using the thread id as the
     * label.
     */
    private void trackVoteEvent(String actionTitle, Thread userPost, Map<Integer, Float> additionalCtds) {
        HashMap<Integer, String> customDimensions = new HashMap<>();
        AnalyticsTracker.Companion.putSessionDimensions(analytics, customDimensions);
        AnalyticsTracker.Companion.putCategory(userPost.getCategory().getId(), userPost.getCategory().getName(), customDimensions);
        AnalyticsTracker.Companion.putThreadId(userPost.getThreadId(), customDimensions);

        getAnalyticsTracker().trackEvent(
            getString(R.string.subscribedlist_ga_event_subscribe_list),
            actionTitle,
            userPost.getThreadId(),
            null,
            customDimensions,
            additionalCtds
        );
    }

    @Override
    protected MyThreadViewModel createPresenter() {
        // Returns the view model created in initialize(); it is null if that has not run yet.
        return this.viewModel;
    }

    // region Display Analytics
    @Override
    public void trackScreen() {
        getAnalyticsTracker().trackScreen(
            getString(R.string.subscribedlist_ga_screen_thread),
            AnalyticsTracker.Companion.putSessionDimensions(analytics)
        );
    }
    //endregion

    //region Overriden from Fragment
    @Override
    public void onAttach(@NotNull Context context) {
        // Injection runs before anything else so the injected fields are set before any later
        // lifecycle step reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);

        // The host must implement ThreadActionListener; otherwise the assertion fails here with an
        // AssertionError instead of a ClassCastException on the next line.
        Assert.assertTrue(context instanceof ThreadActionListener);
        this.listener = (ThreadActionListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //listen to thread subscription, give/remove reputation
        subscriptionReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A missing extra defaults to true, which is handled as a new subscription and
                // triggers a reload.
                boolean isSubscribed = intent.getBooleanExtra("com.elbelia.android.extras.EXTRA_THREAD_SUBSCRIPTION_STATE", true);
                if (isSubscribed) {
                    // In background the reload is deferred to onResume rather than run at once.
                    if (isInBackground()) {
                        pendingRefresh = true;
                    } else {
                        viewModel.loadThreads();
                        pendingRefresh = false;
                    }
                } else {
                    // An unsubscribe only removes the row for that thread id, without reloading
                    // the list.
                    viewModel.removeThread(
                        intent.getStringExtra("com.elbelia.android.extras.EXTRA_THREAD_ID")
                    );
                }
            }
        };
        // Registered in onCreate rather than with the view, so changes made while the view is gone
        // are still received; it is unregistered in onDestroy.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(subscriptionReceiver, new IntentFilter("com.elbelia.android.action.ACTION_THREAD_SUBSCRIPTION_CHANGED"));

        reputationReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Missing extras fall back to 0 for the total vote count and 0 for the user's
                // vote.
                viewModel.updatePostVotes(
                    intent.getStringExtra("com.elbelia.android.extras.EXTRA_POST_ID"),
                    intent.getLongExtra("com.elbelia.android.extras.EXTRA_THREAD_TOTAL_VOTE", 0),
                    intent.getIntExtra("com.elbelia.android.extras.EXTRA_USER_VOTE", 0)
                );
            }
        };
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(reputationReceiver, new IntentFilter("com.elbelia.android.action.ACTION_THREAD_REPUTATION_CHANGED"));
    }

    @Override
    public void onDestroy() {
        // Both receivers are unregistered here, matching their registration in onCreate; the
        // fragment is still attached at this point, so requireContext succeeds.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(subscriptionReceiver);
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(reputationReceiver);

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The cast relies on createAdapter returning a SubscribedThreadAdapter; clearing its
        // listener stops the adapter from calling back into a fragment whose view is gone.
        SubscribedThreadAdapter adapter = (SubscribedThreadAdapter) getAdapter();
        adapter.setListener(null);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // After this, any item callback that reaches listener would fail on null.
        listener = null;
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();

        //re-retrieve locale
        SubscribedThreadAdapter adapter = (SubscribedThreadAdapter) getAdapter();
        // The locale may change while the fragment is paused; the rows read it from the locale
        // provider when bound, so they are bound again each time it resumes.
        adapter.notifyDataSetChanged();

        //refresh thread list if pending flag set first
        if (pendingRefresh) {
            // Runs the reload deferred by the subscription receiver while the fragment was in
            // background.
            viewModel.loadThreads();
            pendingRefresh = false;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showEmptyState();
        // setupSortSelector reads the current sort from the view model, so initialize() must have
        // run before this point.
        setupSortSelector();

        //view model
        viewModel.getEmptyStateEvent().observe(getViewLifecycleOwner(), this::updateSortSelectorVisibility);
        viewModel.getVoteEvent().observe(getViewLifecycleOwner(), this::handleReputationResult);
        viewModel.getReputationEvent().observe(getViewLifecycleOwner(), this::handleVoteResult);
    }
    //endregion

    @Override
    protected RecyclerView.Adapter<RecyclerView.ViewHolder> createAdapter() {
        String userId = sessionManager.getUserId();
        // The adapter receives the current user id, the view model and the locale provider at
        // creation.
        SubscribedThreadAdapter adapter = new SubscribedThreadAdapter(ImageLoader.with(this), viewModel, localeProvider, userId);
        adapter.notifyDataSetChanged();
        adapter.setListener(itemListener);
        return adapter;
    }

    @Override
    protected void initialize() {
        // Scoping the provider to this fragment keeps the same view model across configuration
        // changes until the fragment is finished for good.
        viewModel = new ViewModelProvider(this, viewModelFactory).get(MyThreadViewModel.class);
    }

    @Override
    protected String getEmptyStateText() {
        return getString(R.string.subscribedlist_thread_emptystate_message);
    }

    @Override
    protected int getTitleResId() {
        return R.string.subscribedlist_thread_unsubscribe_message_success;
    }

    //region Vote tracking
    // custom metric 4 counts cendol votes, custom metric 5 counts bata votes
    private void trackBataVote(Thread userPost, int voteResponse) {
        String action;
        HashMap<Integer, Float> additionalCtds = new HashMap<>();

        switch (voteResponse) {
            case 0:
                action = getString(R.string.thread_ga_action_unbata);
                AnalyticsTracker.Companion.putMetric(5, -1f, additionalCtds);
                break;
            case -1:
                action = getString(R.string.thread_ga_action_bata);
                if (userPost.getFirstPost().getVote() == 1) {
                    AnalyticsTracker.Companion.putMetric(4, -1f, additionalCtds);
                }
                AnalyticsTracker.Companion.putMetric(5, 1f, additionalCtds);
                break;
            default:
                throw new IllegalStateException("Unexpected vote response");
        }

        trackVoteEvent(action, userPost, additionalCtds);
    }

    /**
     * Mirror of trackBataVote: response 0 sends {4: -1}; response 1 sends {4: +1}, plus {5: -1}
     * when the first post shows vote -1; any other response throws IllegalStateException.
     */
    private void trackCendolVote(Thread userPost, int voteResponse) {
        String action;
        HashMap<Integer, Float> additionalCtds = new HashMap<>();

        switch (voteResponse) {
            case 0:
                action = getString(R.string.thread_ga_action_uncendol);
                AnalyticsTracker.Companion.putMetric(4, -1f, additionalCtds);
                break;
            case 1:
                action = getString(R.string.thread_ga_action_cendol);
                if (userPost.getFirstPost().getVote() == -1) {
                    AnalyticsTracker.Companion.putMetric(5, -1f, additionalCtds);
                }
                AnalyticsTracker.Companion.putMetric(4, 1f, additionalCtds);
                break;
            default:
                throw new IllegalStateException("Unexpected vote response");
        }

        trackVoteEvent(action, userPost, additionalCtds);
    }
    //endregion

    //region Menu actions handler
    // @formatter:off
    private boolean handleMenuAction(int menuResId, final SubscribedThread data) {
	    ForumThread userSubscription = data.getThread();

        switch (menuResId) {
	        case R.id.menu_unsubscribe:
		        // The unsubscribe analytics event is sent when the menu item is picked, before the
		        // user confirms or cancels.
		        sendUnsubscribeThreadEvent(userSubscription.getThreadType(), userSubscription.getTitle());

				UnsubscribeConfirmationDialog dialog = UnsubscribeConfirmationDialog.forThread(userSubscription.getTitle());
				dialog.setListener(new UnsubscribeConfirmationDialog.ConfirmationListener() {
					@Override
					public void onConfirm() {
						// The thread is deleted only on confirm; cancel leaves the list unchanged.
						viewModel.deleteThread(data);
					}

					@Override
					public void onCancel() {
						//do nothing
					}
				});
				dialog.show(getChildFragmentManager(), "UNSUBSCRIBE_DIALOG_TAG");
		        return true;

            case R.id.menu_go_to_last_post:
	            sendGoToLastPostEvent(userSubscription.getTitle());
	            // The analytics event is sent first, then the thread is opened at its last post.
	            openLastPost(userSubscription);
                return true;

	        default:
                // Returning false marks the item as not handled by this fragment.
                return false;
        }
    }
    // @formatter:on
    //endregion

    private void showItemMenu(View view, final SubscribedThread data) {
        // Reuses the home item menu with the subscribe entry hidden, since every row in this list
        // is already subscribed.
        MenuPopup menu = new MenuPopup(requireContext(), view);
        menu.inflateMenu(R.menu.home_item);

        //hide subscribe menu
        menu.setItemVisible(R.id.menu_subscribe, false);

        // The row's data is captured here, so the chosen action applies to the row whose menu was
        // opened.
        menu.setOnItemClickListener(item -> onMenuItemSelected(data, item));
        menu.show();
    }

    /**
     * Contract the hosting activity must implement; checked in onAttach.
     */
    public interface ThreadActionListener {
        void onThreadOpened(String threadId);
        void onLastPostOpened(int threadType, String threadId, String title);
        void onThreadUnsubscribed(String threadId);
    }
}
