/*
 * Dagger factory that supplies an OnboardingOrchestrator by asking CreateThreadModule to build one
 * for the DrawerFragment taken from the provider.
 */
package unnamed;

import com.elbelia.forum.feature.drawer.DrawerFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DrawerFactory implements Factory<OnboardingOrchestrator> {
    private final CreateThreadModule module;
    private final Provider<DrawerFragment> fragmentProvider;

    public DrawerFactory(CreateThreadModule module, Provider<DrawerFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    public static DrawerFactory create(CreateThreadModule module, Provider<DrawerFragment> fragmentProvider) {
        return new DrawerFactory(module, fragmentProvider);
    }

    public static OnboardingOrchestrator provideOnboardingOrchestrator(CreateThreadModule module, DrawerFragment fragment) {
        // checkNotNullFromProvides throws if the module method returns null.
        return Preconditions.checkNotNullFromProvides(module.provideOnboardingOrchestrator(fragment));
    }

    @Override
    public OnboardingOrchestrator get() {
        // Each get asks the provider for a fragment and the module for an orchestrator again;
        // nothing is cached here.
        return provideOnboardingOrchestrator(module, fragmentProvider.get());
    }
}
