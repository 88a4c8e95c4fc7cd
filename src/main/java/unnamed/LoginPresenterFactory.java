/*
 * Dagger factory that produces a LoginPresenter by pulling an AuthUseCase and a
 * CommunityEventEmitter from their providers and passing both to the LoginModule.
 */
package unnamed;

import com.elbelia.forum.feature.login.LoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final LoginModule module;

  /**
   * Providers are resolved inside get, not when the factory is constructed.
   */
  private final Provider<AuthUseCase> serviceProvider;

  private final Provider<CommunityEventEmitter> helperProvider;

  public LoginPresenterFactory(LoginModule module, Provider<AuthUseCase> serviceProvider,
      Provider<CommunityEventEmitter> helperProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.helperProvider = helperProvider;
  }

  /**
   * Each call asks both providers again and calls the module again; the factory keeps no result
   * between calls.
   */
  @Override
  public LoginPresenter get() {
    return provideLoginPresenter(module, serviceProvider.get(), helperProvider.get());
  }

  /**
   * Same as the constructor: it only wraps the three arguments in a new factory.
   */
  public static LoginPresenterFactory create(LoginModule module,
      Provider<AuthUseCase> serviceProvider, Provider<CommunityEventEmitter> helperProvider) {
    return new LoginPresenterFactory(module, serviceProvider, helperProvider);
  }

  public static LoginPresenter provideLoginPresenter(LoginModule instance, AuthUseCase service,
      CommunityEventEmitter helper) {
    // The result comes from the module's provideLoginInteractor and passes through
    // Preconditions.checkNotNull before it is returned.
    return Preconditions.checkNotNull(instance.provideLoginInteractor(service, helper));
  }
}
