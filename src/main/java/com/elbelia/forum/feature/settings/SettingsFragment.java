/*
 * Shows the settings page: a language spinner preset to the stored language, rows whose clicks go
 * to the host activity through SettingsListener, and a log-out row run by LogoutPresenter. The
 * host activity must implement SettingsListener, because onAttach casts the context to it. The
 * fragment registers itself as the presenter's LogoutListener in onViewCreated and removes itself
 * in onDestroyView, and the presenter answers through showLoading, hideLoading, onLoggedOut and
 * onError. A new language is written to GeneralService, tracked, and then reported to the host,
 * which decides what a language change does to the screen.
 */
package com.elbelia.forum.feature.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.elbelia.android.R;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import dagger.android.support.AndroidSupportInjection;
import unnamed.BaseFragment;
import unnamed.CustomError;
import unnamed.DefaultLocale;
import unnamed.ElbeliaAnalyticsTracker;
import unnamed.GeneralService;
import unnamed.Language;
import unnamed.LanguageAdapter;
import unnamed.LanguageUtils;

/**
 * The settings menu: the app language, and the account, push notification and user option pages
 * (opened by the host), and log out. Views and click handlers are bound by SettingsFragment_ViewBinding.
 */
public final class SettingsFragment extends BaseFragment implements LogoutPresenter.LogoutListener {

    @Inject
    public LogoutPresenter logoutPresenter;

    @Inject
    public GeneralService generalService;

    @Inject
    public ElbeliaAnalyticsTracker analyticsTracker;

    Spinner languageSpinner;

    @Nullable
    private Unbinder unbinder;

    @Nullable
    private SettingsListener listener;

    public interface SettingsListener {
        void onAccountClicked();

        void onPushNotificationClicked();

        void onUserOptionsClicked();

        void onLanguageChanged();

        void onLoggedOut();
    }

    @Override
    public void onAttach(@NotNull Context context) {
        // Injection runs before super.onAttach, so the presenter, service and tracker fields are
        // filled before the base class's attach logic or any later lifecycle method reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        // The cast throws ClassCastException if the host activity does not implement
        // SettingsListener; listener stays null only if onAttach has not run.
        this.listener = (SettingsListener) context;
    }

    @Override
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings, container, false);
        // The adapter is set and the current language selected before binding attaches the
        // selection listener, so the first selection does not count as a change.
        this.languageSpinner = view.findViewById(R.id.spinner_supported_language);
        this.languageSpinner.setAdapter(new LanguageAdapter(this.requireContext(), android.R.layout.simple_list_item_1, this.getResources().getStringArray(R.array.supported_language)));
        // Each spinner label is turned into a language code and compared with the stored code. The
        // last matching position wins, and if no label matches, the spinner keeps its default
        // first position. Passing false to setSelection selects the item without animation.
        for (int i = 0; i < this.languageSpinner.getCount(); i++) {
            if (LanguageUtils.INSTANCE.languageCode(this.requireContext(), this.languageSpinner.getItemAtPosition(i).toString()).equals(this.generalService.getLanguage())) {
                this.languageSpinner.setSelection(i, false);
            }
        }
        this.unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.logoutPresenter.setListener(this);
        this.setToolbarTitle(this.getString(R.string.burgermenu_settings));
    }

    @Override
    public void onDestroyView() {
        // The fragment is unregistered before its views are released; showLoading and hideLoading
        // call requireView, which throws once the view is gone.
        this.logoutPresenter.setListener(null);
        if (this.unbinder != null) {
            this.unbinder.unbind();
            this.unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The logout is cancelled here, not in onDestroyView, so a request keeps running while
        // only the view is recreated and stops when the fragment itself ends.
        this.logoutPresenter.cancelLogout();
        super.onDestroy();
    }

    void onLanguageSelected() {
        // The selected label goes through the same LanguageUtils mapping as in onCreateView, so
        // both sides of the comparison below are codes, not labels.
        String language = LanguageUtils.INSTANCE.languageCode(this.requireContext(), this.languageSpinner.getSelectedItem().toString());
        // The spinner also reports the selection it already shows; only a new language is applied.
        if (!this.generalService.getLanguage().equals(language)) {
            this.generalService.setLanguage(language);
            // The analytics value is INDONESIA when the new code equals DefaultLocale.LOCALE's
            // language and ENGLISH for any other code.
            this.analyticsTracker.trackLanguageSetting(language.equals(DefaultLocale.LOCALE.getLanguage()) ? Language.INDONESIA : Language.ENGLISH);
            if (this.listener != null) {
                this.listener.onLanguageChanged();
            }
        }
    }

    void onAccountClicked() {
        if (this.listener != null) {
            this.listener.onAccountClicked();
        }
    }

    void onPushNotificationLabelClicked() {
        if (this.listener != null) {
            this.listener.onPushNotificationClicked();
        }
    }

    void onUserOptionsLabelClicked() {
        if (this.listener != null) {
            this.listener.onUserOptionsClicked();
        }
    }

    void onLogoutButtonClicked() {
        // The presenter reports back through the LogoutListener methods below; this row is
        // disabled between showLoading and hideLoading.
        this.logoutPresenter.logout();
    }

    @Override
    public void showLoading() {
        // The log out row takes no second tap while the request runs.
        this.requireView().findViewById(R.id.txt_logout).setEnabled(false);
    }

    @Override
    public void hideLoading() {
        this.requireView().findViewById(R.id.txt_logout).setEnabled(true);
    }

    @Override
    public void onLoggedOut() {
        if (this.listener != null) {
            this.listener.onLoggedOut();
        }
    }

    @Override
    public void onUsernameChanged() {
        // This page shows no username.
    }

    @Override
    public void onError(@NotNull CustomError error) {
        // The error's message is shown through the base fragment; the log out row is re-enabled
        // only by hideLoading.
        this.showErrorMessage(error.getMessage());
    }
}
