/*
 * Supplies a UserSignUpApi by asking the ServiceRegistry to build one from a Repository. get()
 * fetches a Repository from the provider on every call and hands both to provideAuthApi, which
 * throws a NullPointerException if the registry returns null instead of letting null be injected.
 */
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

    public AuthApiFactory(ServiceRegistry apiComponent, Provider<Repository> provider) {
        this.module = apiComponent;
        this.provider = provider;
    }

    public static AuthApiFactory create(ServiceRegistry apiComponent, Provider<Repository> provider) {
        return new AuthApiFactory(apiComponent, provider);
    }

    public static UserSignUpApi provideAuthApi(ServiceRegistry apiComponent, Repository repository) {
        return Preconditions.checkNotNullFromProvides(apiComponent.provideUserSignUpApi(repository));
    }

    @Override
    public UserSignUpApi get() {
        return provideAuthApi(this.module, this.provider.get());
    }
}
