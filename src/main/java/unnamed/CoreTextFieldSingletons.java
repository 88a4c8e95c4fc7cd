/*
 * Holds one shared composable lambda, built once when the class loads by wrapping
 * TextFieldLambda.INSTANCE under key 671295101, the same key that lambda uses for tracing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public final class CoreTextFieldSingletons {

    @NotNull
    public static final CoreTextFieldSingletons INSTANCE = new CoreTextFieldSingletons();

    /**
     * Public and non-final, so code that reassigns this field changes what getTextFieldLambda
     * returns.
     */
    @NotNull
    public static Function3<Function2<? super Composer, ? super Integer, Unit>, Composer, Integer, Unit> textFieldLambda = (Function3<Function2<? super Composer, ? super Integer, Unit>, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(671295101, false, TextFieldLambda.INSTANCE);

    @NotNull
    public final Function3<Function2<? super Composer, ? super Integer, Unit>, Composer, Integer, Unit> getTextFieldLambda() {
        return textFieldLambda;
    }
}
