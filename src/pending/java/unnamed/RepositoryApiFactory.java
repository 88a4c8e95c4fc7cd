/*
 * Builds a RepositoryApi by asking the ServiceRegistry module to create one from a Repository. get
 * takes a Repository from the injected provider and delegates to the static provide, which can
 * also be called directly with explicit instances.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryApiFactory implements ValueFactory<RepositoryApi> {
  private final ServiceRegistry module;

  private final Provider<Repository> repositoryProvider;

  public RepositoryApiFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static RepositoryApiFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
    return new RepositoryApiFactory(module, repositoryProvider);
  }

  public static RepositoryApi provide(ServiceRegistry apiComponent, Repository repository) {
    // The component's result is passed through Preconditions.checkNotNullFromProvides, so a provider method
    // returning nothing fails here rather than later.
    return Preconditions.checkNotNullFromProvides(apiComponent.createRepositoryApi(repository));
  }

  @Override
  public RepositoryApi get() {
    // The provider is asked again on every get, so whether calls share a Repository depends on
    // that provider's scope.
    return provide(module, repositoryProvider.get());
  }
}
