/*
 * Dagger factory that builds a new AuthInteractor on every get call. It draws an authentication
 * service, an observable transformer provider and an auth synchronizer fresh from their Providers.
 * The static provide does the construction, so it can also be called directly with instances, and
 * create only wraps the three providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class JointProviderFactory
   implements Factory<AuthInteractor> {
   private final Provider<AuthenticationService> firstProvider;
   private final Provider<ObservableTransformerProvider> secondProvider;
   private final Provider<AuthSynchronizer> thirdProvider;

   public JointProviderFactory(Provider<AuthenticationService> firstProvider,
                              Provider<ObservableTransformerProvider> secondProvider,
                              Provider<AuthSynchronizer> thirdProvider) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
   }

   public static JointProviderFactory create(Provider<AuthenticationService> firstProvider,
                                              Provider<ObservableTransformerProvider> secondProvider,
                                              Provider<AuthSynchronizer> thirdProvider) {
      return new JointProviderFactory(firstProvider, secondProvider, thirdProvider);
   }

   public static AuthInteractor provide(AuthenticationService authService,
           ObservableTransformerProvider scheduler, AuthSynchronizer synchronizer) {
      return new AuthInteractor(authService, scheduler, synchronizer);
   }

   @Override
   public AuthInteractor get() {
      // The providers are queried in constructor argument order: service, then transformer, then
      // synchronizer.
      return provide(firstProvider.get(), secondProvider.get(), thirdProvider.get());
   }
}
