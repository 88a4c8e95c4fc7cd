package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the four composable bodies, each created once when this class loads; the getters return
 * those same objects.
 */
public final class ScaffoldLambdas {
    @NotNull
    public static final ScaffoldLambdas INSTANCE = new ScaffoldLambdas();

    @NotNull
    public static s35<yw1, Integer, pec> scaffoldLambda1;

    @NotNull
    public static s35<yw1, Integer, pec> scaffoldLambda2;

    @NotNull
    public static s35<yw1, Integer, pec> scaffoldLambda3;

    @NotNull
    public static s35<yw1, Integer, pec> scaffoldLambda4;

    static {
        // Each key passed to mt1.c matches the one the same lambda passes to cx1.U, so change a
        // key in both places.
        scaffoldLambda1 = (s35<yw1, Integer, pec>) (s35) mt1.c(
                1519764251, false, ScaffoldLambda1.INSTANCE);
        scaffoldLambda2 = (s35<yw1, Integer, pec>) (s35) mt1.c(
                836907051, false, ScaffoldLambda2.INSTANCE);
        scaffoldLambda3 = (s35<yw1, Integer, pec>) (s35) mt1.c(
                -297736342, false, ScaffoldLambda3.INSTANCE);
        scaffoldLambda4 = (s35<yw1, Integer, pec>) (s35) mt1.c(
                1545895435, false, ScaffoldLambda4.INSTANCE);
    }

    @NotNull
    public final s35<yw1, Integer, pec> getScaffoldLambda1() {
        return scaffoldLambda1;
    }

    @NotNull
    public final s35<yw1, Integer, pec> getScaffoldLambda2() {
        return scaffoldLambda2;
    }

    @NotNull
    public final s35<yw1, Integer, pec> getScaffoldLambda3() {
        return scaffoldLambda3;
    }

    @NotNull
    public final s35<yw1, Integer, pec> getScaffoldLambda4() {
        return scaffoldLambda4;
    }
}
