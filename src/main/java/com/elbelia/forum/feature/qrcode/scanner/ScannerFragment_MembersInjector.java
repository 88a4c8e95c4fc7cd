/*
 * Each static method stores one dependency straight into the matching ScannerFragment field, with
 * no checks. A field holds whatever was last passed in, including null.
 */
package com.elbelia.forum.feature.qrcode.scanner;

import unnamed.SessionService;
import unnamed.ThemeManager;

/**
 * Assigns ScannerFragment's injected fields directly (they are package-private), for the application
 * component's injector.
 */
public final class ScannerFragment_MembersInjector {
    public static void injectPresenter(ScannerFragment instance, ScannerPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectSessionManager(ScannerFragment instance, SessionService sessionManager) {
        instance.sessionManager = sessionManager;
    }

    public static void injectThemeManager(ScannerFragment instance, ThemeManager themeManager) {
        instance.themeManager = themeManager;
    }
}
