/*
 * Builds three composable lambda wrappers once, when the class loads. Each wraps one
 * ComposeViewAdapterLambda singleton under the same int key that lambda traces with. The getters
 * on INSTANCE return these static fields.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposeViewAdapterSingletons {

    @NotNull
    public static final ComposeViewAdapterSingletons INSTANCE = new ComposeViewAdapterSingletons();

    /**
     * The false argument creates the wrapper untracked. The double cast turns the raw Function2
     * from composableLambdaInstance into the typed form.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1163195098, false, ComposeViewAdapterLambda1.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(2086912010, false, ComposeViewAdapterLambda2.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(290922684, false, ComposeViewAdapterLambda3.INSTANCE);

    /**
     * The fields are public static and not final, so assigning one anywhere changes what its
     * getter returns.
     */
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
