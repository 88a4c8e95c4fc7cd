/*
 * Dagger factory that produces a CloudEventDataStore. get pulls a UserApi, a ResponseMapper and an
 * ApiErrorTransformer from their providers and passes them to the module's createThreadStore. The
 * static provideInstance does the same work when the dependencies are already in hand, and create
 * is the static constructor.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeliveryFactory implements Factory<CloudEventDataStore> {
    private final Provider<ResponseMapper> responseMapperProvider;
    private final Provider<UserApi> userApiProvider;
    private final AppModule module;
    private final Provider<ApiErrorTransformer> errorTransformerProvider;

    /**
     * Only stores the providers; nothing is resolved until get runs.
     */
    public DeliveryFactory(AppModule appModule, Provider<UserApi> provider, Provider<ResponseMapper> provider2, Provider<ApiErrorTransformer> provider3) {
        this.module = appModule;
        this.userApiProvider = provider;
        this.responseMapperProvider = provider2;
        this.errorTransformerProvider = provider3;
    }

    public static DeliveryFactory create(AppModule appModule, Provider<UserApi> provider, Provider<ResponseMapper> provider2, Provider<ApiErrorTransformer> provider3) {
        return new DeliveryFactory(appModule, provider, provider2, provider3);
    }

    public static CloudEventDataStore provideInstance(AppModule appModule, UserApi userApi, ResponseMapper responseMapper, ApiErrorTransformer apiErrorTransformer) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so
        // callers never receive a null store.
        return Preconditions.checkNotNullFromProvides(appModule.createThreadStore(userApi, responseMapper, apiErrorTransformer));
    }

    @Override
    public CloudEventDataStore get() {
        // Asks each provider on every call; whether the instances are shared depends on how each
        // provider is scoped. Each call builds its result through the module again.
        return provideInstance(this.module, this.userApiProvider.get(), this.responseMapperProvider.get(), this.errorTransformerProvider.get());
    }
}
