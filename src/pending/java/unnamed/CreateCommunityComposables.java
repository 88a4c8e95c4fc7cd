/*
 * Keeps five Compose lambdas as static singletons, built once in the static initializer, each
 * wrapping one singleton lambda class. The instance getters just return the static fields. The key
 * passed to composableLambdaInstance for each lambda matches the key its class passes to
 * traceEventStart, for example -1411645732 for CaretDownComposable.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class CreateCommunityComposables {
    @NotNull
    public static final CreateCommunityComposables INSTANCE;

    /**
     * lambda1 and lambda3 take a RowScope, a Composer and an Integer; the other three take only a
     * Composer and an Integer.
     */
    @NotNull
    public static TriFunction<RowScope, Composer, Integer, Unit> lambda1;
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda2;
    @NotNull
    public static TriFunction<RowScope, Composer, Integer, Unit> lambda3;
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda4;
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda5;

    @NotNull
    public final TriFunction<RowScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }

    @NotNull
    public final TriFunction<RowScope, Composer, Integer, Unit> getLambda3() {
        return lambda3;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda4() {
        return lambda4;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda5() {
        return lambda5;
    }

    static {
        // The static fields are public and non-final, so assigning one changes what its getter
        // returns for every caller. INSTANCE is set before the lambdas, and none of the wrapped
        // classes reads it.
        CreateCommunityComposables instance = new CreateCommunityComposables();
        INSTANCE = instance;
        lambda1 = (TriFunction<RowScope, Composer, Integer, Unit>) (TriFunction) ComposableLambdaKt.composableLambdaInstance(-1734360321, false, OkButtonComposable.INSTANCE);
        lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1076914821, false, IneligibleTitleComposable.INSTANCE);
        lambda3 = (TriFunction<RowScope, Composer, Integer, Unit>) (TriFunction) ComposableLambdaKt.composableLambdaInstance(-1525832087, false, OkButtonDialogComposable.INSTANCE);
        lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-275648605, false, NotEligibleTitleComposable.INSTANCE);
        lambda5 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1411645732, false, CaretDownComposable.INSTANCE);
    }
}
