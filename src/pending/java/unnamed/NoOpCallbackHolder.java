/*
 * One-argument function that ignores its CallbackScope and returns Unit; CallbackModifiers exposes
 * its INSTANCE as the default callback.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class NoOpCallbackHolder extends Lambda implements Function1 {
    public static final NoOpCallbackHolder INSTANCE = new NoOpCallbackHolder();

    NoOpCallbackHolder() {
        super(1);
    }

    public final void consume(@NotNull CallbackScope it) {
    }

    @Override
    public Object invoke(Object value) {
        this.consume((CallbackScope) value);
        return Unit.INSTANCE;
    }
}
