/*
 * Wraps a content callback as a three-argument composable that either skips or invokes that
 * callback inside optional trace markers. The one shared INSTANCE is what
 * BasicTextFieldComposables wraps as lambda1.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class BasicTextFieldLambda1 extends Lambda implements TriFunction {
    public static final BasicTextFieldLambda1 INSTANCE = new BasicTextFieldLambda1();

    BasicTextFieldLambda1() {
        super(3);
    }

    public final void invoke(@NotNull Function2<? super Composer, ? super Integer, Unit> content, @Nullable Composer $composer, int $changed) {
        int $dirty;
        $dirty = $changed;
        // If the caller gave no bits for content under mask 14, the composer is asked. It sets 4
        // if content changed and 2 if not.
        if ((($changed & 14) == 0)) {
            $dirty |= ($composer.changed(content) ? 4 : 2);
        }
        // A skip needs the bits under mask 91 to equal exactly 18. For example, 2 | 16 gives 18
        // and skips, but 4 | 16 gives 16 and runs.
        if ((($dirty & 91) == 18 && $composer.getSkipping())) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(997835932, $dirty, -1, "androidx.compose.foundation.text.ComposableSingletons$BasicTextFieldKt.lambda-1.<anonymous> (BasicTextField.kt:144)");
        }
        // Only the content bits under mask 14 are passed on. All other bits in $dirty are dropped.
        content.invoke($composer, ($dirty & 14));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * This untyped entry casts each argument, so a null or wrongly typed $changed throws. It
     * always returns Unit.
     */
    @Override
    public Object invoke(Object content, Object $composer, Object $changed) {
        invoke((Function2) content, (Composer) $composer, ((Number) $changed).intValue());
        return Unit.INSTANCE;
    }
}
