/*
 * Holds three shared no-argument composable instances for the community recommendation layout.
 * Each is created once at class load by composableLambdaInstance around one
 * CommunityRecommendationLambda INSTANCE with its own key, and is exposed through a getter.
 * lambda2 and lambda3 wrap bodies that draw the same divider but remain separate objects with
 * distinct keys.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class CommunityRecommendationComposables {
    @NotNull
    public static final CommunityRecommendationComposables INSTANCE = new CommunityRecommendationComposables();

    /**
     * Each key equals the trace key that the wrapped lambda reports, here that of
     * CommunityRecommendationLambda1.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(278094976, false, CommunityRecommendationLambda1.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-945398753, false, CommunityRecommendationLambda2.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(700135925, false, CommunityRecommendationLambda3.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda3() {
        return lambda3;
    }
}
