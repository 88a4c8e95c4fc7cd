/*
 * A Dagger factory that builds BaseTopicDetailAnalytics by passing values from five providers into
 * ApplicationModule.provide. get pulls a fresh value from each provider on every call, and the
 * static provide lets callers that already hold the values build the object directly.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dependency factory that builds BaseTopicDetailAnalytics from ApplicationModule and five providers.
 */
public final class DependencyFactory4 implements Factory<BaseTopicDetailAnalytics> {
  private final ApplicationModule module;

  private final Provider<BaseFragment> targetProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<String> stringProvider;

  private final Provider<AnalyticsScreens> screensProvider;

  public DependencyFactory4(ApplicationModule module, Provider<BaseFragment> targetProvider,
      Provider<Analytics> analyticsProvider, Provider<SessionService> sessionServiceProvider,
      Provider<String> stringProvider, Provider<AnalyticsScreens> screensProvider) {
    this.module = module;
    this.targetProvider = targetProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.stringProvider = stringProvider;
    this.screensProvider = screensProvider;
  }

  public static DependencyFactory4 create(ApplicationModule module,
      Provider<BaseFragment> targetProvider, Provider<Analytics> analyticsProvider,
      Provider<SessionService> sessionServiceProvider, Provider<String> stringProvider,
      Provider<AnalyticsScreens> screensProvider) {
    // Only wraps the constructor. The providers are stored as given and are not queried until get.
    return new DependencyFactory4(module, targetProvider, analyticsProvider, sessionServiceProvider, stringProvider, screensProvider);
  }

  public static BaseTopicDetailAnalytics provide(ApplicationModule instance, BaseFragment target,
      Analytics analytics, SessionService authActions, String mainIssueKey,
      AnalyticsScreens screens) {
    // A null result from the module method is not passed on. checkNotNull throws a
    // NullPointerException instead.
    return Preconditions.checkNotNull(instance.provide(target, analytics, authActions, mainIssueKey, screens));
  }

  @Override
  public BaseTopicDetailAnalytics get() {
    // Provider values are fetched in parameter order on each call. Nothing is cached here, so each
    // get builds a new result from the module.
    return provide(module, targetProvider.get(), analyticsProvider.get(), sessionServiceProvider.get(), stringProvider.get(), screensProvider.get());
  }
}
