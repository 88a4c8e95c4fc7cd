/*
 * Composable lazy-list item body that emits one Spacer, sized through ValueClassCalls.size with
 * the value 40. The call runs only when the skip check fails, and optional trace events surround
 * it.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;

final class DatePickerLambda1 extends Lambda implements Function3 {
    public static final DatePickerLambda1 INSTANCE = new DatePickerLambda1();

    DatePickerLambda1() {
        // Arity 3 matches the three arguments of the Function3 contract.
        super(3);
    }

    public final void invoke(@NotNull LazyItemScope $this$item, @Nullable Composer composer, int changed) {
        // The body is skipped only when the changed-mask test passes and the composer also reports
        // that it is skipping. In every other case the Spacer is emitted again.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace events are emitted only while a trace is in progress, and they surround the
            // Spacer call.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-405604768, changed, -1,
                        "com.vanpra.composematerialdialogs.datetime.date.ComposableSingletons$DatePickerKt.lambda-1.<anonymous> (DatePicker.kt:327)");
            }
            SpacerKt.Spacer(ValueClassCalls.size(Modifier.Companion, 40.0F), composer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    /**
     * Generic entry point. It unboxes the third argument through Number, so any boxed numeric type
     * is accepted, and it returns Unit because the typed invoke is void.
     */
    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        invoke((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
