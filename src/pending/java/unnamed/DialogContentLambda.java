/*
 * Composable content lambda that draws nothing: apart from the skip check and trace markers its
 * body is empty. MaterialDialogSingletons wraps INSTANCE under key -359909294, the key used here
 * for tracing.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class DialogContentLambda extends Lambda implements Function3 {

    public static final DialogContentLambda INSTANCE = new DialogContentLambda();

    DialogContentLambda() {
        super(3);
    }

    public final void invoke(@NotNull c47 $this$null, @Nullable Composer $composer, int $changed) {
        // Unlike TextFieldLambda, it does not ask the composer about its receiver; it skips only
        // when the flags it was given mark nothing changed and the composer is skipping.
        if (($changed & 81) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-359909294, $changed, -1, "com.vanpra.composematerialdialogs.ComposableSingletons$MaterialDialogKt.lambda-1.<anonymous> (MaterialDialog.kt:227)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object $this$null, Object composer, Object changed) {
        // Bridge for untyped callers: it casts the arguments, unboxes the flags and returns Unit.
        this.invoke((c47) $this$null, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
