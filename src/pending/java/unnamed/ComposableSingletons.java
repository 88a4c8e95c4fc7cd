/*
 * Holds one shared composable lambda that renders a snackbar host, built once at class load by
 * wrapping SnackbarLambda.INSTANCE with composableLambda under the same key that SnackbarLambda
 * traces with, and exposed through getLambda1.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletons {

    @NotNull
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    @NotNull
    public static TriFunction<SnackbarScope, Composer, Integer, Unit> lambda1 =
        ComposableLambdaKt.composableLambda(
                996639038,
                false,
                SnackbarLambda.INSTANCE
        );

    @NotNull
    public final TriFunction<SnackbarScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
