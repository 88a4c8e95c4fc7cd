/*
 * Holds four shared composable wrappers, each built once during static initialization. Each comes
 * from passing one BasicTextFieldLambda INSTANCE and a fixed key to
 * ComposableLambdaKt.composableLambda, so every use site gets the same object. The fields are
 * public, static and not final, so other code can reassign them. Only lambda1 has an instance
 * getter.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class BasicTextFieldComposables {
    @NotNull
    public static final BasicTextFieldComposables INSTANCE = new BasicTextFieldComposables();

    /**
     * Uses the same key that BasicTextFieldLambda1 passes to traceEventStart. The cast goes
     * through raw TriFunction to reach the generic type.
     */
    @NotNull
    public static TriFunction<Function2<? super Composer, ? super Integer, Unit>, Composer, Integer, Unit> lambda1 = (TriFunction<Function2<? super Composer, ? super Integer, Unit>, Composer, Integer, Unit>) (TriFunction) ComposableLambdaKt.composableLambda(997835932, false, BasicTextFieldLambda1.INSTANCE);

    /**
     * Key matches the trace key in BasicTextFieldLambda2.
     */
    @NotNull
    public static TriFunction<Function2<? super Composer, ? super Integer, Unit>, Composer, Integer, Unit> lambda2 = (TriFunction<Function2<? super Composer, ? super Integer, Unit>, Composer, Integer, Unit>) (TriFunction) ComposableLambdaKt.composableLambda(2105616367, false, BasicTextFieldLambda2.INSTANCE);

    @NotNull
    public static TriFunction<Function2<? super Composer, ? super Integer, Unit>, Composer, Integer, Unit> lambda3 = (TriFunction<Function2<? super Composer, ? super Integer, Unit>, Composer, Integer, Unit>) (TriFunction) ComposableLambdaKt.composableLambda(434140383, false, BasicTextFieldLambda3.INSTANCE);

    /**
     * A negative key is valid and matches BasicTextFieldLambda4.
     */
    @NotNull
    public static TriFunction<Function2<? super Composer, ? super Integer, Unit>, Composer, Integer, Unit> lambda4 = (TriFunction<Function2<? super Composer, ? super Integer, Unit>, Composer, Integer, Unit>) (TriFunction) ComposableLambdaKt.composableLambda(-34833998, false, BasicTextFieldLambda4.INSTANCE);

    /**
     * Instance accessor that reads the static field, so it reflects any reassignment of lambda1.
     */
    @NotNull
    public final TriFunction<Function2<? super Composer, ? super Integer, Unit>, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
