/*
 * Assigns injected dependencies straight into the package-visible fields of
 * ElbeliaForumApplication, one static method per field: the injector that androidInjector returns
 * and the lifecycle manager used at terminate.
 */
package com.elbelia.forum;

import dagger.android.DispatchingAndroidInjector;

import unnamed.LifecycleManager;

public final class ApplicationFieldInjector {
  public static void injectActivityInjector(ElbeliaForumApplication instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.activityInjector = dispatchingAndroidInjector;
  }

  public static void injectLifecycleManager(ElbeliaForumApplication instance,
      LifecycleManager lifecycleManager) {
    instance.lifecycleManager = lifecycleManager;
  }
}
