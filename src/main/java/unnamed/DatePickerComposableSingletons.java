/*
 * Holds one shared composable lambda. It is built once, when the class loads, by wrapping
 * DatePickerLambda1.INSTANCE with composableLambdaInstance, so every caller reuses the same
 * Function3 and none allocates a new one.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class DatePickerComposableSingletons {
    @NotNull
    public static final DatePickerComposableSingletons INSTANCE = new DatePickerComposableSingletons();
    /**
     * The key passed here is the same number that DatePickerLambda1 reports when it starts a trace
     * event.
     */
    @NotNull
    public static Function3<LazyItemScope, Composer, Integer, Unit> lambda_1 =
            (Function3<LazyItemScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt
                    .composableLambdaInstance(-405604768, false, DatePickerLambda1.INSTANCE);

    @NotNull
    public final Function3<LazyItemScope, Composer, Integer, Unit> getLambda_1() {
        return lambda_1;
    }
}
