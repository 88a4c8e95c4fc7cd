package unnamed;

import org.jetbrains.annotations.NotNull;

public final class CallbackStateHolder {

    /**
     * The default value is null, so readers get no callback unless one is provided.
     */
    @NotNull
    private static final ProvidableCompositionLocal<Function1<Alignment2, Unit>> callbackState = CompositionLocalKt.a(NullCallbackInitializer.INSTANCE);

    @NotNull
    public static final ProvidableCompositionLocal<Function1<Alignment2, Unit>> getCallbackState() {
        return callbackState;
    }
}
