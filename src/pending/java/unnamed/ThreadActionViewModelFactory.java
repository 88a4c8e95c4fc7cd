/*
 * Dagger factory for ThreadActionViewModel. It stores the module and five providers. Each get call
 * pulls one value from every provider and passes them to the module's provide method. create
 * builds a factory from the same arguments as the constructor. provideThreadActionViewModel makes
 * the module call and rejects a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider factory that builds ThreadActionViewModel through the module from injected
 * dependencies.
 */
public final class ThreadActionViewModelFactory implements Factory<ThreadActionViewModel> {

  /**
   * The module is reused for every get call and supplies the actual construction logic.
   */
  private final ThreadActionModule module;
  /**
   * The providers are stored unresolved, so no dependency is fetched until get runs.
   */
  private final Provider<SessionStorage> sessionSettingsProvider;
  private final Provider<ThemeManager> themeManagerProvider;
  private final Provider<ForumThreadService> forumThreadServiceProvider;
  private final Provider<SubscribeService> subscribeServiceProvider;
  private final Provider<SchedulerComposer> schedulerComposerProvider;

  /**
   * The constructor only stores references; it neither checks them nor calls any provider.
   */
  public ThreadActionViewModelFactory(ThreadActionModule module, Provider<SessionStorage> sessionSettingsProvider,
      Provider<ThemeManager> themeManagerProvider, Provider<ForumThreadService> forumThreadServiceProvider,
      Provider<SubscribeService> subscribeServiceProvider,
      Provider<SchedulerComposer> schedulerComposerProvider) {
    this.module = module;
    this.sessionSettingsProvider = sessionSettingsProvider;
    this.themeManagerProvider = themeManagerProvider;
    this.forumThreadServiceProvider = forumThreadServiceProvider;
    this.subscribeServiceProvider = subscribeServiceProvider;
    this.schedulerComposerProvider = schedulerComposerProvider;
  }

  /**
   * Equivalent to the constructor, giving generated code a static way to build the factory.
   */
  public static ThreadActionViewModelFactory create(ThreadActionModule module,
      Provider<SessionStorage> sessionSettingsProvider, Provider<ThemeManager> themeManagerProvider,
      Provider<ForumThreadService> forumThreadServiceProvider, Provider<SubscribeService> subscribeServiceProvider,
      Provider<SchedulerComposer> schedulerComposerProvider) {
    return new ThreadActionViewModelFactory(module, sessionSettingsProvider, themeManagerProvider,
        forumThreadServiceProvider, subscribeServiceProvider, schedulerComposerProvider);
  }

  /**
   * Static so generated components can call it directly; a null result from the module fails
   * through checkNotNullFromProvides.
   */
  public static ThreadActionViewModel provideThreadActionViewModel(ThreadActionModule module,
      SessionStorage sessionSettings, ThemeManager themeManager, ForumThreadService forumThreadService,
      SubscribeService subscribeService, SchedulerComposer schedulerComposer) {
    // The argument order must match module.provide: session storage, theme manager, thread
    // service, subscribe service, then scheduler composer.
    return Preconditions.checkNotNullFromProvides(
        module.provide(sessionSettings, themeManager, forumThreadService, subscribeService, schedulerComposer));
  }

  /**
   * A new view model is built on every call; this factory caches nothing.
   */
  @Override
  public ThreadActionViewModel get() {
    // Each call gets fresh values from every provider, so scoping depends on how the providers are
    // bound.
    return provideThreadActionViewModel(this.module, this.sessionSettingsProvider.get(),
        this.themeManagerProvider.get(),
        this.forumThreadServiceProvider.get(),
        this.subscribeServiceProvider.get(),
        this.schedulerComposerProvider.get());
  }
}
