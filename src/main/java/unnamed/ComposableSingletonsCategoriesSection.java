package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/* compiled from: CategoriesSection.kt */
public final class ComposableSingletonsCategoriesSection {

    /**
     * Single holder for Compose lambdas that capture nothing, so each is built once and shared
     * instead of being re-created on every recomposition.
     */
    @NotNull
    public static final ComposableSingletonsCategoriesSection INSTANCE = new ComposableSingletonsCategoriesSection();

    /**
     * The key passed to composableLambdaInstance must match the one AllCategoriesIcon
     * traces; false marks the lambda as not tracked.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1151917839, false, AllCategoriesIcon.INSTANCE);

    /**
     * Same pattern as lambda1; the key must match the one OtherCategoriesIcon traces.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2099033617, false, OtherCategoriesIcon.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }
}
