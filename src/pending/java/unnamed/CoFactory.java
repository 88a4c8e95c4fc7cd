/*
 * Dagger factory producing a CoResult from the stored module and a CoDependency provider; the
 * static methods let callers build the factory or call the module directly without an instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() passes a fresh CoDependency to the module. The CoResult returned goes through
 * Preconditions.checkNotNull.
 */
public final class CoFactory implements Factory<CoResult> {
    private final PostSourceModule module;

    private final Provider<CoDependency> coProvider;

    public CoFactory(PostSourceModule module, Provider<CoDependency> coProvider) {
        this.module = module;
        this.coProvider = coProvider;
    }

    public static CoFactory create(PostSourceModule module, Provider<CoDependency> coProvider) {
        return new CoFactory(module, coProvider);
    }

    /**
     * Preconditions.checkNotNull throws a NullPointerException if the module returns null.
     */
    public static CoResult provideCoResult(PostSourceModule module, CoDependency co) {
        return Preconditions.checkNotNull(module.provideCoResult(co));
    }

    @Override
    public CoResult get() {
        return provideCoResult(module, coProvider.get());
    }

}
