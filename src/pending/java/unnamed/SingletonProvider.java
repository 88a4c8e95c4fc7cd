/*
 * Memoizes a delegate ValueProvider so that its get() runs once and every later call returns the
 * same instance. It uses double-checked locking on volatile fields. UNINITIALIZED marks the
 * not-yet-computed state, so a null result is cached as well. The delegate is dropped after use.
 */
package unnamed;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SingletonProvider<T> implements ValueProvider<T> {
    private static final Object UNINITIALIZED = new Object();

    private volatile ValueProvider<T> delegate;
    private volatile Object instance = UNINITIALIZED;

    private SingletonProvider(ValueProvider<T> delegate) {
        this.delegate = delegate;
    }

    public static <P extends ValueProvider<T>, T> ValueProvider<T> of(P delegate) {
        Preconditions.checkNotNull(delegate);
        // This is already a SingletonProvider, so wrapping it again would only add another lock
        // and check.
        if (delegate instanceof SingletonProvider) {
            return delegate;
        }
        else {
            return new SingletonProvider<>(delegate);
        }
    }

    @Deprecated
    public static <P extends Provider<T>, T> Provider<T> ofProvider(final P provider) {
        return of(ProviderAdapters.wrap(provider));
    }

    private static Object reentrantCheck(Object currentValue, Object newValue) {
        boolean isReentrant = currentValue != UNINITIALIZED;
        // Triggered when the delegate's get() re-entered this provider on the same thread and
        // stored a value first. The outer result must be that very object, otherwise the call
        // throws.
        if (isReentrant && currentValue != newValue) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning different results: "
                            + currentValue
                            + " & "
                            + newValue
                            + ". This is likely due to a circular dependency.");
        }
        return newValue;
    }

    @Override
    public T get() {
        Object localInstance = instance;
        if (localInstance == UNINITIALIZED) {
            synchronized (this) {
                localInstance = instance;
                if (localInstance == UNINITIALIZED) {
                    ValueProvider<T> provider = delegate;
                    Object result = provider.get();
                    localInstance = reentrantCheck(instance, result);
                    instance = localInstance;
                    // Releases the delegate, which is never read again once instance is set.
                    delegate = null;
                }
            }
        }
        return (T) localInstance;
    }
}
