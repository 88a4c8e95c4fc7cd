/*
 * Shows the user's saved forum pages in a paged, pull-to-refresh list with multi-select deletion,
 * leaving data and selection state to an injected presenter. onCreate registers two local
 * broadcast receivers so that saves and unsaves made elsewhere reach the presenter, and onDestroy
 * unregisters them. onCreateView builds the list and attaches a SavedPageCallbacks listener, which
 * onDestroyView detaches. While a contextual action mode is open, an item tap toggles selection;
 * otherwise it opens the thread detail screen. Selecting any item starts that mode, whose delete
 * button removes the selected pages after confirmation, while the options menu delete removes them
 * all.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.DialogAction;
import dagger.android.support.AndroidSupportInjection;
import com.afollestad.materialdialogs.MaterialDialog;
import com.elbelia.android.R;
import com.elbelia.android.feature.livechat.EndlessScrollListener;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.forum.commonui.widget.EmptyStateView;
import com.elbelia.forum.feature.thread.detail.ThreadDetailActivity;
import com.elbelia.forum.model.enums.ForumThreadType;
import com.elbelia.forum.model.param.SortParam;

import java.util.List;

import javax.inject.Inject;

public class SavedPageListFragment extends BaseFragment
        implements SavedPagesAdapter.SavedPageListener {

    @Inject
    SavedPagePresenter presenter;

    @Inject
    SessionService sessionService;

    @Inject
    SavedPagesDelegate analytics;

    /**
     * Both receivers are created in onCreate and unregistered in onDestroy, so they stay
     * registered while the view is destroyed and rebuilt.
     */
    private BroadcastReceiver unsaveReceiver;
    private BroadcastReceiver saveReceiver;
    /**
     * Non-null only while the contextual selection mode is shown. onItemClicked uses it to choose
     * between toggling selection and opening a thread.
     */
    private ActionMode actionMode;
    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private EmptyStateView emptyView;
    private SavedPagesAdapter savedPageAdapter;
    /**
     * Wraps savedPageAdapter and is the adapter actually set on the RecyclerView. It is also
     * handed to SavedPageCallbacks.
     */
    private AdapterWithFooter<SavedPagesAdapter.SavedPageViewHolder> selectionTracker;
    /**
     * True only for a fresh creation with no saved state, so screen tracking runs once. The first
     * tracking in onResume or setUserVisibleHint clears it.
     */
    private boolean shouldLoadOnResume = false;
    private ListLayoutBinding binding;
    /**
     * Registered as a field initializer, because activity result registration has to happen before
     * the fragment is created. Results go to onDeleteResult.
     */
    private final ActivityResultLauncher<Intent> threadDetailLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onDeleteResult);

    private void loadMore() {
        presenter.loadMore();
    }

    private void onDeleteResult(ActivityResult activityResult) {
        // The thread detail screen reports a deleted thread with result code 2
        if (activityResult.getResultCode() == 2) {
            showMessage(getString(R.string.community_threadlist_delete_thread_success));
        }
    }

    public static SavedPageListFragment newInstance() {
        return new SavedPageListFragment();
    }

    private void registerSaveReceiver() {
        saveReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String threadId = intent.getStringExtra("com.elbelia.android.extras.EXTRA_THREAD_ID");
                // A missing page number extra arrives as -1 and a missing thread id as null; both
                // are passed to the presenter as they are.
                int pageNumber = intent.getIntExtra("com.elbelia.android.extras.EXTRA_PAGE_NUMBER", -1);
                presenter.onSaved(threadId, pageNumber);
            }
        };

        // Registered through the activity's LocalBroadcastManager; onDestroy unregisters through
        // the same lookup.
        LocalBroadcastManager.getInstance(requireActivity())
                .registerReceiver(saveReceiver, new IntentFilter("com.elbelia.android.action.ACTION_SAVE_PAGE"));
    }

    private void registerUnsaveReceiver() {
        unsaveReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String threadId = intent.getStringExtra("com.elbelia.android.extras.EXTRA_THREAD_ID");
                int pageNumber = intent.getIntExtra("com.elbelia.android.extras.EXTRA_PAGE_NUMBER", -1);
                presenter.onUnsaved(threadId, pageNumber);
            }
        };

        LocalBroadcastManager.getInstance(requireActivity())
                .registerReceiver(unsaveReceiver, new IntentFilter("com.elbelia.android.action.ACTION_UNSAVE_PAGE"));
    }

    private void sendGaEvent(String eventAction, String eventLabel) {
        // Builds a fresh tracker for each event and logs it under the saved-pages category string
        // with the given action and label.
        AnalyticsTracker.Companion.create(requireActivity(), sessionService).logEventWithLabel(getString(R.string.mysavedpages_ga_event_category), eventAction, eventLabel);
    }

    private final class SelectionActionModeCallback implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.menu_mysavedpage, menu);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            MenuItem menuItem = menu.findItem(R.id.menu_delete);
            // Forces the delete item into the action bar and tints it to match the theme.
            menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            MenuIconTinter.tintMenuIconWithThemeColor(requireContext(), menuItem);

            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            if (item.getItemId() == R.id.menu_delete) {
                // The confirmation text is a plural chosen by the selected count, which is also
                // passed as the format argument; for example, 3 selected picks the plural form for
                // 3. Deletion runs only from the positive button.
                String message = getResources().getQuantityString(R.plurals.savedPageItemQuestion,
                        presenter.getSelectedCount(),
                        presenter.getSelectedCount());
                showDeleteConfirmation(message, (dialog, which) -> presenter.deleteSelected());
            }

            // Returns false, so the click is not reported as handled. The mode is closed later by
            // onDeleteSelectedSuccess.
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Closing the mode clears the selection and sets actionMode to null, so the next
            // selection starts a new mode.
            presenter.clearSelection();
            actionMode = null;
        }
    }

    /**
     * Relays presenter events to this view. The superclass receives the RecyclerView, the footer
     * adapter, the error handler and the list view binder.
     */
    private class SavedPageCallbacks extends RefreshableListAdapterListener
            implements SavedPagePresenter.Listener {

        SavedPageCallbacks(AdapterWithFooter adapter,
                           ErrorHandler errorHandler,
                           LivePostingAdapterCallback listener) {
            super(recyclerView, adapter, errorHandler, listener);
        }

        @Override
        public void onItemsLoaded(List<? extends Record> list) {
            analytics.sendSavedPagesAnalytics(list);
        }

        @Override
        public void onItemCountChanged() {
            // Rebuilds the options menu so that onPrepareOptionsMenu can hide delete-all once the
            // list is empty.
            requireActivity().invalidateOptionsMenu();
        }

        @Override
        public void onDeleteAllSuccess() {
            sendGaEvent(getString(R.string.mysavedpages_ga_event_delete_all_action),
                    getString(R.string.mysavedpages_ga_event_delete_label));
            showMessage(getString(R.string.deleteall_successmessage));
        }

        @Override
        public void onDeleteAllFailed() {
            showMessage(getString(R.string.mysavedpages_delete_all_failed_message));
        }

        @Override
        public void onSelectionChanged(int position, int numberOfSelectedItems) {
            // Redraws the changed row, passing the current item as the payload.
            savedPageAdapter.notifyItemChanged(position, presenter.get(position));

            final boolean shouldShowContextualActionMode = numberOfSelectedItems > 0;

            // Starts the action mode on the first selection and finishes it when the count drops
            // to zero. While the mode exists, its title shows the count; for example, 2 selected
            // formats the title with 2.
            if (shouldShowContextualActionMode && actionMode == null) {
                actionMode = ((AppCompatActivity) requireActivity())
                        .startSupportActionMode(new SelectionActionModeCallback());
            } else if (!shouldShowContextualActionMode && actionMode != null) {
                actionMode.finish();
            }

            if (actionMode != null) {
                actionMode.setTitle(getString(R.string.general_list_selectionmode_title_format, numberOfSelectedItems));
            }
        }

        @Override
        public void onDeleteSelectedSuccess(int numberOfItemsDeleted) {
            // Redraws the whole list because several rows may be gone, then closes the action
            // mode.
            savedPageAdapter.notifyDataSetChanged();
            if (actionMode != null) {
                actionMode.finish();
            }
            sendGaEvent(getString(R.string.mysavedpages_ga_event_delete_selected_action),
                    getString(R.string.mysavedpages_ga_event_delete_label));

            // The success text is a plural chosen by the deleted count.
            String message = getResources().getQuantityString(R.plurals.savedPageItem, numberOfItemsDeleted, numberOfItemsDeleted);
            showMessage(message);
        }

        @Override
        public void onItemsChanged() {
            savedPageAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle step reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        registerUnsaveReceiver();
        registerSaveReceiver();

        shouldLoadOnResume = savedInstanceState == null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.menu_mysavedpage, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        binding = ListLayoutBinding.inflate(inflater, container, false);

        refreshLayout = binding.swipeRefreshLayout;
        recyclerView = binding.recyclerView;
        emptyView = binding.emptyStateView;

        // A pull to refresh also counts as a screen view before the data reloads.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                trackScreen();
                presenter.refresh();
            }
        });

        emptyView.setText(getString(R.string.message_mysavedpage_emptydata));

        setupRecyclerView();

        // The listener is attached before the first refresh so that load results reach this view.
        // It holds the views created above, and onDestroyView detaches it.
        presenter
                .attachListener(new SavedPageCallbacks(selectionTracker, this,
                        new ThreadListViewBinder(refreshLayout, recyclerView, this, emptyView)));
        presenter.refresh();

        return binding.getSwipeRefreshLayout();
    }

    private void setupRecyclerView() {
        savedPageAdapter = new SavedPagesAdapter(presenter);
        savedPageAdapter.setListener(this);
        // selectionTracker must exist before onCreateView builds SavedPageCallbacks, which
        // receives it.
        selectionTracker = AdapterWithFooter.create(requireActivity(), savedPageAdapter);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView
                .setLayoutManager(manager);
        recyclerView
                .addItemDecoration(DividerDecorations.createDivider(requireContext(), manager));
        // EndlessScrollListener gets the presenter and calls loadMore, which forwards to
        // presenter.loadMore.
        recyclerView
                .addOnScrollListener(new EndlessScrollListener(presenter, this::loadMore));
        recyclerView
                .setAdapter(selectionTracker);
    }

    @Override
    public void onDestroy() {
        // The presenter is released and the receivers unregistered here rather than in
        // onDestroyView, because they are set up in onCreate and outlive the view.
        presenter.release();
        LocalBroadcastManager.getInstance(requireActivity())
                .unregisterReceiver(unsaveReceiver);
        LocalBroadcastManager.getInstance(requireActivity())
                .unregisterReceiver(saveReceiver);

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Detaching first keeps presenter callbacks away from the views being torn down. The
        // adapter and its listener are then dropped, so the list no longer holds this fragment.
        presenter.attachListener(null);
        refreshLayout.setRefreshing(false);
        refreshLayout.clearAnimation();
        recyclerView.setAdapter(null);

        ((SavedPagesAdapter) selectionTracker.getWrappedAdapter()).setListener(null);
        selectionTracker = null;
        binding = null;

        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_delete) {
            // Confirming deletes every saved page; onDeleteAllSuccess or onDeleteAllFailed reports
            // the result.
            showDeleteConfirmation(getString(R.string.message_mysavedpage_confirmation_deleteall),
                    (MaterialDialog dialog,
                                DialogAction which) -> {
                            presenter.deleteAll();
                    });
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        MenuItem menuItem = menu.findItem(R.id.menu_delete);
        // Delete-all is shown only while the presenter has items. onItemCountChanged invalidates
        // the menu so this runs again.
        menuItem.setVisible(presenter.size() > 0);
        MenuIconTinter.tintMenuIconWithThemeColor(requireContext(), menuItem);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Tracks the screen once, and only while the fragment is visible.
        if (getUserVisibleHint() && shouldLoadOnResume) {
            trackScreen();
            shouldLoadOnResume = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Read before the superclass changes it, so that only a change from hidden to visible
        // counts.
        boolean wasVisible = getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);

        // Covers a fragment that was resumed while hidden and becomes visible later.
        if (!wasVisible && isVisibleToUser && shouldLoadOnResume) {
            trackScreen();
            shouldLoadOnResume = false;
        }
    }

    private void showDeleteConfirmation(String message,
                                        MaterialDialog.SingleButtonCallback callback) {
        // Only the positive button runs the callback; cancel runs nothing.
        new MaterialDialog.Builder(requireActivity())
                .title(R.string.label_deleteconfirmation)
                .content(message)
                .negativeText(R.string.label_cancel)
                .positiveText(R.string.label_delete)
                .onPositive(callback)
                .show();
    }

    public void trackScreen() {
        analytics.trackScreen();
    }

    @Override
    protected View getMessageAnchorView() {
        return binding.getSwipeRefreshLayout();
    }

    @Override
    public void onItemLongClicked(int position) {
        presenter.toggleSelection(position);
    }

    @Override
    public void onItemClicked(int position) {
        // During selection, a tap toggles selection the same way a long press or the check box
        // does.
        if (actionMode != null) {
            presenter.toggleSelection(position);
        } else {
            Record record = presenter.get(position).getRecord();

            int threadType = record.getThreadType();
            int pageNumber = record.getPageNumber();
            // A commerce thread opens in commerce mode only on its first page. For example, a
            // commerce thread at page 1 sets openAsCommerce, and at page 2 it does not.
            boolean openAsCommerce = threadType == ForumThreadType.COMMERCE.getValue() && pageNumber == 1;

            // Launched through threadDetailLauncher, so a deletion reported back shows the success
            // message in onDeleteResult.
            threadDetailLauncher.launch(
                    ThreadDetailActivity.newThreadPageIntent(getActivity(),
                    openAsCommerce,
                    record.getThreadId(),
                    pageNumber, SortParam.DEFAULT,
                    ElbeliaSectionReferrer.MySavedPage.INSTANCE,
                    null)
            );
        }
    }

    @Override
    public void onCheckClicked(int position) {
        presenter.toggleSelection(position);
    }
}
