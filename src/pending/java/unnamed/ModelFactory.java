/*
 * Dagger factory that builds a new ServiceModel on every get(), taking a fresh ServiceConsumer
 * from the provider each time. newModel performs the same construction without a provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ModelFactory implements Factory<ServiceModel> {
    private final Provider<ServiceConsumer> provider;

    public ModelFactory(Provider<ServiceConsumer> provider) {
        this.provider = provider;
    }

    public static ModelFactory create(Provider<ServiceConsumer> provider) {
        return new ModelFactory(provider);
    }

    public static ServiceModel newModel(ServiceConsumer serviceConsumer) {
        return new ServiceModel(serviceConsumer);
    }

    @Override
    public ServiceModel get() {
        return newModel(provider.get());
    }
}
