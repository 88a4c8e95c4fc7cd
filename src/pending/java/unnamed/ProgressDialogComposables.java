/*
 * Holds one composable lambda, created at class initialization by wrapping
 * ProgressDialogContentLambda.INSTANCE with key 1678190975, the same key that lambda passes to
 * traceEventStart, and with false as the tracked flag. getContent returns the static field, which
 * is public and non-final.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ProgressDialogComposables {
    @NotNull
    public static final ProgressDialogComposables INSTANCE = new ProgressDialogComposables();

    @NotNull
    public static Function2<Composer, Integer, Unit> content;

    static {
        content = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1678190975, false, ProgressDialogContentLambda.INSTANCE);
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getContent() {
        return content;
    }
}
