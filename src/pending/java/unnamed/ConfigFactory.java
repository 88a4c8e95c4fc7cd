/*
 * Dagger factory for AppConfig. Each get() takes a fresh ServiceCreator from the provider and
 * passes it to the module's provideAppConfig. No result is cached, so every call asks the module
 * again.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfigFactory implements Factory<AppConfig> {
    private final ServiceRegistry module;
    private final Provider<ServiceCreator> apiClientProvider;

    public ConfigFactory(ServiceRegistry module, Provider<ServiceCreator> apiClientProvider) {
        this.module = module;
        this.apiClientProvider = apiClientProvider;
    }

    public static ConfigFactory create(ServiceRegistry module, Provider<ServiceCreator> apiClientProvider) {
        return new ConfigFactory(module, apiClientProvider);
    }

    public static AppConfig provideConfig(ServiceRegistry module, ServiceCreator apiClient) {
        // A null result from the module is turned into a NullPointerException here instead of
        // being returned.
        return Preconditions.checkNotNullFromProvides(module.provideAppConfig(apiClient));
    }

    @Override
    public AppConfig get() {
        return provideConfig(this.module, this.apiClientProvider.get());
    }
}
