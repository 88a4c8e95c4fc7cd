package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Nothing is cached here. Every get() fetches a fresh ElbeliaAnalyticsTracker and calls the module method
 * again.
 */
public final class ProvideCommunityAnalyticsTrackerFactory implements Factory<CommunityAnalyticsTracker> {
  private final CreateThreadModule module;

  private final Provider<ElbeliaAnalyticsTracker> providerProvider;

  public ProvideCommunityAnalyticsTrackerFactory(CreateThreadModule module,
      Provider<ElbeliaAnalyticsTracker> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public CommunityAnalyticsTracker get() {
    return provideInstance(module, providerProvider.get());
  }

  public static ProvideCommunityAnalyticsTrackerFactory create(CreateThreadModule module,
      Provider<ElbeliaAnalyticsTracker> providerProvider) {
    return new ProvideCommunityAnalyticsTrackerFactory(module, providerProvider);
  }

  public static CommunityAnalyticsTracker provideInstance(CreateThreadModule module,
      ElbeliaAnalyticsTracker provider) {
    // This throws NullPointerException if the module method returns null, so
    // provideCommunityAnalyticsTracker must never return null.
    return Preconditions.checkNotNullFromProvides(module.provideCommunityAnalyticsTracker(provider));
  }
}
