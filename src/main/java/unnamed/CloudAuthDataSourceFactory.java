/*
 * Dagger factory for CloudAuthDataSource. The graph calls create with five providers. get pulls
 * one value from each and hands them to newInstance, which calls the injected constructor in the
 * same argument order.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new CloudAuthDataSource from fresh values of its providers,
 * and nothing is cached here.
 */
public final class CloudAuthDataSourceFactory implements Factory<CloudAuthDataSource> {
    /**
     * Each provider is read only inside get(); whether it hands out a shared or a new object is
     * decided by its own binding.
     */
    private final Provider<AuthApi> authApiProvider;
    private final Provider<UserSignUpApi> userSignUpApiProvider;
    private final Provider<OtpApi> otpApiProvider;
    private final Provider<CognitoTokenApi> cognitoTokenApiProvider;
    private final Provider<ApiErrorTransformer> apiErrorTransformerProvider;

    public CloudAuthDataSourceFactory(Provider<AuthApi> authApiProvider, Provider<UserSignUpApi> userSignUpApiProvider, Provider<OtpApi> otpApiProvider, Provider<CognitoTokenApi> cognitoTokenApiProvider, Provider<ApiErrorTransformer> apiErrorTransformerProvider) {
        this.authApiProvider = authApiProvider;
        this.userSignUpApiProvider = userSignUpApiProvider;
        this.otpApiProvider = otpApiProvider;
        this.cognitoTokenApiProvider = cognitoTokenApiProvider;
        this.apiErrorTransformerProvider = apiErrorTransformerProvider;
    }

    /**
     * Static entry point for the component; it does the same as the constructor.
     */
    public static CloudAuthDataSourceFactory create(Provider<AuthApi> authApiProvider, Provider<UserSignUpApi> userSignUpApiProvider, Provider<OtpApi> otpApiProvider, Provider<CognitoTokenApi> cognitoTokenApiProvider, Provider<ApiErrorTransformer> apiErrorTransformerProvider) {
        return new CloudAuthDataSourceFactory(authApiProvider, userSignUpApiProvider, otpApiProvider, cognitoTokenApiProvider, apiErrorTransformerProvider);
    }

    /**
     * Builds directly from ready values and bypasses the providers, though the constructor's null
     * checks still apply.
     */
    public static CloudAuthDataSource newInstance(AuthApi authApi, UserSignUpApi userSignUpApi, OtpApi otpApi, CognitoTokenApi cognitoTokenApi, ApiErrorTransformer apiErrorTransformer) {
        return new CloudAuthDataSource(authApi, userSignUpApi, otpApi, cognitoTokenApi, apiErrorTransformer);
    }

    @Override
    public CloudAuthDataSource get() {
        // Queries the providers in constructor-parameter order, one get() each per call.
        return newInstance(authApiProvider.get(), userSignUpApiProvider.get(), otpApiProvider.get(), cognitoTokenApiProvider.get(), apiErrorTransformerProvider.get());
    }
}
