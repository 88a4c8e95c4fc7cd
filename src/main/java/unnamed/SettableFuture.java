/*
 * Guava AbstractFuture whose set and setException are public, so any holder can complete it with a
 * value or a failure; instances come only from create().
 */
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;

public final class SettableFuture<V> extends AbstractFuture<V> {
    public static <V> SettableFuture<V> create() {
        return new SettableFuture<>();
    }

    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    private SettableFuture() {
    }
}
