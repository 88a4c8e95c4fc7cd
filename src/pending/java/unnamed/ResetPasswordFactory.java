/*
 * Dagger factory that builds a ResetPasswordPresenter2 through the module's
 * createResetPasswordUseCase. On each get() it resolves the user repository facade and the
 * transformer provider from their Providers. The static provideResetPassword can also be called
 * directly with arguments already resolved, and checkNotNullFromProvides rejects a null result
 * from the module.
 */
package unnamed;

import com.elbelia.forum.feature.resetpassword.ResetPasswordPresenter2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResetPasswordFactory implements Factory<ResetPasswordPresenter2> {
    private final ResetPasswordModule2 module;
    private final Provider<UserRepositoryFacade> userRepositoryFacadeProvider;
    private final Provider<ObservableTransformerProvider> transformerProvider;

    public ResetPasswordFactory(ResetPasswordModule2 resetPasswordModule,
                                Provider<UserRepositoryFacade> provider,
                                Provider<ObservableTransformerProvider> provider2) {
        // Only the Providers are stored; nothing is resolved until get().
        this.module = resetPasswordModule;
        this.userRepositoryFacadeProvider = provider;
        this.transformerProvider = provider2;
    }

    public static ResetPasswordFactory create(ResetPasswordModule2 resetPasswordModule,
                                              Provider<UserRepositoryFacade> provider,
                                              Provider<ObservableTransformerProvider> provider2) {
        return new ResetPasswordFactory(resetPasswordModule, provider, provider2);
    }

    public static ResetPasswordPresenter2 provideResetPassword(ResetPasswordModule2 resetPasswordModule,
                                                               UserRepositoryFacade userRepositoryFacade,
                                                               ObservableTransformerProvider observableTransformerProvider) {
        return Preconditions.checkNotNullFromProvides(resetPasswordModule.createResetPasswordUseCase(
                userRepositoryFacade, observableTransformerProvider
        ));
    }

    @Override
    public ResetPasswordPresenter2 get() {
        return provideResetPassword(
                this.module,
                this.userRepositoryFacadeProvider.get(),
                this.transformerProvider.get()
        );
    }
}
