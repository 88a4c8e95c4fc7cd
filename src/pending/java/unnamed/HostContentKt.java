package unnamed;

import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HostContentKt {

    /**
     * Passes every argument unchanged to HostContent.hostContent, including the composer and both
     * int flags.
     */
    public static final <T> void hostContent(@Nullable T value, @NotNull Function1<? super Continuation<? super Flow<? extends Result4>>, ? extends Object> function1, @Nullable Modifier modifier, @NotNull QuadFunction<? super ModifierTransformer, ? super Result4, ? super Composer, ? super Integer, Unit> quadFunction, @Nullable Composer composer, int i, int i2) {

        HostContent.hostContent(value, function1, modifier, quadFunction, composer, i, i2);
    }
}
