package unnamed;

import com.elbelia.forum.feature.changeemail.ChangeEmailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the change-email presenter from the module, resolving both dependencies at each get().
 */
public final class ChangeEmailAuthPresenterFactory implements Factory<ChangeEmailPresenter> {
    private final ChangeEmailAuthModule module;
    private final Provider<AuthenticationService> authenticationServiceProvider;
    private final Provider<ObservableTransformerProvider> transformerProvider;

    public ChangeEmailAuthPresenterFactory(ChangeEmailAuthModule changeEmailModule, Provider<AuthenticationService> provider, Provider<ObservableTransformerProvider> provider2) {
        this.module = changeEmailModule;
        this.authenticationServiceProvider = provider;
        this.transformerProvider = provider2;
    }

    public static ChangeEmailAuthPresenterFactory create(ChangeEmailAuthModule changeEmailModule, Provider<AuthenticationService> provider, Provider<ObservableTransformerProvider> provider2) {
        return new ChangeEmailAuthPresenterFactory(changeEmailModule, provider, provider2);
    }

    public static ChangeEmailPresenter provideChangeEmailPresenter(ChangeEmailAuthModule changeEmailModule, AuthenticationService authenticationService, ObservableTransformerProvider observableTransformerProvider) {
        // A null from the module fails here instead of reaching the caller.
        return Preconditions.checkNotNull(changeEmailModule.provideChangeEmailUseCase(authenticationService, observableTransformerProvider));
    }

    @Override
    public ChangeEmailPresenter get() {
        // Each call asks the providers again, so scoping depends on those providers.
        return provideChangeEmailPresenter(this.module, this.authenticationServiceProvider.get(), this.transformerProvider.get());
    }
}
