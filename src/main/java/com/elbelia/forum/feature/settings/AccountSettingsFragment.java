/*
 * Shows the account settings rows and forwards taps to an AccountSettingsListener, which the
 * attaching context must implement. User data is reloaded through the injected
 * UserOptionsPresenter on resume and when a local user-group-invalidated broadcast arrives, and a
 * reload is deferred while the fragment is not resumed. Presenter results come back through
 * PresenterCallbackImpl, which toggles container visibility on the binding. That callback is set
 * in onViewCreated and cleared in onDestroyView along with the binding. The change-username row
 * launches an activity for a result and hides itself after a successful change. The screen view is
 * tracked once per fresh creation.
 */
package com.elbelia.forum.feature.settings;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.core.widget.NestedScrollView;

import com.elbelia.android.R;
import com.elbelia.forum.feature.changeusername.ChangeUsernameActivity;
import com.elbelia.forum.feature.changeusername.ChangeUsernameFragment;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AccountSettingsBinding;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.ElbeliaAnalyticsTracker;
import unnamed.BaseFragment;
import unnamed.Destination;
import kotlin.jvm.internal.DefaultConstructorMarker;
import dagger.android.support.AndroidSupportInjection;
import kotlin.jvm.internal.Intrinsics;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

/**
 * Fragment showing the account settings options.
 */
public final class AccountSettingsFragment extends BaseFragment {

    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final int STABILITY = 8;

    // Set when a refresh is due; the refresh runs on the next call while the fragment is resumed.
    private boolean pendingRefresh;

    @Inject
    public UserOptionsPresenter presenter;

    @Inject
    public ElbeliaAnalyticsTracker analyticsTracker;

    @Nullable
    private AccountSettingsListener listener;

    @Nullable
    private AccountSettingsBinding binding;

    /**
     * True only when the fragment was created without saved state. It is cleared once the screen
     * view has been tracked, so a restored fragment never tracks it.
     */
    private boolean firstShow;

    @NotNull
    private final BroadcastReceiver userGroupReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(@NotNull Context context, @NotNull Intent intent) {
            AccountSettingsFragment.this.refreshIfResumed();
        }
    };

    @NotNull
    private final ActivityResultLauncher<Intent> changeUsernameLauncher;

    public AccountSettingsFragment() {
        // registerForActivityResult must be called before the fragment reaches the created state,
        // which is why the launcher is built in the constructor.
        this.changeUsernameLauncher = registerForActivityResult(new StartActivityForResult(), result -> onChangeUsernameResult(result));
    }

    private void onChangeUsernameResult(ActivityResult result) {
        // Success requires both RESULT_OK and a non-null data Intent. The username row and its
        // divider are then hidden.
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
            String message = this.getString(R.string.changeusername_success_message);
            this.showMessage(message);
            this.setUsernameRowVisible(false);
        }
    }

    private final AccountSettingsBinding getBinding() {
        // The binding exists only between onCreateView and onDestroyView. Outside that window,
        // checkNotNull throws a NullPointerException.
        AccountSettingsBinding currentBinding = this.binding;
        Intrinsics.checkNotNull(currentBinding);
        return currentBinding;
    }

    private final void openChangeUsername() {
        // The intent records ACCOUNT_SETTINGS as the navigation source for the change-username
        // screen.
        this.changeUsernameLauncher.launch(ChangeUsernameActivity.Companion.createIntent(this.requireActivity(), ChangeUsernameFragment.NavigationSource.ACCOUNT_SETTINGS));
    }

    /**
     * A refresh runs whenever the fragment is resumed; a call while not resumed marks it pending,
     * and loadUser then runs on the next broadcast or onResume.
     */
    private final void refreshIfResumed() {
        boolean pending;
        if (this.isResumed()) {
            this.getPresenter().loadUser();
            pending = false;
        } else {
            pending = true;
        }

        this.pendingRefresh = pending;
    }

    private final void setUsernameRowVisible(boolean visible) {
        int dividerVisibility;
        // The row text and its divider always share one visibility. GONE removes both from the
        // layout instead of leaving a gap.
        if (visible) {
            this.getBinding().changeUsernameText.setVisibility(View.VISIBLE);
            dividerVisibility = View.VISIBLE;
        } else {
            this.getBinding().changeUsernameText.setVisibility(View.GONE);
            dividerVisibility = View.GONE;
        }

        this.getBinding().changeUsernameDivider.setVisibility(dividerVisibility);
    }

    @NotNull
    public final ElbeliaAnalyticsTracker getAnalyticsTracker() {
        // Injected fields are filled in onAttach. Reading them earlier throws an
        // UninitializedPropertyAccessException that names the field.
        ElbeliaAnalyticsTracker tracker = this.analyticsTracker;
        if (tracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsTracker");
        }

        return tracker;
    }

    @NotNull
    public final UserOptionsPresenter getPresenter() {
        UserOptionsPresenter currentPresenter = this.presenter;
        if (currentPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }

        return currentPresenter;
    }

    @Override
    @Nullable
    protected View getMessageAnchorView() {
        return this.getView();
    }

    public void trackScreenView() {
        this.getAnalyticsTracker().trackScreenPath(Destination.AccountSettings.INSTANCE);
    }

    @Override
    public void onAttach(@NotNull Context context) {
        // Injection runs before super.onAttach, so the injected fields are ready before attaching
        // continues.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // The cast throws a ClassCastException if the host context does not implement
        // AccountSettingsListener.
        this.listener = (AccountSettingsListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // LocalBroadcastManager delivers only in-process broadcasts with this action.
        LocalBroadcastManager.getInstance(this.requireContext()).registerReceiver(this.userGroupReceiver, new IntentFilter("com.elbelia.android.action.USER_GROUP_INVALIDATED"));
        boolean firstCreate;
        // Saved state means the fragment is being recreated, so the first-show tracking is
        // skipped.
        if (savedInstanceState == null) {
            firstCreate = true;
        } else {
            firstCreate = false;
        }

        this.firstShow = firstCreate;
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        AccountSettingsBinding viewBinding = AccountSettingsBinding.inflate(inflater, container, false);
        viewBinding.editProfileText.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                AccountSettingsListener currentListener = AccountSettingsFragment.this.listener;
                if (currentListener != null) {
                    currentListener.onProfileClick();
                }

            }
        });
        viewBinding.changeUsernameText.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                AccountSettingsFragment.this.openChangeUsername();
            }
        });
        viewBinding.changePasswordText.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                AccountSettingsListener currentListener = AccountSettingsFragment.this.listener;
                if (currentListener != null) {
                    currentListener.onPasswordClick();
                }
                // The change-password intent is tracked even when no listener is attached.
                AccountSettingsFragment.this.getAnalyticsTracker().trackChangePasswordIntent();

            }
        });
        viewBinding.emailText.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                AccountSettingsListener currentListener = AccountSettingsFragment.this.listener;
                if (currentListener != null) {
                    currentListener.onEmailClick();
                }

            }
        });
        viewBinding.phoneNumberText.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                AccountSettingsListener currentListener = AccountSettingsFragment.this.listener;
                if (currentListener != null) {
                    currentListener.onPhoneClick();
                }

            }
        });
        viewBinding.idCardText.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                AccountSettingsListener currentListener = AccountSettingsFragment.this.listener;
                if (currentListener != null) {
                    currentListener.onVerifyClick();
                }

            }
        });
        viewBinding.bankAccountText.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                AccountSettingsListener currentListener = AccountSettingsFragment.this.listener;
                if (currentListener != null) {
                    currentListener.onBankAccountClick();
                }

            }
        });
        viewBinding.socialNetworksText.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                AccountSettingsListener currentListener = AccountSettingsFragment.this.listener;
                if (currentListener != null) {
                    currentListener.onSocialNetworksClick();
                }

            }
        });
        viewBinding.deleteAccountText.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                AccountSettingsListener currentListener = AccountSettingsFragment.this.listener;
                if (currentListener != null) {
                    currentListener.onDeleteAccountClick();
                }

            }
        });
        // The binding is stored only after every click listener is wired, and getBinding depends
        // on this assignment.
        this.binding = viewBinding;
        NestedScrollView root = this.getBinding().getRoot();
        return root;
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate, so the receiver cannot fire after the fragment
        // is destroyed.
        LocalBroadcastManager.getInstance(this.requireContext()).unregisterReceiver(this.userGroupReceiver);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The presenter callback is cleared before the binding is nulled, so later presenter
        // results do not reach getBinding and throw.
        this.getPresenter().setListener(null);
        this.binding = null;
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after super.onResume, so each resume reloads the user, which also covers a refresh
        // deferred while paused.
        this.refreshIfResumed();
        // Tracks the screen only if the fragment is visible to the user. setUserVisibleHint
        // handles the fragment becoming visible later, and both paths clear firstShow, so at most
        // one of them tracks.
        if (this.getUserVisibleHint() && this.firstShow) {
            this.trackScreenView();
            this.firstShow = false;
        }

    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.getPresenter().setListener(this.new PresenterCallbackImpl());
        // getBoolean returns false when the key is missing, which hides the row. requireArguments
        // throws if the fragment has no arguments.
        boolean canChangeUsername = this.requireArguments().getBoolean("ARGUMENT_CAN_CHANGE_USERNAME");
        this.setUsernameRowVisible(canChangeUsername);
        this.setToolbarTitle(this.getString(R.string.burgermenu_account));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The old hint is read before super updates it, so tracking fires only on a change from
        // hidden to visible.
        boolean wasVisible = this.getUserVisibleHint();
        super.setUserVisibleHint(isVisibleToUser);
        if (!wasVisible && isVisibleToUser && this.firstShow) {
            this.trackScreenView();
            this.firstShow = false;
        }

    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    public interface AccountSettingsListener {
        void onSocialNetworksClick();

        void onEmailClick();

        void onVerifyClick();

        void onPasswordClick();

        void onPhoneClick();

        void onBankAccountClick();

        void onProfileClick();

        void onDeleteAccountClick();
    }

    /**
     * Each boolean callback shows or hides one container: setSessionEnabled the bank account,
     * setEditEnabled delete account, setVisible the ID card, setOptionEnabled email, and
     * setLoading the phone number. The callbacks need a live binding, so they must not arrive
     * after onDestroyView.
     */
    private final class PresenterCallbackImpl implements UserOptionsPresenter.UserOptionsView {
        public PresenterCallbackImpl() {
        }

        @Override
        public void setSessionEnabled(boolean visible) {
            AccountSettingsFragment.this.getBinding().bankAccountContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        @Override
        public void setEditEnabled(boolean visible) {
            AccountSettingsFragment.this.getBinding().deleteAccountContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        @Override
        public void setVisible(boolean isVisible) {
            AccountSettingsFragment.this.getBinding().idCardContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onLoaded() {
            // Records the account settings destination each time the presenter reports that the
            // data has loaded.
            AccountSettingsFragment.this.getAnalyticsTracker().trackDestination(Destination.AccountSettings.INSTANCE);
        }

        @Override
        public void showError(@NotNull String errorMessage) {
            AccountSettingsFragment.this.showErrorMessage(errorMessage);
        }

        @Override
        public void setOptionEnabled(boolean visible) {
            AccountSettingsFragment.this.getBinding().emailContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        @Override
        public void setLoading(boolean isLoadingPhone) {
            AccountSettingsFragment.this.getBinding().phoneNumberContainer.setVisibility(isLoadingPhone ? View.VISIBLE : View.GONE);
        }
    }
}
