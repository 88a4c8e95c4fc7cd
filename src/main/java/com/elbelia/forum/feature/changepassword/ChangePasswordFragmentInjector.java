/*
 * Static setters that fill the fragment's three package-visible @Inject fields one at a time, for
 * code that performs member injection. Each setter only assigns its field and calls nothing else.
 */
package com.elbelia.forum.feature.changepassword;

import unnamed.ForgotPasswordAnalyticsPresenter;
import unnamed.SessionService;

public final class ChangePasswordFragmentInjector {
    public static void injectPresenter(ChangePasswordFragment instance, ForgotPasswordAnalyticsPresenter presenter) {
        instance.viewPresenter = presenter;
    }

    public static void injectPasswordPresenter(ChangePasswordFragment instance, ChangePasswordPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectDataSource(ChangePasswordFragment instance, SessionService sessionService) {
        instance.dataSource = sessionService;
    }
}
