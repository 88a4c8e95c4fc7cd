/*
 * Holds two shared composable lambdas. Each is created once, when the class loads, by wrapping the
 * matching ModalBottomSheetLambda singleton with composableLambdaInstance, so callers reuse the
 * same Function2 objects.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ModalBottomSheetComposableSingletons {
    @NotNull
    public static final ModalBottomSheetComposableSingletons INSTANCE = new ModalBottomSheetComposableSingletons();
    /**
     * This key is the one ModalBottomSheetLambda1 reports when it starts its trace event.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_1 = (Function2<Composer, Integer, Unit>) (Function2)
            ComposableLambdaKt.composableLambdaInstance(-1187811352, false, ModalBottomSheetLambda1.INSTANCE);
    /**
     * Registered with the same key that ModalBottomSheetLambda2 reports when it starts its trace
     * event.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda_2 = (Function2<Composer, Integer, Unit>) (Function2)
            ComposableLambdaKt.composableLambdaInstance(163832305, false, ModalBottomSheetLambda2.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_1() {
        return lambda_1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda_2() {
        return lambda_2;
    }
}
