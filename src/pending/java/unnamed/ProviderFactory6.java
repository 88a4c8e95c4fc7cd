package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Nothing is cached here. Every get() fetches a fresh AnalyticsTracker and calls the module method
 * again.
 */
public final class ProviderFactory6 implements Factory<CommunityAnalyticsTracker> {
  private final CreateThreadModule module;

  private final Provider<AnalyticsTracker> providerProvider;

  public ProviderFactory6(CreateThreadModule module,
      Provider<AnalyticsTracker> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public CommunityAnalyticsTracker get() {
    return provideInstance(module, providerProvider.get());
  }

  public static ProviderFactory6 create(CreateThreadModule module,
      Provider<AnalyticsTracker> providerProvider) {
    return new ProviderFactory6(module, providerProvider);
  }

  public static CommunityAnalyticsTracker provideInstance(CreateThreadModule module,
      AnalyticsTracker provider) {
    // This throws NullPointerException if the module method returns null, so
    // provideDrawerAnalytics must never return null.
    return Preconditions.checkNotNullFromProvides(module.provideDrawerAnalytics(provider));
  }
}
