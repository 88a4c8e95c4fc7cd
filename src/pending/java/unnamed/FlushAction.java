/*
 * Singleton function that flushes a FlushableState's store only when that state reports itself
 * enabled.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class FlushAction extends Lambda implements Function1 {
    public static final FlushAction INSTANCE = new FlushAction();

    @Override
    public Object invoke(Object o) {
        this.flushIfFlushable((FlushableState) o);
        return Unit.INSTANCE;
    }

    public final void flushIfFlushable(@NotNull FlushableState state) {
        // Disabled states are skipped, so calling this on them does nothing.
        if (state.isEnabled()) {
            state.getStore().flush();
        }

    }

    FlushAction() {
        super(1);
    }
}
