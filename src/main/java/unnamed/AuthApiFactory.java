package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory providing UserSignUpApi from the component and a Repository provider.
 */
public final class AuthApiFactory implements Factory<UserSignUpApi> {

    private final ServiceRegistry module;

    private final Provider<Repository> provider;

    public AuthApiFactory(ServiceRegistry apiComponent, Provider<Repository> provider2) {
        this.module = apiComponent;
        this.provider = provider2;
    }

    public static AuthApiFactory create(ServiceRegistry apiComponent, Provider<Repository> provider2) {
        return new AuthApiFactory(apiComponent, provider2);
    }

    public static UserSignUpApi provideAuthApi(ServiceRegistry apiComponent, Repository repository) {
        // Fails fast on a null result from the module.
        return Preconditions.checkNotNullFromProvides(apiComponent.provideUserSignUpApi(repository));
    }

    @Override
    public UserSignUpApi get() {
        return provideAuthApi(this.module, this.provider.get());
    }
}
