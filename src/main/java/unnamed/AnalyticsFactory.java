/*
 * Builds the analytics tracker for Dagger by delegating construction to
 * AnalyticsModule.createAnalyticsTracker. get passes both provider results to the static
 * provideAnalytics, which can also be called directly with ready values. create is a static way to
 * build the factory from the same three inputs.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the ElbeliaAnalyticsTracker by resolving the context and session service on every get call.
 */
public final class AnalyticsFactory implements Factory<ElbeliaAnalyticsTracker> {
  /**
   * Module instance whose createAnalyticsTracker does the actual construction of the tracker.
   */
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SessionService> sessionServiceProvider;

  public AnalyticsFactory(AnalyticsModule module, Provider<Context> contextProvider,
      Provider<SessionService> sessionServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionServiceProvider = sessionServiceProvider;
  }

  @Override
  public ElbeliaAnalyticsTracker get() {
    return provideAnalytics(module, contextProvider.get(), sessionServiceProvider.get());
  }

  public static AnalyticsFactory create(AnalyticsModule module,
      Provider<Context> contextProvider, Provider<SessionService> sessionServiceProvider) {
    return new AnalyticsFactory(module, contextProvider, sessionServiceProvider);
  }

  public static ElbeliaAnalyticsTracker provideAnalytics(AnalyticsModule instance, Context context,
      SessionService sessionService) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null tracker from this factory.
    return Preconditions.checkNotNullFromProvides(instance.createAnalyticsTracker(context, sessionService));
  }
}
