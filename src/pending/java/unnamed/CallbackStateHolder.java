/*
 * Holds one static composition local for a callback that takes Alignment2. It is built with
 * NullCallbackInitializer.INSTANCE, whose invoke returns null, and getCallbackState always hands
 * out that same instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class CallbackStateHolder {

    @NotNull
    private static final ProvidableCompositionLocal<Function1<Alignment2, Unit>> callbackState = CompositionLocalKt.a(NullCallbackInitializer.INSTANCE);

    @NotNull
    public static final ProvidableCompositionLocal<Function1<Alignment2, Unit>> getCallbackState() {
        return callbackState;
    }
}
