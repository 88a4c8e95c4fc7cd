/*
 * A Dagger factory that builds an OnboardingOrchestrator by passing the HomeFragment from its
 * provider to OnboardingModule.createOrchestrator.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class OnboardingOrchestratorFactory implements Factory<OnboardingOrchestrator> {
   private final OnboardingModule module;
   private final Provider<HomeFragment> sourceProvider;

   public OnboardingOrchestratorFactory(OnboardingModule module, Provider<HomeFragment> sourceProvider) {
      this.module = module;
      this.sourceProvider = sourceProvider;
   }

   public static OnboardingOrchestratorFactory create(OnboardingModule module, Provider<HomeFragment> sourceProvider) {
      return new OnboardingOrchestratorFactory(module, sourceProvider);
   }

   public static OnboardingOrchestrator provideService(OnboardingModule instance, HomeFragment source) {
      // checkNotNullFromProvides throws if createOrchestrator returns null, so get never hands
      // back null.
      return Preconditions.checkNotNullFromProvides(instance.createOrchestrator(source));
   }

   @Override
   public OnboardingOrchestrator get() {
      // Each get call fetches the fragment again and calls createOrchestrator again. This factory
      // keeps no cached result.
      return provideService(module, sourceProvider.get());
   }
}
