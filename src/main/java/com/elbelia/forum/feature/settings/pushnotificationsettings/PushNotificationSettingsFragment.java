/*
 * Shows the notification settings in a RecyclerView fed by a NotificationSettingViewModel and
 * reacts to the model's LiveData streams. While loading, the list is hidden; refresh events and
 * errors are reported; an updating flag shows or hides a waiting dialog; and selected items are
 * logged as analytics events. Toggling a row goes straight to the view model, while
 * pull-to-refresh and the empty state's retry button both ask it to load again. The view model
 * must be obtained in observeViewModel before setupViews, because the adapter and the initial load
 * both use it. The fragment refuses to be created when the session service reports no login.
 */
package com.elbelia.forum.feature.settings.pushnotificationsettings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elbelia.android.R;
import com.elbelia.core.ui.widget.CustomSwipeRefreshLayout;
import com.elbelia.core.ui.widget.ScalableImageTextView;
import com.elbelia.forum.commonui.widget.EmptyStateView;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BaseFragment;
import unnamed.CustomError;
import unnamed.Event;
import unnamed.FragmentNotificationSettingsBinding;
import dagger.android.support.AndroidSupportInjection;
import androidx.lifecycle.LifecycleOwner;
import com.elbelia.core.ui.activity.ElbeliaApplication;
import unnamed.ListStateView;
import com.afollestad.materialdialogs.MaterialDialog;
import unnamed.NotificationSettingAdapter;
import unnamed.NotificationSettingDividerStrategy;
import unnamed.NotificationSettingItem;
import unnamed.NotificationSettingItemListener;
import unnamed.NotificationSettingViewModel;
import unnamed.NotificationSettingsTracker;
import unnamed.RecyclerDividerDecoration;
import unnamed.SessionStorage;
import unnamed.StateBindingsKt;
import unnamed.ThemeAttrs;
import unnamed.UserViewModelFactory;
import unnamed.ViewStateRenderer;

public final class PushNotificationSettingsFragment extends BaseFragment implements ListStateView {
    /**
     * Single shared instance holding the label helpers used by onSettingSelected.
     */
    @NotNull
    public static final SettingsLabels Companion = new SettingsLabels();
    @Inject
    public SessionStorage sessionStorage;
    @Inject
    public UserViewModelFactory viewModelFactory;
    @Inject
    public NotificationSettingsTracker analyticsTracker;
    /**
     * Created in observeViewModel; ViewModelProvider scopes it to this fragment, so it outlives
     * view recreation.
     */
    private NotificationSettingViewModel viewModel;
    @Nullable
    private FragmentNotificationSettingsBinding binding;
    @Nullable
    private NotificationSettingAdapter itemAdapter;
    @Nullable
    private MaterialDialog progressDialog;
    /**
     * True only for a fresh instance with no saved state; onResume uses it to track the screen
     * view once.
     */
    private boolean shouldLoad;
    @Nullable
    private RecyclerDividerDecoration itemDecoration;
    @NotNull
    private final NotificationSettingItemListener itemListener = new NotificationSettingItemListener() {
        @Override
        public void onItemToggled(@NotNull NotificationSettingItem notificationSettingItem) {
            viewModel.toggleItem(notificationSettingItem);
        }
    };

    @Override
    public void onAttach(@NotNull Context context) {
        // Injection runs before super.onAttach so the injected fields are ready for onCreate and
        // the view callbacks.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Checked before super.onCreate; when logged out, this throws IllegalStateException and
        // the fragment is not created.
        if (!((ElbeliaApplication) this.requireContext().getApplicationContext()).getInjectionComponent().getSessionService().isLoggedIn()) {
            throw new IllegalStateException("PushNotificationSettings while not logged in");
        }
        super.onCreate(savedInstanceState);
        this.shouldLoad = savedInstanceState == null;
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = FragmentNotificationSettingsBinding.inflate(inflater, container, false);
        FrameLayout root = this.getBinding().getRoot();
        return root;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: the view model is fetched first because setupViews hands it to the
        // adapter and syncRefreshState asks it about loading.
        this.observeViewModel();
        this.setupViews();
        this.setupItemDecoration();
        this.syncRefreshState();
        this.setToolbarTitle(this.getString(R.string.message_setting_pushnotification));
    }

    private final void syncRefreshState() {
        // The view model survives view recreation, so an initial load is requested only if none
        // was requested before; refresh and retry pass true instead.
        if (!this.viewModel.isLoadRequested()) {
            this.viewModel.load(false);
        }

    }

    private final void observeViewModel() {
        this.viewModel = new ViewModelProvider(this, this.getViewModelFactory()).get(NotificationSettingViewModel.class);
        // The renderer gets this fragment as its ListStateView, which supplies the empty state,
        // content, swipe and list views defined below.
        StateBindingsKt.bindViewState(this.viewModel.getLoadingLiveData(), this, new ViewStateRenderer<>(this));
        // Observers use the view lifecycle, so they are removed in onDestroyView and added again
        // for each new view without piling up.
        this.viewModel.getLoadingLiveData().getLoading().observe(this.getViewLifecycleOwner(), isLoading -> updateContainerVisibility(this, isLoading));
        this.viewModel.getRefreshLiveData().observe(this.getViewLifecycleOwner(), event -> handleLoadEvent(this, event));
        this.viewModel.getErrorLiveData().observe(this.getViewLifecycleOwner(), error -> showErrorMessage(this, error));
        this.viewModel.getUpdatingLiveData().observe(this.getViewLifecycleOwner(), isUpdating -> handleToggleProgress(this, isUpdating));
        this.viewModel.getSelectedItemLiveData().observe(this.getViewLifecycleOwner(), event -> onSettingSelected(this, event));
    }

    public void trackScreenView() {
        this.getAnalyticsTracker().trackScreen();
    }

    private final void setupViews() {
        this.getBinding().emptyState.setText(this.getString(R.string.notification_settings_error_emptystate));
        // The retry button inside the empty state view is made visible and wired to reload the
        // list.
        ScalableImageTextView retryView = this.getBinding().emptyState.findViewById(R.id.empty_state_retry);
        retryView.setVisibility(View.VISIBLE);
        retryView.setOnClickListener(view -> onRetryClicked(this, view));
        FragmentActivity activity = this.getActivity();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        this.itemAdapter = new NotificationSettingAdapter(this.viewModel, this.itemListener);
        this.getBinding().recyclerView.setLayoutManager(layoutManager);
        this.getBinding().recyclerView.setAdapter(this.itemAdapter);
        this.getBinding().swipeContainer.setOnRefreshListener(() -> refresh(this));
        // progress(true, 0) makes the dialog indeterminate; handleToggleProgress shows and
        // dismisses it.
        this.progressDialog = new MaterialDialog.Builder(this.requireActivity()).progress(true, 0).content(R.string.general_label_waiting).build();
    }

    private final void setupItemDecoration() {
        // Dividers take their color from the theme's divider attribute and their thickness from
        // the line size dimension, and the strategy decides which rows get one.
        this.itemDecoration = new RecyclerDividerDecoration.ItemSpacingDecorationBuilder(this.requireContext()).visibilityProvider(new NotificationSettingDividerStrategy()).color(ThemeAttrs.getColorAttr(this.getContext(), R.attr.kk_dividerColor)).sizeResId(R.dimen.line_size).build();
        RecyclerDividerDecoration decoration = this.itemDecoration;
        if (decoration != null) {
            this.getBinding().recyclerView.addItemDecoration(decoration);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracks the screen on the first resume of a fresh instance while it is visible to the
        // user; a restored instance starts with shouldLoad false and skips this.
        if (this.getUserVisibleHint() && this.shouldLoad) {
            this.trackScreenView();
            this.shouldLoad = false;
        }

    }

    @Override
    public void onDestroyView() {
        // Stops any refresh spinner and dismisses the dialog before the binding is dropped, since
        // these views can no longer be reached afterwards.
        this.getBinding().swipeContainer.setRefreshing(false);
        this.getBinding().swipeContainer.clearAnimation();
        this.progressDialog.dismiss();
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The dialog reference is released only here; handleToggleProgress checks it for null.
        this.progressDialog = null;
        super.onDestroy();
    }

    @Override
    @NotNull
    public EmptyStateView getEmptyStateView() {
        return this.getBinding().emptyState;
    }

    @Override
    @NotNull
    public View getContentView() {
        CustomSwipeRefreshLayout swipeContainer = this.getBinding().swipeContainer;
        return swipeContainer;
    }

    @Override
    @NotNull
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        CustomSwipeRefreshLayout swipeContainer = this.getBinding().swipeContainer;
        return swipeContainer;
    }

    @Override
    @NotNull
    public RecyclerView getRecyclerView() {
        return this.getBinding().recyclerView;
    }

    @Override
    @NotNull
    public LifecycleOwner getLifecycleHolder() {
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        return viewLifecycleOwner;
    }

    private static void refresh(PushNotificationSettingsFragment fragment) {
        fragment.viewModel.load(true);
    }

    private static void onRetryClicked(PushNotificationSettingsFragment fragment, View view) {
        fragment.viewModel.load(true);
    }

    private static void onSettingSelected(PushNotificationSettingsFragment fragment, Event event) {
        // A null content means there is nothing to log for this event.
        NotificationSettingItem item = (NotificationSettingItem) event.getContentIfNotHandled();
        if (item != null) {
            String category = fragment.getString(R.string.settings_pushnotifications_ga_event);
            // Example: an item value of 1 maps to enabled and the enable action string, and 0 maps
            // to the disable one; any other value throws IllegalStateException.
            String action = fragment.getString(Companion.actionLabelRes(Companion.enabledFromValue(item.getValue())));
            // The setting's name is the event's label.
            fragment.getAnalyticsTracker().getSessionHelper().logEventWithLabel(category, action, item.getName());
        }

    }

    private static void handleToggleProgress(PushNotificationSettingsFragment fragment, Boolean isUpdating) {
        // Shows the dialog while an update runs and dismisses it otherwise; the dialog may already
        // be null after onDestroy.
        if (isUpdating) {
            MaterialDialog dialog = fragment.progressDialog;
            if (dialog != null) {
                dialog.show();
            }
        } else {
            MaterialDialog dialog = fragment.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }

    }

    private static void showErrorMessage(PushNotificationSettingsFragment fragment, CustomError error) {
        // Passes the error's message to BaseFragment's showMessage.
        fragment.showMessage(error.getMessage());
    }

    private static void handleLoadEvent(PushNotificationSettingsFragment fragment, Event event) {
        // Each refresh event that still carries content counts as a new screen view.
        if (event.getContentIfNotHandled() != null) {
            fragment.trackScreenView();
        }

    }

    private static void updateContainerVisibility(PushNotificationSettingsFragment fragment, Boolean isLoading) {
        // Hides the whole swipe container while loading, so the list and its spinner disappear
        // until the load ends.
        if (isLoading) {
            fragment.getBinding().swipeContainer.setVisibility(View.GONE);
        } else {
            fragment.getBinding().swipeContainer.setVisibility(View.VISIBLE);
        }

    }

    @NotNull
    public final NotificationSettingsTracker getAnalyticsTracker() {
        return this.analyticsTracker;
    }

    /**
     * Returns the binding without a null check; valid only while the view exists.
     */
    private final FragmentNotificationSettingsBinding getBinding() {
        return this.binding;
    }

    @NotNull
    public final UserViewModelFactory getViewModelFactory() {
        return this.viewModelFactory;
    }

    /**
     * Maps item values to analytics action labels; the private constructor leaves Companion as the
     * only instance.
     */
    public static final class SettingsLabels {
        private final int actionLabelRes(boolean enabled) {
            return enabled ? R.string.general_ga_action_enable : R.string.general_ga_action_disable;
        }

        /**
         * Accepts only 0 and 1; any other value throws, so new item values need a case here.
         */
        private final boolean enabledFromValue(int value) {
            boolean enabled;
            switch(value) {
                case 0:
                    enabled = false;
                    break;
                case 1:
                    enabled = true;
                    break;
                default:
                    throw new IllegalStateException("Undefined value");
            }

            return enabled;
        }

        private SettingsLabels() {
        }
    }
}
