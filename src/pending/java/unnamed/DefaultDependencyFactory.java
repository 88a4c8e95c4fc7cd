/*
 * Injection factory whose get builds a new DefaultDependency on each call, with the factory itself
 * kept as a lazily created singleton.
 */
package unnamed;

import dagger.internal.Factory;

public final class DefaultDependencyFactory implements Factory<DefaultDependency> {

    /**
     * The holder class is initialized only on first access, so INSTANCE is created once, on the
     * first getInstance call.
     */
    private static final class InstanceHolder {
        private static final DefaultDependencyFactory INSTANCE = new DefaultDependencyFactory();

        static DefaultDependencyFactory getInstance() {
            return INSTANCE;
        }
    }

    public static DefaultDependencyFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static DefaultDependency createInstance() {
        return new DefaultDependency();
    }

    @Override
    public DefaultDependency get() {
        return createInstance();
    }
}
