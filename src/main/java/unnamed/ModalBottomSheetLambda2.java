/*
 * Composable body with no content. Unless it is skipped, it emits only optional trace start and
 * end events, so invoking it draws nothing.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class ModalBottomSheetLambda2 extends Lambda implements Function2 {
    public static final ModalBottomSheetLambda2 INSTANCE = new ModalBottomSheetLambda2();

    ModalBottomSheetLambda2() {
        super(2);
    }

    /**
     * Generic bridge: it unboxes the int through Number and returns Unit for the void typed
     * invoke.
     */
    @Override
    public Object invoke(Object o, Object o1) {
        this.invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int changed) {
        // Because the body is empty, skipping and running end in the same result; only the trace
        // events differ.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // This trace key is the same one ModalBottomSheetComposableSingletons registers
                // for lambda_2.
                ComposerKt.traceEventStart(163832305, changed, -1,
                        "androidx.compose.material3.ComposableSingletons$ModalBottomSheet_androidKt.lambda-2.<anonymous> (ModalBottomSheet.android.kt:556)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
