/*
 * Wraps UnignoreButtonComposable once into a composable lambda stored in a static field.
 * getTextButtonLambda returns that same instance, so the dialog's text button content is built a
 * single time and shared by every caller.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the Unignore button content lambda as a single shared instance.
 */
public final class UnignoreDialogComposables {
    @NotNull
    public static final UnignoreDialogComposables INSTANCE = new UnignoreDialogComposables();
    @NotNull
    public static Function3<ButtonScope, Composer, Integer, Unit> lambda1 = (Function3<ButtonScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(472412800, false, UnignoreButtonComposable.INSTANCE);

    @NotNull
    public final Function3<ButtonScope, Composer, Integer, Unit> getTextButtonLambda() {
        return lambda1;
    }
}
