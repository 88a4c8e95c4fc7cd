/*
 * Lets a Kotlin Function1 act as a ThrowingConsumer: accept calls the function with the value,
 * discards the result, and throws if that result is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

final class InvokeConsumer implements ThrowingConsumer {
    private final Function1 function;

    InvokeConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object t) {
        Intrinsics.checkNotNullExpressionValue(function.invoke(t), "invoke(...)");
    }
}
