/*
 * Fills MainActivity's package-visible fields with injected dependencies, one static method per
 * field, storing each value without checks.
 */
package com.elbelia.forum;

import unnamed.ElbeliaAnalyticsTracker;
import unnamed.CommunityEventEmitter;
import unnamed.SearchThreadPresenter;
import unnamed.QuickNavigationButtonPresenter;
import unnamed.SessionService;
import unnamed.SessionStorage;
import unnamed.ThemeManager;
import unnamed.UserStorage;

public final class MainActivityFieldInjector {
  public static void injectAnalytics(MainActivity instance,
      ElbeliaAnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectCommunityEventEmitter(MainActivity instance,
      CommunityEventEmitter communityEventEmitter) {
    // The emitter is stored in drawerTracker, so code that uses it reads that field.
    instance.drawerTracker = communityEventEmitter;
  }

  public static void injectSearchThreadPresenter(MainActivity instance,
      SearchThreadPresenter searchThreadPresenter) {
    // The presenter lands in searchHistoryManager.
    instance.searchHistoryManager = searchThreadPresenter;
  }

  public static void injectQuickNavigationButtonPresenter(MainActivity instance,
      QuickNavigationButtonPresenter quickNavigationButtonPresenter) {
    // The presenter lands in sectionNavigator.
    instance.sectionNavigator = quickNavigationButtonPresenter;
  }

  public static void injectSessionService(MainActivity instance, SessionService sessionService) {
    // The session service lands in userSession.
    instance.userSession = sessionService;
  }

  public static void injectSessionSettings(MainActivity instance, SessionStorage sessionSettings) {
    instance.sessionSettings = sessionSettings;
  }

  public static void injectThemeManager(MainActivity instance, ThemeManager themeManager) {
    instance.themeManager = themeManager;
  }

  public static void injectUserStorage(MainActivity instance, UserStorage userStorage) {
    // The user storage lands in the field named navigationTracker.
    instance.navigationTracker = userStorage;
  }
}
