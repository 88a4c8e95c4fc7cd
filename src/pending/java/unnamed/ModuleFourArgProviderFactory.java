/*
 * Dagger factory for UserInfoPresenter. get() pulls a UserRepositoryFacade, a String and a
 * NewSchedulerComposer from their providers and passes them to
 * LastVisitorModule.provideUserInfoPresenter through provideStore. The factory keeps no presenter,
 * so each get() runs the providers and the module anew, and whether the presenter is shared
 * depends on them.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ModuleFourArgProviderFactory implements Factory<UserInfoPresenter> {
    /**
     * The module is held directly, not through a Provider, so every get() calls the same module
     * object.
     */
    private final LastVisitorModule module;
    private final Provider<UserRepositoryFacade> userRepositoryProvider;
    private final Provider<String> stringProvider;
    private final Provider<NewSchedulerComposer> schedulerComposerProvider;

    public ModuleFourArgProviderFactory(LastVisitorModule module,
            Provider<UserRepositoryFacade> userRepositoryProvider,
            Provider<String> stringProvider,
            Provider<NewSchedulerComposer> schedulerComposerProvider) {
        this.module = module;
        this.userRepositoryProvider = userRepositoryProvider;
        this.stringProvider = stringProvider;
        this.schedulerComposerProvider = schedulerComposerProvider;
    }

    /**
     * Static creator with the same arguments as the constructor; the providers are only stored
     * here.
     */
    public static ModuleFourArgProviderFactory create(LastVisitorModule module,
            Provider<UserRepositoryFacade> userRepositoryProvider,
            Provider<String> stringProvider,
            Provider<NewSchedulerComposer> schedulerComposerProvider) {
        return new ModuleFourArgProviderFactory(module, userRepositoryProvider, stringProvider, schedulerComposerProvider);
    }

    /**
     * Static entry point that lets the dependencies be supplied directly, without going through
     * providers. The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static UserInfoPresenter provideStore(LastVisitorModule module,
            UserRepositoryFacade userRepositoryFacade,
            String str,
            NewSchedulerComposer newSchedulerComposer) {
        UserInfoPresenter provideUserInfoPresenter =
                module.provideUserInfoPresenter(userRepositoryFacade, str, newSchedulerComposer);
        return Preconditions.checkNotNullFromProvides(provideUserInfoPresenter);
    }

    @Override
    public UserInfoPresenter get() {
        // Providers are queried in argument order, repository, then string, then scheduler
        // composer, and the string goes in as the second module argument.
        return provideStore(this.module, this.userRepositoryProvider.get(), this.stringProvider.get(), this.schedulerComposerProvider.get());
    }
}
