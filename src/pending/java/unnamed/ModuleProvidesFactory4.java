/*
 * Dagger factory for ProfileInteractor that delegates construction to ProfileInteractorModule. It
 * keeps the module and three providers: user repository facade, profile builder and scheduler
 * composer. get() resolves all three providers and passes them with the module to the static
 * provide, which wraps the module's result in a null check. create is the static entry point for
 * building the factory.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModuleProvidesFactory4 implements Factory<ProfileInteractor> {
    /**
     * The module instance is held directly, not through a provider, so every get() uses the same
     * module.
     */
    private final ProfileInteractorModule module;
    private final Provider<UserRepositoryFacade> userRepositoryFacadeProvider;
    private final Provider<ProfileBuilder.Builder> builderProvider;
    private final Provider<SchedulerComposer> schedulerComposerProvider;

    public ModuleProvidesFactory4(ProfileInteractorModule profileInteractorModule, Provider<UserRepositoryFacade> provider, Provider<ProfileBuilder.Builder> provider2, Provider<SchedulerComposer> provider3) {
        this.module = profileInteractorModule;
        this.userRepositoryFacadeProvider = provider;
        this.builderProvider = provider2;
        this.schedulerComposerProvider = provider3;
    }

    public static ModuleProvidesFactory4 create(ProfileInteractorModule profileInteractorModule, Provider<UserRepositoryFacade> provider, Provider<ProfileBuilder.Builder> provider2, Provider<SchedulerComposer> provider3) {
        return new ModuleProvidesFactory4(profileInteractorModule, provider, provider2, provider3);
    }

    /**
     * Static form for callers that already hold the dependencies; the module result goes through
     * Preconditions.checkNotNullFromProvides.
     */
    public static ProfileInteractor provide(ProfileInteractorModule profileInteractorModule, UserRepositoryFacade userRepositoryFacade, ProfileBuilder.Builder builder, SchedulerComposer schedulerComposer) {
        // checkNotNullFromProvides throws NullPointerException if provideProfileInteractor returns
        // null, so callers never receive a null interactor.
        return Preconditions.checkNotNullFromProvides(profileInteractorModule.provideProfileInteractor(userRepositoryFacade, builder, schedulerComposer));
    }

    @Override // javax.inject.Provider
    public ProfileInteractor get() {
        // Each provider is asked on every call, so whether instances are shared depends on how
        // those providers are scoped.
        return provide(this.module, this.userRepositoryFacadeProvider.get(), this.builderProvider.get(), this.schedulerComposerProvider.get());
    }
}
