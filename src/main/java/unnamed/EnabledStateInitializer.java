/*
 * Zero-argument function whose invoke always returns Boolean.TRUE, shared through INSTANCE.
 * MinimumTouchTargetKt passes it when it builds its enabledState composition local.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class EnabledStateInitializer extends Lambda<Boolean> implements Function0<Boolean> {
    public static final EnabledStateInitializer INSTANCE;

    EnabledStateInitializer() {
        super(0);
    }

    @Override
    @NotNull
    public final Boolean invoke() {
        return Boolean.TRUE;
    }

    static {
        INSTANCE = new EnabledStateInitializer();
    }
}
