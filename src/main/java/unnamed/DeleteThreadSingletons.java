/*
 * Builds four composable lambdas once, when the class loads. Each is keyed by a fixed int passed
 * to composableLambdaInstance and exposed through a getter on INSTANCE. Two are RowScope-receiving
 * Function3 bodies wrapping the DeleteThreadCancelLabel and DeleteThreadConfirmLabel singletons.
 * The other two are plain Function2 bodies wrapping DeleteThreadDialogTitle and
 * DeleteThreadDialogMessage.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class DeleteThreadSingletons {

    @NotNull
    public static final DeleteThreadSingletons INSTANCE = new DeleteThreadSingletons();

    /**
     * A body with a RowScope receiver needs Function3: the receiver comes first, then the Composer
     * and the change flags. The false argument leaves it untracked.
     */
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> lambda1 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-1127766558, false, DeleteThreadCancelLabel.INSTANCE);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> lambda2 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-717156192, false, DeleteThreadConfirmLabel.INSTANCE);

    /**
     * Content with no receiver uses Function2, taking only the Composer and the change flags.
     */
    @NotNull
    public static Function2<Composer, Integer, Unit> lambda3 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(-1755600484, false, DeleteThreadDialogTitle.INSTANCE);

    @NotNull
    public static Function2<Composer, Integer, Unit> lambda4 = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(597188347, false, DeleteThreadDialogMessage.INSTANCE);

    /**
     * Each getter returns the current static field, which is not final, so a reassignment shows
     * through here.
     */
    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getLambda2() {
        return lambda2;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda3() {
        return lambda3;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda4() {
        return lambda4;
    }
}
