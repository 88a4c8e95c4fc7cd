/*
 * Keeps the confirm button, cancel button and title composables as wrapped lambdas that are built
 * once, when the class is initialised. Each field wraps a singleton lambda with
 * composableLambdaInstance under a fixed integer key, and the three keys all differ. The getters
 * on the singleton instance only read these static fields when they are called.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the three dialog composables as single shared lambda instances, so they are created once
 * and not rebuilt on each recomposition.
 */
public final class LeaveConfirmationDialogComposables {

    @NotNull
    public static final LeaveConfirmationDialogComposables instance = new LeaveConfirmationDialogComposables();

    /**
     * The integer key must match the one ConfirmButtonComposable passes to traceEventStart.
     */
    @NotNull
    public static TriFunction<ButtonScope, Composer, Integer, Unit> confirmButtonLambda =
            (TriFunction<ButtonScope, Composer, Integer, Unit>) (TriFunction) ComposableLambdaKt.composableLambdaInstance(-952898214, false, ConfirmButtonComposable.instance);

    /**
     * Its key differs from the confirm and title keys, so each wrapped lambda keeps its own
     * identity.
     */
    @NotNull
    public static TriFunction<ButtonScope, Composer, Integer, Unit> cancelButtonLambda =
            (TriFunction<ButtonScope, Composer, Integer, Unit>) (TriFunction) ComposableLambdaKt.composableLambdaInstance(-862837924, false, CancelButtonComposable.instance);

    /**
     * This key matches the one that DialogTitleComposable passes to traceEventStart.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> titleLambda =
            (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(1799788257, false, DialogTitleComposable.instance);

    @NotNull
    public final TriFunction<ButtonScope, Composer, Integer, Unit> getConfirmButtonLambda() {
        // Returns the field's current value on each call, not a copy taken at startup.
        return confirmButtonLambda;
    }

    @NotNull
    public final TriFunction<ButtonScope, Composer, Integer, Unit> getCancelButtonLambda() {
        return cancelButtonLambda;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getTitleLambda() {
        return titleLambda;
    }
}
