/*
 * Settings screen that mirrors presenter state into five switches and forwards user toggles back
 * to the presenter and analytics. Each switch is wrapped in a SwitchBinding: onResume syncs all of
 * them, onPause unchecks them and detaches their listeners, and ViewCallbacks re-syncs only the
 * avatar group, shows option groups and drives a shared progress dialog. A local broadcast marks
 * options stale, reloading at once in the foreground or at the next onResume otherwise. onCreate
 * throws unless the presenter reports a connected service, and the page view is tracked once per
 * fresh creation while visible.
 */
package com.elbelia.forum.feature.settings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.elbelia.android.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AnalyticsTracker;
import unnamed.BaseFragment;
import kotlin.jvm.functions.Function0;
import unnamed.ToggleMode;
import dagger.android.support.AndroidSupportInjection;
import kotlin.jvm.internal.Intrinsics;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.afollestad.materialdialogs.MaterialDialog;
import androidx.navigation.fragment.FragmentKt;
import unnamed.SettingsAnalyticsTracker;
import unnamed.ThemeManager;
import unnamed.UserOptionSettingsBinding;

public final class UserOptionsFragment extends BaseFragment {

    /**
     * Switches re-synced both in onResume and whenever the presenter calls onUserOptionsSynced.
     */
    @NotNull
    private final List<SwitchBinding> avatarSwitchBindings = new ArrayList<>();
    /**
     * Switches synced only in onResume, so a mid-screen options sync does not touch them.
     */
    @NotNull
    private final List<SwitchBinding> otherSwitchBindings = new ArrayList<>();
    @Inject
    public SettingsController presenter;
    @Inject
    public ThemeManager themeManager;
    @Inject
    public SettingsAnalyticsTracker analyticsTracker;
    /**
     * Registered in onCreate and unregistered in onDestroy with the same instance.
     */
    private BroadcastReceiver neededUpdateReceiver;
    /**
     * True only when created without saved state and cleared after the first tracked page view, so
     * a restored fragment is never tracked again.
     */
    private boolean shouldRefreshOnVisible;
    /**
     * Set when an invalidation broadcast arrives while in the background; consumed by the next
     * onResume.
     */
    private boolean needsReload;
    /**
     * Non-null only between onCreateView and onDestroyView; getBinding throws outside that window.
     */
    @Nullable
    private UserOptionSettingsBinding binding;
    @Nullable
    private MaterialDialog progressDialog;

    /**
     * Pairs a switch with the presenter value it shows and the listener that writes user changes
     * back.
     */
    private static final class SwitchBinding {
        @NotNull
        private final SwitchCompat switchView;
        @NotNull
        private final Function0<Boolean> valueSource;
        @NotNull
        private final CompoundButton.OnCheckedChangeListener changeListener;

        public SwitchBinding(@NotNull SwitchCompat switchCompat, @NotNull Function0<Boolean> checkedValueSource,
                             @NotNull CompoundButton.OnCheckedChangeListener checkedChangeListener) {
            Intrinsics.checkNotNullParameter(switchCompat, "switchCompat");
            Intrinsics.checkNotNullParameter(checkedValueSource, "checkedValueSource");
            Intrinsics.checkNotNullParameter(checkedChangeListener, "checkedChangeListener");
            switchView = switchCompat;
            valueSource = checkedValueSource;
            changeListener = checkedChangeListener;
        }

        public final void syncToView() {
            // The listener is removed while the checked state is set programmatically, so syncing
            // never calls back into the presenter or sends analytics.
            switchView.setOnCheckedChangeListener(null);
            switchView.setChecked(valueSource.invoke().booleanValue());
            switchView.setOnCheckedChangeListener(changeListener);
        }

        public final void clearChecked() {
            // The listener is left detached, so the switch cannot write to the presenter until
            // syncToView reattaches it.
            switchView.setOnCheckedChangeListener(null);
            switchView.setChecked(false);
        }
    }

    @Override
    public void onAttach(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Injection happens before onCreate, which already reads the presenter.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // This check runs before super.onCreate, so a fragment opened without a connected service
        // fails at once.
        if (!getPresenter().isServiceConnected()) {
            throw new IllegalStateException("UserOptionsSettings while not logged in");
        }

        super.onCreate(savedInstanceState);

        neededUpdateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(@NotNull Context context, @NotNull Intent intent) {
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                reloadIfNeeded();
            }
        };
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(neededUpdateReceiver,
                new IntentFilter("com.elbelia.android.action.USER_OPTIONS_INVALIDATED"));
        // A restored instance (non-null bundle) does not track the screen again.
        shouldRefreshOnVisible = savedInstanceState == null;
    }

    public void trackScreen() {
        getAnalyticsTracker().trackPageView();
    }

    @NotNull
    protected View getContentLayout() {
        ConstraintLayout layoutUserOptions = getBinding().userOptionsLayout;
        Intrinsics.checkNotNullExpressionValue(layoutUserOptions, "layoutUserOptions");
        return layoutUserOptions;
    }

    @NotNull
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = UserOptionSettingsBinding.inflate(inflater, container, false);
        NestedScrollView view = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");

        // A new dialog is built with every view and dismissed in onDestroyView.
        createProgressDialog();
        return view;
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(neededUpdateReceiver);
        getPresenter().clearSubscriptions();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The presenter listener is detached before binding is nulled, because every ViewCallbacks
        // method reads the binding.
        getPresenter().setListener(null);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = null;
        binding = null;

        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Unchecking with listeners removed means the presenter is not changed; onResume restores
        // the real values.
        unbindSwitches();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Performs the reload deferred by reloadIfNeeded while the fragment was in the background.
        if (needsReload) {
            getPresenter().refreshUserOptions();
            needsReload = false;
        }

        // All switches are synced here from the presenter. The avatar switches are synced again
        // by onUserOptionsSynced when a newer sync arrives.
        syncAvatarSwitches();
        syncOtherSwitches();
        refreshThemeText();

        // Tracks only if this fresh instance is visible and has not yet been tracked;
        // setUserVisibleHint covers visibility arriving later.
        if (getUserVisibleHint()) {
            if (shouldRefreshOnVisible) {
                trackScreen();
                shouldRefreshOnVisible = false;
            }
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Bindings are built before the presenter listener is set and refresh starts, so an early
        // onUserOptionsSynced finds populated lists.
        setupSwitches();
        setupAutoNightModeRow();

        SettingsController presenter = getPresenter();
        presenter.setListener(new ViewCallbacks());
        presenter.refreshUserOptions();

        setToolbarTitle(getString(R.string.settings_useroptions_title));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Tracking fires only on a hidden-to-visible transition; setting true when already
        // visible, or after tracking once, does nothing.
        boolean wasVisible = getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        if (!wasVisible && isVisibleToUser && shouldRefreshOnVisible) {
            trackScreen();
            shouldRefreshOnVisible = false;
        }
    }

    // While in the background the reload is postponed until the next onResume.
    private void reloadIfNeeded() {
        if (isInBackground()) {
            needsReload = true;
        } else {
            getPresenter().refreshUserOptions();
            needsReload = false;
        }
    }

    private void setupSwitches() {
        // Clearing prevents duplicate bindings when a view is recreated, since the old ones point
        // at the destroyed binding's switches.
        avatarSwitchBindings.clear();
        otherSwitchBindings.clear();
        // Each binding reads its checked state from a presenter getter and, on a user toggle,
        // sends the new state to the presenter with a string label resource.
        avatarSwitchBindings.add(new SwitchBinding(getBinding().showAvatarSwitch,
            new Function0<Boolean>() {
                @NotNull
                @Override
                public Boolean invoke() {
                    return getPresenter().isEmailEnabled();
                }
            },
            (compoundButton, isChecked) -> {
                getPresenter().enableSetting(getString(R.string.settings_useroptions_ga_label_showavatar),
                    isChecked);
            }));

        avatarSwitchBindings.add(new SwitchBinding(getBinding().hideAdsSwitch,
            new Function0<Boolean>() {
                @NotNull
                @Override
                public Boolean invoke() {
                    return getPresenter().isPushEnabled();
                }
            },
            (compoundButton, isChecked) -> {
                getPresenter().disableSetting(getString(R.string.settings_useroptions_ga_label_hideads),
                    isChecked);
            }));

        otherSwitchBindings.add(new SwitchBinding(getBinding().imageSwitch,
            new Function0<Boolean>() {
                @NotNull
                @Override
                public Boolean invoke() {
                    return !getPresenter().isSessionActive();
                }
            },
            (compoundButton, isChecked) -> {
                // The checked state is negated before reaching the presenter, while analytics
                // receives it un-negated: checking passes false to setPushEnabled and tracks
                // ENABLE.
                getPresenter().setPushEnabled(!isChecked);
                getAnalyticsTracker().trackImageToggle(isChecked ? ToggleMode.ENABLE : ToggleMode.DISABLE);
            }));

        otherSwitchBindings.add(new SwitchBinding(getBinding().spoilerSwitch,
            new Function0<Boolean>() {
                @NotNull
                @Override
                public Boolean invoke() {
                    return getPresenter().isSessionSaved();
                }
            },
            (compoundButton, isChecked) -> {
                getPresenter().setEmailEnabled(isChecked);
                getAnalyticsTracker().trackSpoilerToggle(isChecked ? ToggleMode.ENABLE : ToggleMode.DISABLE);
            }));

        otherSwitchBindings.add(new SwitchBinding(getBinding().neweditorSwitch,
            new Function0<Boolean>() {
                @NotNull
                @Override
                public Boolean invoke() {
                    return getPresenter().isSessionExpired();
                }
            },
            (compoundButton, isChecked) -> {
                getPresenter().setSessionFlag(isChecked);
                // Enabling and disabling use separate tracker calls rather than a ToggleMode.
                if (isChecked) {
                    getAnalyticsTracker().trackNewEditorEnabled();
                } else {
                    getAnalyticsTracker().trackNewEditorDisabled();
                }
            }));
    }

    private void setupAutoNightModeRow() {
        refreshThemeText();

        // Tapping the value text navigates to the night-mode setting destination.
        getBinding().autoNightModeValueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@NotNull View v) {
                Intrinsics.checkNotNullParameter(v, "v");
                FragmentKt.findNavController(UserOptionsFragment.this)
                    .navigate(R.id.navigate_to_auto_nightmode_setting);
            }
        });
    }

    private void createProgressDialog() {
        // Indeterminate progress that the user cannot cancel or close by touching outside; only
        // hideProgress or onDestroyView remove it.
        progressDialog = new MaterialDialog.Builder(requireActivity())
            .progress(true, 0)
            .cancelable(false)
            .canceledOnTouchOutside(false)
            .build();
    }

    private void hideProgress() {
        if (progressDialog != null) {
            // hide rather than dismiss keeps the same dialog reusable for the next sync or change.
            progressDialog.hide();
        }
    }

    private void trackSettingChange(@NotNull String key, boolean enabled) {
        // Sends a single event with the options category, an enable or disable action string and
        // the setting's label as the key.
        AnalyticsTracker tracker = getAnalyticsTracker().getSessionHelper();
        String category = getString(R.string.settings_useroptions_ga_event);
        Intrinsics.checkNotNullExpressionValue(category, "getString(...)");
        String action = getString(enabled ? R.string.general_ga_action_enable : R.string.general_ga_action_disable);
        Intrinsics.checkNotNullExpressionValue(action, "getString(...)");
        tracker.trackEvent(category, action, key);
    }

    private void syncAvatarSwitches() {
        for (SwitchBinding binding : avatarSwitchBindings) {
            binding.syncToView();
        }
    }

    private void syncOtherSwitches() {
        for (SwitchBinding binding : otherSwitchBindings) {
            binding.syncToView();
        }
    }

    /**
     * Leaves every switch unchecked with no listener until the next syncToView.
     */
    private void unbindSwitches() {
        for (SwitchBinding binding : avatarSwitchBindings) {
            binding.clearChecked();
        }
        for (SwitchBinding binding : otherSwitchBindings) {
            binding.clearChecked();
        }
    }

    private void refreshThemeText() {
        getBinding().autoNightModeValueText.setText(getThemeManager().getThemeName());
    }

    private void showSyncProgress() {
        if (progressDialog != null) {
            MaterialDialog dialog = progressDialog;
            // Sync and change progress share one dialog, so whichever call comes last sets its
            // text.
            dialog.setContent(R.string.settings_pushnotifications_sync_progress);
            dialog.show();
        }
    }

    private void showChangeProgress() {
        if (progressDialog != null) {
            MaterialDialog dialog = progressDialog;
            dialog.setContent(R.string.settings_pushnotifications_change_progress);
            dialog.show();
        }
    }

    /**
     * Presenter callbacks; all of them touch the binding, so they are valid only while the view
     * exists.
     */
    public final class ViewCallbacks implements SettingsController.SettingsView {
        @Override
        public void onError(@NotNull String errorMessage) {
            Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
            showErrorMessage(errorMessage);
        }

        @Override
        public void onShowAvatarAvailable() {
            getBinding().showAvatarGroup.setVisibility(View.VISIBLE);
        }

        @Override
        public void onHideAdsAvailable() {
            getBinding().hideAdsGroup.setVisibility(View.VISIBLE);
        }

        @Override
        public void onUserOptionsSynced() {
            // Only the avatar group is re-synced; the other switches keep their state until
            // onResume.
            syncAvatarSwitches();
        }

        @Override
        public void onSettingChanged(@NotNull String analyticsLabel, boolean enabled) {
            Intrinsics.checkNotNullParameter(analyticsLabel, "analyticsLabel");
            trackSettingChange(analyticsLabel, enabled);
        }

        @Override
        public void onChangeInProgress() {
            showChangeProgress();
        }

        @Override
        public void onProgressDone() {
            hideProgress();
        }

        @Override
        public void onSyncInProgress() {
            showSyncProgress();
        }
    }

    /**
     * Throws an uninitialized-property exception if injection has not run; the trailing return
     * null is never reached.
     */
    @NotNull
    public final SettingsAnalyticsTracker getAnalyticsTracker() {
        SettingsAnalyticsTracker settingsAnalyticsTracker = analyticsTracker;
        if (settingsAnalyticsTracker != null) {
            return settingsAnalyticsTracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analyticsTracker");
        return null;
    }

    private UserOptionSettingsBinding getBinding() {
        UserOptionSettingsBinding userOptionSettingsBinding = binding;
        // Throws when called before onCreateView or after onDestroyView.
        Intrinsics.checkNotNull(userOptionSettingsBinding);
        return userOptionSettingsBinding;
    }

    @NotNull
    public final SettingsController getPresenter() {
        SettingsController settingsController = presenter;
        if (settingsController != null) {
            return settingsController;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    @NotNull
    public final ThemeManager getThemeManager() {
        ThemeManager themeManager = this.themeManager;
        if (themeManager != null) {
            return themeManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("themeManager");
        return null;
    }
}
