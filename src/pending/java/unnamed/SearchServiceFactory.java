/*
 * Dagger factory for CommunityUseCase: get pulls a value from each of three providers, passes them
 * to CommunityModule.provideCommunityUseCase and rejects a null result. The static create and
 * provideSearchService let generated code build the factory or run the provision without an
 * instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchServiceFactory implements Factory<CommunityUseCase> {
   private final CommunityModule module;
   private final Provider<SubscribeService> subscribeServiceProvider;
   private final Provider<UserRepositoryFacade> userServiceProvider;
   private final Provider<ObservableTransformerProvider> schedulerComposerProvider;


   public SearchServiceFactory(CommunityModule module, Provider<SubscribeService> subscribeServiceProvider, Provider<UserRepositoryFacade> userServiceProvider, Provider<ObservableTransformerProvider> schedulerComposerProvider) {
      this.module = module;
      this.subscribeServiceProvider = subscribeServiceProvider;
      this.userServiceProvider = userServiceProvider;
      this.schedulerComposerProvider = schedulerComposerProvider;
   }

   public static unnamed.SearchServiceFactory create(CommunityModule module, Provider<SubscribeService> subscribeServiceProvider, Provider<UserRepositoryFacade> userServiceProvider, Provider<ObservableTransformerProvider> schedulerComposerProvider) {
      return new unnamed.SearchServiceFactory(module, subscribeServiceProvider, userServiceProvider, schedulerComposerProvider);
   }

   public static CommunityUseCase provideSearchService(CommunityModule module, SubscribeService subscribeService, UserRepositoryFacade userService, ObservableTransformerProvider schedulerComposer) {
      // checkNotNullFromProvides throws NullPointerException if the module method returns null.
      return Preconditions.checkNotNullFromProvides(module.provideCommunityUseCase(subscribeService, userService, schedulerComposer));
   }

   @Override
   public CommunityUseCase get() {
      // The providers are queried on every get and this factory caches nothing, so any scoping
      // comes from the providers.
      return provideSearchService(this.module, this.subscribeServiceProvider.get(), this.userServiceProvider.get(), this.schedulerComposerProvider.get());
   }
}
