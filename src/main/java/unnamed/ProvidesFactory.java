/*
 * Dagger factory for a HeaderInterceptor. On each get it resolves a NetworkClient from its
 * provider and passes it to the config's createHeaderInterceptor.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvidesFactory implements Factory<HeaderInterceptor> {
  private final NetworkConfig config;

  private final Provider<NetworkClient> networkClientProvider;

  public ProvidesFactory(NetworkConfig config,
      Provider<NetworkClient> networkClientProvider) {
    this.config = config;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public HeaderInterceptor get() {
    return provideInstance(config, networkClientProvider.get());
  }

  public static ProvidesFactory create(NetworkConfig config,
      Provider<NetworkClient> networkClientProvider) {
    return new ProvidesFactory(config, networkClientProvider);
  }

  public static HeaderInterceptor provideInstance(NetworkConfig config, NetworkClient networkClient) {
    // checkNotNullFromProvides throws if createHeaderInterceptor returns null, so get never hands
    // out null.
    return Preconditions.checkNotNullFromProvides(config.createHeaderInterceptor(networkClient));
  }
}
