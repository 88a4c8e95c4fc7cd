/*
 * Registers the divider and empty-state lambdas as composable lambda instances, keyed by the same
 * numbers their bodies use for tracing, and exposes them through getters. lambda1 draws the
 * divider and lambda2 runs the empty-state body.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SearchCommunitiesNotFoundComposables {
    @NotNull
    public static final SearchCommunitiesNotFoundComposables INSTANCE = new SearchCommunitiesNotFoundComposables();

    /**
     * The fields are public and non-final, so the getters return whatever instance is currently
     * assigned.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(844482203, false, DividerComposable.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2065885125, false, EmptyStateComposable.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }
}
