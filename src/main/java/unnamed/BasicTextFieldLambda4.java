/*
 * A fourth copy of the content wrapper: it either skips or runs its callback between trace
 * markers. It is wrapped as lambda4 in BasicTextFieldComposables.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class BasicTextFieldLambda4 extends Lambda implements TriFunction {
    public static final BasicTextFieldLambda4 INSTANCE = new BasicTextFieldLambda4();

    BasicTextFieldLambda4() {
        super(3);
    }

    public final void invoke(@NotNull Function2<? super Composer, ? super Integer, Unit> content, @Nullable Composer $composer, int $changed) {
        int $dirty;
        $dirty = $changed;
        // An empty content slot under mask 14 is filled from composer.changed: 4 if the content
        // changed, 2 if not.
        if ((($changed & 14) == 0)) {
            $dirty |= ($composer.changed(content) ? 4 : 2);
        }
        // It skips only when dirty & 91 is 18, for example 2 | 16. A 4 from changed content breaks
        // the match.
        if ((($dirty & 91) == 18 && $composer.getSkipping())) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-34833998, $dirty, -1, "androidx.compose.foundation.text.ComposableSingletons$BasicTextFieldKt.lambda-4.<anonymous> (BasicTextField.kt:378)");
        }
        // The callee gets only the mask-14 bits of $dirty.
        content.invoke($composer, ($dirty & 14));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * The generic entry casts each argument, which throws on a wrong type. It returns Unit after
     * the typed call.
     */
    @Override
    public Object invoke(Object content, Object $composer, Object $changed) {
        invoke((Function2) content, (Composer) $composer, ((Number) $changed).intValue());
        return Unit.INSTANCE;
    }
}
