package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Settable {@code BaseFuture} with same typed input and output.
 *
 * @param <V> the output type (throughput type)
 */
public final class SettableValueFuture<V> extends BaseFuture<V> {
    /**
     * Instances come only from create().
     */
    private SettableValueFuture() {
    }

    /**
     * Create a new instance of the underlying future.
     */
    public static <V> SettableValueFuture<V> create() {
        return new SettableValueFuture<V>();
    }

    /**
     * Re-declared public so holders of this type can complete the future with a value, another
     * future or an exception.
     */
    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setFuture(ListenableFuture<? extends V> future) {
        return super.setFuture(future);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
