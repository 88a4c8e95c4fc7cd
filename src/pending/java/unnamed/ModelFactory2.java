/*
 * Dagger factory that builds a new ProvidedModel on every get(), passing it a ModelDependency
 * taken fresh from the provider. newInstance lets the same construction run without a factory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ModelFactory2 implements Factory<ProvidedModel> {
    private final Provider<ModelDependency> provider;

    public ModelFactory2(Provider<ModelDependency> provider) {
        this.provider = provider;
    }

    public static ModelFactory2 create(Provider<ModelDependency> provider) {
        return new ModelFactory2(provider);
    }

    public static ProvidedModel newInstance(ModelDependency modelDependency) {
        return new ProvidedModel(modelDependency);
    }

    @Override
    public ProvidedModel get() {
        return newInstance(this.provider.get());
    }
}
