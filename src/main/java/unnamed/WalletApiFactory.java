/*
 * Supplies a WalletApi for dependency injection. get() takes a Repository from its provider on
 * each call and passes it, with the registry, to the static provideWalletApi. That method can also
 * be called directly without a factory instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WalletApiFactory implements Factory<WalletApi> {
  private final ServiceRegistry module;

  private final Provider<Repository> repositoryProvider;

  public WalletApiFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WalletApi get() {
    // The repository is looked up again on every call; any caching is up to the provider.
    return provideWalletApi(module, repositoryProvider.get());
  }

  public static WalletApiFactory create(ServiceRegistry module, Provider<Repository> repositoryProvider) {
    return new WalletApiFactory(module, repositoryProvider);
  }

  public static WalletApi provideWalletApi(ServiceRegistry instance, Repository repository) {
    // A null result from provideWalletApi fails here rather than reaching callers.
    return Preconditions.checkNotNull(instance.provideWalletApi(repository));
  }
}
