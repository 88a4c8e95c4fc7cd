/*
 * Static helpers for callback modifiers: a shared do-nothing callback and a combine method that
 * wraps an inner Modifier between a callback node and that node's trailing modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackModifiers {
    /**
     * Static flag read by isEnabled; it starts false.
     */
    private static boolean enabled;

    @NotNull
    private static final Function1<CallbackScope, Unit> noOpCallback = NoOpCallbackHolder.INSTANCE;

    @NotNull
    public static final Function1<CallbackScope, Unit> getNoOpCallback() {
        return noOpCallback;
    }

    @NotNull
    public static final Modifier combine(@NotNull Modifier modifier, @NotNull Function1<? super CallbackScope, Unit> callback, @NotNull Modifier inner) {
        // A single node is used both before and after inner, so both ends of the chain share one
        // callback.
        CallbackNode node = new CallbackNode(callback);
        return modifier.then(node).then(inner).then(node.trailingModifier());
    }

    public static final boolean isEnabled() {
        return CallbackModifiers.enabled;
    }
}
