/*
 * Holds one shared composable lambda wrapping CategorySelectionSingletons$Lambda1, so every caller
 * reuses the same instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class CategorySelectionSingletons {
    @NotNull
    public static final CategorySelectionSingletons INSTANCE = new CategorySelectionSingletons();

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1118987052, false, CategorySelectionSingletons$Lambda1.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda;
    }
}
