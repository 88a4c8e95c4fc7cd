/*
 * Same skip-or-invoke wrapper as BasicTextFieldLambda1, differing only in its trace key and label.
 * BasicTextFieldComposables wraps its INSTANCE as lambda2.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class BasicTextFieldLambda2 extends Lambda implements TriFunction {
    public static final BasicTextFieldLambda2 INSTANCE = new BasicTextFieldLambda2();

    BasicTextFieldLambda2() {
        super(3);
    }

    public final void invoke(@NotNull Function2<? super Composer, ? super Integer, Unit> content, @Nullable Composer $composer, int $changed) {
        int $dirty;
        $dirty = $changed;
        // With no content bits under mask 14, the composer decides: 4 means changed and 2 means
        // the same.
        if ((($changed & 14) == 0)) {
            $dirty |= ($composer.changed(content) ? 4 : 2);
        }
        // The body is skipped only when dirty & 91 equals 18 and the composer is skipping. For
        // example, 18 skips, while 20 masks to 16 and runs.
        if ((($dirty & 91) == 18 && $composer.getSkipping())) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2105616367, $dirty, -1, "androidx.compose.foundation.text.ComposableSingletons$BasicTextFieldKt.lambda-2.<anonymous> (BasicTextField.kt:294)");
        }
        // Forwards just the mask-14 bits of $dirty to the content.
        content.invoke($composer, ($dirty & 14));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * The generic bridge casts its three arguments, so a bad type or a null $changed throws. It
     * then returns Unit.
     */
    @Override
    public Object invoke(Object content, Object $composer, Object $changed) {
        invoke((Function2) content, (Composer) $composer, ((Number) $changed).intValue());
        return Unit.INSTANCE;
    }
}
