/*
 * Holds the two composable lambdas of the terms-of-service dialog; each wraps a lambda singleton
 * with composableLambdaInstance under the key that singleton also traces with, untracked. The
 * fields are public, static and not final, so any code can swap them, and the getters return
 * whatever is current.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class TermOfServiceDialogSingletons {


    @NotNull
    public static final TermOfServiceDialogSingletons INSTANCE = new TermOfServiceDialogSingletons();

    @NotNull
    public static Function2<Composer, Integer, Unit> dialogContentLambda = (Function2)
            ComposableLambdaKt.composableLambdaInstance(1875657651, false, DialogContentComposable.INSTANCE);

    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> buttonLabelLambda =
            (Function3)ComposableLambdaKt.composableLambdaInstance(-613751195, false, ButtonLabelComposable.INSTANCE);

    @NotNull
    public final Function2<Composer, Integer, Unit> getDialogContentLambda() {
        return dialogContentLambda;
    }

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getButtonLabelLambda() {
        return buttonLabelLambda;
    }
}
