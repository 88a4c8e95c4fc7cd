/*
 * A third copy of the skip-or-invoke content wrapper, with its own trace key and label.
 * BasicTextFieldComposables wraps its INSTANCE as lambda3.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class BasicTextFieldLambda3 extends Lambda implements TriFunction {
    public static final BasicTextFieldLambda3 INSTANCE = new BasicTextFieldLambda3();

    BasicTextFieldLambda3() {
        super(3);
    }

    public final void invoke(@NotNull Function2<? super Composer, ? super Integer, Unit> content, @Nullable Composer $composer, int $changed) {
        int $dirty;
        $dirty = $changed;
        // The composer is asked only when mask 14 finds no caller bits. The answer adds 4 for
        // changed or 2 for unchanged.
        if ((($changed & 14) == 0)) {
            $dirty |= ($composer.changed(content) ? 4 : 2);
        }
        // Bits under mask 91 must equal 18 to skip. Changed content adds 4 rather than 2, so the
        // equality fails and the content runs.
        if ((($dirty & 91) == 18 && $composer.getSkipping())) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(434140383, $dirty, -1, "androidx.compose.foundation.text.ComposableSingletons$BasicTextFieldKt.lambda-3.<anonymous> (BasicTextField.kt:338)");
        }
        // Content receives only bits masked by 14, not the rest of $dirty.
        content.invoke($composer, ($dirty & 14));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * The bridge unboxes $changed through Number, so null or a non-number throws. The typed invoke
     * does the work.
     */
    @Override
    public Object invoke(Object content, Object $composer, Object $changed) {
        invoke((Function2) content, (Composer) $composer, ((Number) $changed).intValue());
        return Unit.INSTANCE;
    }
}
