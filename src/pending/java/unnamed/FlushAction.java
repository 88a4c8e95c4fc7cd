package unnamed;

import org.jetbrains.annotations.NotNull;

final class FlushAction extends LambdaBase implements Function1 {
    public static final FlushAction INSTANCE = new FlushAction();

    @Override
    public Object invoke(Object o) {
        this.flushIfFlushable((FlushableState) o);
        return Unit.INSTANCE;
    }

    /**
     * The isEnabled check means the store is never flushed while its buffer is not flushable.
     * invoke always returns Unit.
     */
    public final void flushIfFlushable(@NotNull FlushableState state) {
        if (state.isEnabled()) {
            state.getStore().flush();
        }

    }

    FlushAction() {
        super(1);
    }
}
