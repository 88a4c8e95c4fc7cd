/*
 * Holds one composable lambda created at class load by wrapping DialogContentLambda.INSTANCE under
 * key -359909294; the getter and the public static field give the same object, which draws nothing
 * when invoked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public final class MaterialDialogSingletons {

    @NotNull
    public static final MaterialDialogSingletons INSTANCE = new MaterialDialogSingletons();

    @NotNull
    public static Function3<c47, Composer, Integer, Unit> dialogContentLambda = (Function3<c47, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-359909294, false, DialogContentLambda.INSTANCE);

    @NotNull
    public final Function3<c47, Composer, Integer, Unit> getDialogContentLambda() {
        return dialogContentLambda;
    }
}
