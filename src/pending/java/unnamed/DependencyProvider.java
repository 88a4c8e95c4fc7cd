/*
 * Dagger factory whose get builds a new Dependency on every call, while getInstance always returns
 * one shared factory.
 */
package unnamed;

import dagger.internal.Factory;

public final class DependencyProvider
implements Factory<Dependency> {
    public static DependencyProvider getInstance() {
        return SingletonHolder.getInstance();
    }

    public static Dependency createDependency() {
        return new Dependency();
    }

    @Override
    public Dependency get() {
        return DependencyProvider.createDependency();
    }

    /**
     * INSTANCE is created when getInstance first touches this class, and only once even under
     * concurrent first calls.
     */
    private static final class SingletonHolder {
        private static final DependencyProvider INSTANCE = new DependencyProvider();

        static DependencyProvider getInstance() {
            return INSTANCE;
        }
    }
}
