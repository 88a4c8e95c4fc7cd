package unnamed;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards each accepted value to a listener that is set later.
 */
public class SettableConsumer<T> implements Consumer<T> {
    private Consumer<T> listener;

    public void setListener(Consumer<T> listener) {
        this.listener = listener;
    }

    @Override
    public void accept(T t) {
        // Throws if accept is called before setListener has been given a non-null listener.
        Intrinsics.checkNotNull(this.listener, "Listener is not set.");
        this.listener.accept(t);
    }
}
