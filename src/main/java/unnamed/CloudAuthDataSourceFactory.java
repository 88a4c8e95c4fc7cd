package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. Each get() builds a new CloudAuthDataSource from fresh values of its providers,
 * and nothing is cached here.
 */
public final class CloudAuthDataSourceFactory implements Factory<CloudAuthDataSource> {
    private final Provider<AuthApi> authApiProvider;
    private final Provider<UserSignUpApi> authApi2Provider;
    private final Provider<OtpApi> otpApiProvider;
    private final Provider<CognitoTokenApi> cognitoTokenApiProvider;
    private final Provider<ApiErrorTransformer> apiErrorTransformerProvider;

    public CloudAuthDataSourceFactory(Provider<AuthApi> authApiProvider, Provider<UserSignUpApi> authApi2Provider, Provider<OtpApi> otpApiProvider, Provider<CognitoTokenApi> cognitoTokenApiProvider, Provider<ApiErrorTransformer> apiErrorTransformerProvider) {
        this.authApiProvider = authApiProvider;
        this.authApi2Provider = authApi2Provider;
        this.otpApiProvider = otpApiProvider;
        this.cognitoTokenApiProvider = cognitoTokenApiProvider;
        this.apiErrorTransformerProvider = apiErrorTransformerProvider;
    }

    public static CloudAuthDataSourceFactory create(Provider<AuthApi> authApiProvider, Provider<UserSignUpApi> authApi2Provider, Provider<OtpApi> otpApiProvider, Provider<CognitoTokenApi> cognitoTokenApiProvider, Provider<ApiErrorTransformer> apiErrorTransformerProvider) {
        return new CloudAuthDataSourceFactory(authApiProvider, authApi2Provider, otpApiProvider, cognitoTokenApiProvider, apiErrorTransformerProvider);
    }

    public static CloudAuthDataSource newInstance(AuthApi authApi, UserSignUpApi authApi2, OtpApi otpApi, CognitoTokenApi cognitoTokenApi, ApiErrorTransformer apiErrorTransformer) {
        return new CloudAuthDataSource(authApi, authApi2, otpApi, cognitoTokenApi, apiErrorTransformer);
    }

    @Override
    public CloudAuthDataSource get() {
        return newInstance(authApiProvider.get(), authApi2Provider.get(), otpApiProvider.get(), cognitoTokenApiProvider.get(), apiErrorTransformerProvider.get());
    }
}
