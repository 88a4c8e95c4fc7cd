/*
 * Turns a one-argument Kotlin function call that carries a Boolean into a callback on an optional
 * listener. When no listener is set, the value is dropped.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanChangeObserver implements Function1 {
    @Nullable
    private BooleanListener listener;

    public void dispatchValue(boolean z) {
        BooleanListener booleanListener = this.listener;
        if (booleanListener != null) {
            booleanListener.onToggled(z);
        }
    }

    public final void setListener(@Nullable BooleanListener booleanListener) {
        this.listener = booleanListener;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Boolean. Any other type fails the cast, and null fails on
        // unboxing.
        dispatchValue(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
