/*
 * Supplies a RemoteApi for injection. On each get() it takes a Repository from its provider and
 * passes it to the registry's createRemoteApi.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RemoteApiFactory implements Factory<RemoteApi> {
  private final ServiceRegistry module;
  private final Provider<Repository> repositoryProvider;

  public RemoteApiFactory(ServiceRegistry module, Provider<Repository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoteApi get() {
    return provideRemoteApi(module, repositoryProvider.get());
  }

  public static RemoteApiFactory create(ServiceRegistry module,
      Provider<Repository> repositoryProvider) {
    return new RemoteApiFactory(module, repositoryProvider);
  }

  public static RemoteApi provideRemoteApi(ServiceRegistry instance, Repository repository) {
    // A null from createRemoteApi throws NullPointerException here, so get() never returns null.
    return Preconditions.checkNotNull(instance.createRemoteApi(repository));
  }
}
