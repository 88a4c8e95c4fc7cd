package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceProviderFactory7 implements Factory<OnboardingOrchestrator> {
   private final OnboardingModule module;
   private final Provider<HomeFragment> sourceProvider;

   public ServiceProviderFactory7(OnboardingModule module, Provider<HomeFragment> sourceProvider) {
      this.module = module;
      this.sourceProvider = sourceProvider;
   }

   public static ServiceProviderFactory7 create(OnboardingModule module, Provider<HomeFragment> sourceProvider) {
      return new ServiceProviderFactory7(module, sourceProvider);
   }

   /**
    * A null result from createOrchestrator fails here through checkNotNullFromProvides rather than
    * being handed on to callers.
    */
   public static OnboardingOrchestrator provideService(OnboardingModule instance, HomeFragment source) {
      return Preconditions.checkNotNullFromProvides(instance.createOrchestrator(source));
   }

   @Override
   public OnboardingOrchestrator get() {
      return provideService(module, sourceProvider.get());
   }
}
