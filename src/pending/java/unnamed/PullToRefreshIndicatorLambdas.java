/*
 * Holds the pull-to-refresh indicator content as a composable lambda, built once from
 * IndicatorContentLambda.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class PullToRefreshIndicatorLambdas {
    public static final PullToRefreshIndicatorLambdas INSTANCE = new PullToRefreshIndicatorLambdas();

    /**
     * Key -1574591589 matches the trace key inside IndicatorContentLambda. Passing false creates
     * the lambda without tracking, and the double cast only narrows the raw Function3 to typed
     * arguments.
     */
    public static Function3<AnimatedVisibilityScope, Composer, Integer, Unit> indicatorContent = (Function3<AnimatedVisibilityScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1574591589, false, IndicatorContentLambda.INSTANCE);

    @NotNull
    public final Function3<AnimatedVisibilityScope, Composer, Integer, Unit> getIndicatorContent() {
        // Returns the static field, so every caller gets the same lambda instance.
        return indicatorContent;
    }
}
