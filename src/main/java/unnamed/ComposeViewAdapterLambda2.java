/*
 * A composable body shared as one instance, INSTANCE. When called, it either skips its group or
 * emits only optional trace start and end events. ComposeViewAdapterSingletons registers it under
 * the same key it traces with.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/* compiled from: ComposeViewAdapter.android.kt */
final class ComposeViewAdapterLambda2 extends Lambda implements Function2 {
    public static final ComposeViewAdapterLambda2 INSTANCE = new ComposeViewAdapterLambda2();

    ComposeViewAdapterLambda2() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object num) {
        // Casts the composer and unboxes the Number into int change flags, then returns Unit as
        // Function2 requires.
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int changed) {
        // changed & 11 keeps bits 0, 1 and 3. A result of 2 lets a skipping composer jump to the
        // group end. For example, changed 2 masks to 2 and skips; changed 1 masks to 1 and runs.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2086912010, changed, -1, "androidx.compose.ui.tooling.ComposableSingletons$ComposeViewAdapter_androidKt.lambda-2.<anonymous> (ComposeViewAdapter.android.kt:168)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
