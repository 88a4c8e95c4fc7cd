/*
 * Builds four Compose composable lambda wrappers once, during static initialization, around the
 * singleton ScaffoldLambda1 to ScaffoldLambda4 bodies. They are exposed both as static fields and
 * through getters on the INSTANCE singleton. The getters only return those fields, so code using
 * either route gets the same wrapper objects.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ScaffoldLambdas {
    /**
     * INSTANCE is created before the static block runs, since static initializers run in textual
     * order; its constructor touches none of the lambda fields.
     */
    @NotNull
    public static final ScaffoldLambdas INSTANCE = new ScaffoldLambdas();

    @NotNull
    public static Function2<Composer, Integer, Unit> scaffoldLambda1;

    @NotNull
    public static Function2<Composer, Integer, Unit> scaffoldLambda2;

    @NotNull
    public static Function2<Composer, Integer, Unit> scaffoldLambda3;

    @NotNull
    public static Function2<Composer, Integer, Unit> scaffoldLambda4;

    static {
        // Each key passed to mt1.c matches the one the same lambda passes to ComposerKt.traceEventStart, so change a
        // key in both places.
        scaffoldLambda1 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
                1519764251, false, ScaffoldLambda1.INSTANCE);
        // The false argument marks each wrapper as not tracked; the double cast through raw
        // Function2 only gives the returned object the generic Function2<Composer, Integer, Unit>
        // type.
        scaffoldLambda2 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
                836907051, false, ScaffoldLambda2.INSTANCE);
        scaffoldLambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
                -297736342, false, ScaffoldLambda3.INSTANCE);
        scaffoldLambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(
                1545895435, false, ScaffoldLambda4.INSTANCE);
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getScaffoldLambda1() {
        return scaffoldLambda1;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getScaffoldLambda2() {
        return scaffoldLambda2;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getScaffoldLambda3() {
        return scaffoldLambda3;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getScaffoldLambda4() {
        return scaffoldLambda4;
    }
}
