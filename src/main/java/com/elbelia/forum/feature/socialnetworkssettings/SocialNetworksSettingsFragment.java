/*
 * Shows whether the account is linked to Facebook and to Google and lets the user link or unlink
 * each. When the view is created, the fragment wires the four click actions, registers as
 * SocialNetworksSettingsPresenter's view and asks it for the list. The presenter answers through
 * showSocialLogins, showProgress, hideProgress and showErrorMessage. Connect starts the network's
 * own sign-in from BaseLoginFragment, whose token callbacks pass the token to the presenter to
 * link. onDestroyView detaches from the presenter and drops the binding, so results that arrive
 * later find no view.
 */
package com.elbelia.forum.feature.socialnetworkssettings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbelia.android.R;
import com.elbelia.core.data.model.SocialNetworkingService;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BaseLoginFragment;
import unnamed.GoogleLoginMode;
import unnamed.SessionService;
import unnamed.SocialLoginStatus;
import unnamed.SocialNetworksSettingBinding;
import unnamed.SocialNetworksSettingsTracker;

/**
 * The account settings' social networks page (AccountSettingsFragment's onSocialNetworksClick):
 * Facebook and Google, each with the linked account's name and a disconnect action, or a connect
 * action that goes through the network's own sign-in (BaseLoginFragment) and links its token.
 * Injected through SocialNetworksSettingsSetters.
 */
public final class SocialNetworksSettingsFragment extends BaseLoginFragment implements SocialNetworksSettingsPresenter.View {

    public SocialNetworksSettingsTracker analyticsTracker;

    public SocialNetworksSettingsPresenter presenter;

    public SessionService loginHelper;

    /**
     * The binding is non-null only between onCreateView and onDestroyView; showSocialLogins checks
     * for null because presenter results can arrive outside that span.
     */
    @Nullable
    private SocialNetworksSettingBinding binding;

    @NotNull
    public static SocialNetworksSettingsFragment newInstance() {
        return new SocialNetworksSettingsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SocialNetworksSettingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setToolbarTitle(getString(R.string.label_social_networks));
        binding.txtFacebookConnect.setOnClickListener(v -> {
            // The Facebook session is logged out before every login, so each connect runs
            // loginWithFacebook from a signed-out state.
            facebookLogOut();
            loginWithFacebook();
        });
        binding.txtGoogleConnect.setOnClickListener(v -> {
            // Outside AppAuth mode the Google session is signed out first; in AppAuth mode
            // startLogin runs without a sign-out.
            if (!GoogleLoginMode.useAppAuth()) {
                signOutGoogle();
            }
            startLogin();
        });
        // Both disconnect actions go to the same presenter method, which picks the network's
        // unlink request from the enum.
        binding.txtFacebookDisconnect.setOnClickListener(v -> presenter.unlink(SocialNetworkingService.FACEBOOK));
        binding.txtGoogleDisconnect.setOnClickListener(v -> presenter.unlink(SocialNetworkingService.GOOGLE));
        analyticsTracker.trackScreenView(savedInstanceState);
        // The view is set before loading, because the presenter passes the list to
        // showSocialLogins only while a view is set.
        presenter.setView(this);
        presenter.loadSocialLogins();
    }

    @Override
    public void onDestroyView() {
        // Clearing the view also makes the presenter unsubscribe whatever request is running.
        presenter.setView(null);
        binding = null;
        super.onDestroyView();
    }

    @Override
    protected void onFacebookTokenReceived(@NotNull String accessToken) {
        // The presenter links the token and, when that succeeds, loads the list again, which
        // refreshes both rows.
        presenter.linkFacebook(accessToken);
    }

    @Override
    public void onGoogleTokenReceived(@NotNull String idToken) {
        presenter.linkGoogle(idToken);
    }

    @Override
    public void showProgress() {
        showLoading();
    }

    @Override
    public void hideProgress() {
        hideLoading();
    }

    /** A network that the list leaves out is shown as not linked. */
    @Override
    public void showSocialLogins(@NotNull List<SocialLoginStatus> socialLogins) {
        if (binding == null) {
            return;
        }
        SocialLoginStatus facebook = null;
        SocialLoginStatus google = null;
        // Entries for other networks are ignored, and if the list holds two entries for the same
        // network, the later one is used.
        for (SocialLoginStatus status : socialLogins) {
            if (status.getSocialNetworkingService() == SocialNetworkingService.FACEBOOK) {
                facebook = status;
            } else if (status.getSocialNetworkingService() == SocialNetworkingService.GOOGLE) {
                google = status;
            }
        }
        bind(facebook, R.string.label_facebook, binding.txtFacebook, binding.txtFacebookConnect, binding.txtFacebookDisconnect);
        bind(google, R.string.label_google, binding.txtGoogle, binding.txtGoogleConnect, binding.txtGoogleDisconnect);
    }

    private void bind(@Nullable SocialLoginStatus status, int nameRes, TextView name, TextView connect, TextView disconnect) {
        // A network counts as linked only when its status exists and reports a connected account.
        // For example, a connected Google status with a username shows that username, hides
        // Connect and shows Disconnect, while a null status shows the label_google text with
        // Connect visible.
        boolean linked = status != null && status.isAccountConnected();
        // status is non-null whenever linked is true, so getUsername is reached only for an
        // existing status.
        name.setText(linked ? status.getUsername() : getString(nameRes));
        connect.setText(R.string.label_connect);
        disconnect.setText(R.string.label_disconnect);
        connect.setVisibility(linked ? View.GONE : View.VISIBLE);
        disconnect.setVisibility(linked ? View.VISIBLE : View.GONE);
    }
}
