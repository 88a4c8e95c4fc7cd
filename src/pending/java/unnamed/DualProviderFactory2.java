/*
 * Dagger factory that builds a DualStorageHolder from two DependencyA providers, pulling one value
 * from each on every get() and passing them to the constructor in first, second order.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DualProviderFactory2 implements Factory<DualStorageHolder> {
    private final Provider<DependencyA> firstProvider;

    private final Provider<DependencyA> secondProvider;

    public DualProviderFactory2(Provider<DependencyA> firstProvider, Provider<DependencyA> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static DualProviderFactory2 create(Provider<DependencyA> firstProvider, Provider<DependencyA> secondProvider) {
        return new DualProviderFactory2(firstProvider, secondProvider);
    }

    public static DualStorageHolder newInstance(DependencyA first, DependencyA second) {
        return new DualStorageHolder(first, second);
    }

    @Override
    public DualStorageHolder get() {
        // Both providers share a type, so swapping them would still compile but would exchange the
        // holder's two dependencies.
        return newInstance(firstProvider.get(), secondProvider.get());
    }
}
