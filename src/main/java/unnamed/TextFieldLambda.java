/*
 * Composable content lambda that just calls the inner text field it receives, with change tracking
 * and trace markers around the call. CoreTextFieldSingletons wraps INSTANCE under key 671295101,
 * the same key used here for tracing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class TextFieldLambda extends Lambda implements Function3 {

    public static final TextFieldLambda INSTANCE = new TextFieldLambda();

    TextFieldLambda() {
        super(3);
    }

    public final void invoke(@NotNull Function2<? super Composer, ? super Integer, Unit> innerTextField, @Nullable Composer $composer, int $changed) {
        // When the caller has not said whether innerTextField changed, the composer is asked: 4
        // marks it changed, 2 unchanged.
        if (($changed & 14) == 0) {
            $changed |= $composer.changed(innerTextField) ? 4 : 2;
        }
        // If the flags mark the argument unchanged and the composer is skipping, the previous
        // output is kept and nothing is invoked.
        if (($changed & 91) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(671295101, $changed, -1, "androidx.compose.foundation.text.ComposableSingletons$CoreTextFieldKt.lambda-1.<anonymous> (CoreTextField.kt:212)");
        }
        // Passes on only the bits about innerTextField, masked with 14.
        innerTextField.invoke($composer, Integer.valueOf($changed & 14));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object innerTextField, Object composer, Object changed) {
        this.invoke((Function2<? super Composer, ? super Integer, Unit>) innerTextField, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
