/*
 * Produces FeatureController for Dagger by handing the held FeatureModule and three provided
 * dependencies to the module's provideFeatureController method. get resolves each provider on
 * every call and delegates to the static provide, which can also be called directly with ready
 * instances.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DelegateProvidesFactory implements BindingFactory<FeatureController> {
  /**
   * Held as a plain instance rather than a provider, so every controller comes from this same
   * module object.
   */
  private final FeatureModule module;

  private final Provider<UserGeneralRepository> repositoryProvider;

  private final Provider<BanUserTracker> trackerProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public DelegateProvidesFactory(FeatureModule module,
      Provider<UserGeneralRepository> repositoryProvider, Provider<BanUserTracker> trackerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.trackerProvider = trackerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static DelegateProvidesFactory create(FeatureModule module,
      Provider<UserGeneralRepository> repositoryProvider, Provider<BanUserTracker> trackerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DelegateProvidesFactory(module, repositoryProvider, trackerProvider, dispatcherProvider);
  }

  public static FeatureController provide(FeatureModule instance, UserGeneralRepository repository, BanUserTracker tracker, CoroutineDispatcher dispatcher) {
    // Dagger's check throws NullPointerException if the module method returns null, so callers
    // never receive a null controller.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureController(repository, tracker, dispatcher));
  }

  @Override
  public FeatureController get() {
    return provide(module, repositoryProvider.get(), trackerProvider.get(), dispatcherProvider.get());
  }
}
