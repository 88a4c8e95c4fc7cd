/*
 * Forwards every argument unchanged to HostContent.hostContent and adds no logic of its own. By
 * the declared types, the suspending function yields a Flow of Result4 values, and the
 * QuadFunction receives a ModifierTransformer, a Result4, the Composer and an int. i and i2 pass
 * through as they are.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.runtime.Composer;

public final class HostContentKt {

    public static final <T> void hostContent(@Nullable T value, @NotNull Function1<? super Continuation<? super Flow<? extends Result4>>, ? extends Object> function1, @Nullable Modifier modifier, @NotNull QuadFunction<? super ModifierTransformer, ? super Result4, ? super Composer, ? super Integer, Unit> quadFunction, @Nullable Composer composer, int i, int i2) {

        HostContent.hostContent(value, function1, modifier, quadFunction, composer, i, i2);
    }
}
