/*
 * Holds two composable snackbar renderers, each built once from its lambda object's INSTANCE with
 * a fixed key and tracking off. The two differ only in the background color resource their lambdas
 * use. The getters return the current static field values, and INSTANCE lets callers reach them as
 * instance methods.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import androidx.compose.material.SnackbarData;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SnackbarComposables {

    @NotNull
    public static final SnackbarComposables INSTANCE = new SnackbarComposables();

    /**
     * composableLambdaInstance wraps the lambda under this key with tracking false; the double
     * cast through raw TriFunction gives it the typed signature.
     */
    @NotNull
    public static TriFunction<SnackbarData, Composer, Integer, Unit> snackbarLambda1 = (TriFunction<SnackbarData, Composer, Integer, Unit>) (TriFunction) ComposableLambdaKt.composableLambdaInstance(-1808349384, false, SnackbarLambda1.INSTANCE);

    @NotNull
    public static TriFunction<SnackbarData, Composer, Integer, Unit> snackbarLambda2 = (TriFunction<SnackbarData, Composer, Integer, Unit>) (TriFunction) ComposableLambdaKt.composableLambdaInstance(518398643, false, SnackbarLambda2.INSTANCE);

    /**
     * The field is public and non-final, so this returns whatever value it holds when called.
     */
    @NotNull
    public final TriFunction<SnackbarData, Composer, Integer, Unit> getSnackbarLambda1() {
        return snackbarLambda1;
    }

    @NotNull
    public final TriFunction<SnackbarData, Composer, Integer, Unit> getSnackbarLambda2() {
        return snackbarLambda2;
    }
}
