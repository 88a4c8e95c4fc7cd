package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory that builds a ParamProvider from a MessagingTokenApi provider, resolving the api afresh
 * on every get call.
 */
public final class ParamProviderFactory implements Factory<ParamProvider> {
  private final Provider<MessagingTokenApi> apiProvider;

  public ParamProviderFactory(Provider<MessagingTokenApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static ParamProviderFactory create(Provider<MessagingTokenApi> apiProvider) {
    return new ParamProviderFactory(apiProvider);
  }

  public static ParamProvider newInstance(MessagingTokenApi api) {
    return new ParamProvider(api);
  }

  @Override
  public ParamProvider get() {
    // Each call yields a new ParamProvider; nothing is cached here.
    return newInstance(apiProvider.get());
  }
}
