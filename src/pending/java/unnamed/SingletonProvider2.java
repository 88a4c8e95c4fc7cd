/*
 * Process-wide holder that lazily creates one SharedValue on the first getValue and then returns
 * that same instance.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SingletonProvider2 {

    private static final SingletonProvider2 INSTANCE = new SingletonProvider2();

    private final AtomicReference<SharedValue> reference = new AtomicReference<>();

    SingletonProvider2() {
    }

    public static SingletonProvider2 getInstance(){
        return INSTANCE;
    }

    public SharedValue getValue() {
        // Lazily sets the default value on first access
        if (reference.get() == null) {
            // When threads race, SharedValue.create may run more than once, but compareAndSet
            // keeps only the first stored value, and every caller reads that one.
            reference.compareAndSet(null, SharedValue.create());
        }
        return reference.get();
    }
}
