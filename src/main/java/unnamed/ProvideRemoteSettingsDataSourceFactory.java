/*
 * Produces a CloudEventDataStore from a UserApi, an EventApi and an ApiErrorTransformer. The
 * constructor and create only store the PostSourceModule and the three providers; get() resolves
 * the providers in that order on each call and delegates to the static
 * provideRemoteSettingsDataSource, which calls the module and rejects a null result with a
 * NullPointerException through Dagger's check.
 */
package unnamed;

import com.elbelia.core.data.api.EventApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Injection factory that gets a CloudEventDataStore from
 * PostSourceModule.provideRemoteSettingsDataSource, with fresh values from its providers on each
 * get().
 */
public final class ProvideRemoteSettingsDataSourceFactory implements Factory<CloudEventDataStore> {
    private final PostSourceModule module;
    private final Provider<UserApi> userApiProvider;
    private final Provider<EventApi> eventApiProvider;
    private final Provider<ApiErrorTransformer> apiErrorTransformerProvider;

    public ProvideRemoteSettingsDataSourceFactory(PostSourceModule module, Provider<UserApi> userApiProvider, Provider<EventApi> eventApiProvider, Provider<ApiErrorTransformer> apiErrorTransformerProvider) {
        this.module = module;
        this.userApiProvider = userApiProvider;
        this.eventApiProvider = eventApiProvider;
        this.apiErrorTransformerProvider = apiErrorTransformerProvider;
    }

    public static ProvideRemoteSettingsDataSourceFactory create(PostSourceModule module, Provider<UserApi> userApiProvider, Provider<EventApi> eventApiProvider, Provider<ApiErrorTransformer> apiErrorTransformerProvider) {
        return new ProvideRemoteSettingsDataSourceFactory(module, userApiProvider, eventApiProvider, apiErrorTransformerProvider);
    }

    /**
     * Builds the data store directly from resolved dependencies; the argument order here is the
     * order PostSourceModule.provideRemoteSettingsDataSource receives them in.
     */
    public static CloudEventDataStore provideRemoteSettingsDataSource(PostSourceModule module, UserApi userApi, EventApi eventApi, ApiErrorTransformer apiErrorTransformer) {
        return Preconditions.checkNotNullFromProvides(module.provideRemoteSettingsDataSource(userApi, eventApi, apiErrorTransformer));
    }

    @Override
    public CloudEventDataStore get() {
        return provideRemoteSettingsDataSource(module, userApiProvider.get(), eventApiProvider.get(), apiErrorTransformerProvider.get());
    }
}
