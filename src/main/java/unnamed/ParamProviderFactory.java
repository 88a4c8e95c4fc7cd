package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory that builds a MessagingTokenRepository from a MessagingTokenApi provider, resolving the api afresh
 * on every get call.
 */
public final class ParamProviderFactory implements Factory<MessagingTokenRepository> {
  private final Provider<MessagingTokenApi> apiProvider;

  public ParamProviderFactory(Provider<MessagingTokenApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static ParamProviderFactory create(Provider<MessagingTokenApi> apiProvider) {
    return new ParamProviderFactory(apiProvider);
  }

  public static MessagingTokenRepository newInstance(MessagingTokenApi api) {
    return new MessagingTokenRepository(api);
  }

  @Override
  public MessagingTokenRepository get() {
    // Each call yields a new MessagingTokenRepository; nothing is cached here.
    return newInstance(apiProvider.get());
  }
}
