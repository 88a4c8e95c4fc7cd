/*
 * Builds a ChangeEmailUserPresenter by passing a UserRepositoryFacade and an
 * ObservableTransformerProvider to ChangeEmailModule.provideChangeEmailUseCase. get() takes both
 * dependencies from their providers and routes them through the static
 * provideChangeEmailPresenter. A null result from the module is rejected by
 * checkNotNullFromProvides rather than handed out.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChangeEmailPresenterFactory
implements Factory<com.elbelia.forum.feature.changeemail.ChangeEmailUserPresenter> {
    private final ChangeEmailModule module;
    /**
     * Despite its name, this supplies the UserRepositoryFacade that is passed as the module's
     * first argument.
     */
    private final Provider<UserRepositoryFacade> useCaseProvider;
    private final Provider<ObservableTransformerProvider> sessionProvider;

    public ChangeEmailPresenterFactory(ChangeEmailModule changeEmailModule, Provider<UserRepositoryFacade> provider, Provider<ObservableTransformerProvider> provider2) {
        this.module = changeEmailModule;
        this.useCaseProvider = provider;
        this.sessionProvider = provider2;
    }

    public static ChangeEmailPresenterFactory create(ChangeEmailModule changeEmailModule, Provider<UserRepositoryFacade> provider, Provider<ObservableTransformerProvider> provider2) {
        return new ChangeEmailPresenterFactory(changeEmailModule, provider, provider2);
    }

    public static com.elbelia.forum.feature.changeemail.ChangeEmailUserPresenter provideChangeEmailPresenter(ChangeEmailModule changeEmailModule, UserRepositoryFacade userRepositoryFacade, ObservableTransformerProvider observableTransformerProvider) {
        // The module method's result is returned as the presenter. checkNotNullFromProvides throws
        // NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(changeEmailModule.provideChangeEmailUseCase(userRepositoryFacade, observableTransformerProvider));
    }

    @Override
    public com.elbelia.forum.feature.changeemail.ChangeEmailUserPresenter get() {
        // Both providers are queried on every get() call, so whether instances are shared depends
        // on how those providers are scoped.
        return ChangeEmailPresenterFactory.provideChangeEmailPresenter(this.module, this.useCaseProvider.get(), this.sessionProvider.get());
    }
}
