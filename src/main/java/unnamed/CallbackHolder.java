/*
 * Holds one callback on Refreshable values, stored with a wildcard parameter type and returned by
 * the getter cast to a function taking exactly Refreshable.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackHolder {
    @NotNull
    private Function1<? super Refreshable, Unit> callback;

    public CallbackHolder(@NotNull Function1<? super Refreshable, Unit> callback) {
        this.callback = callback;
    }

    @NotNull
    public final Function1<Refreshable, Unit> getCallback() {
        return (Function1<Refreshable, Unit>) this.callback;
    }
}
