/*
 * Composable body that, unless it is skipped, calls BottomSheetDefaults.INSTANCE.a with null and
 * zero arguments, surrounded by optional trace events.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class ModalBottomSheetLambda1 extends Lambda implements Function2 {
    public static final ModalBottomSheetLambda1 INSTANCE = new ModalBottomSheetLambda1();

    ModalBottomSheetLambda1() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Generic bridge: it unboxes the changed flags through Number and returns Unit.
        this.invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int changed) {
        // The body runs again whenever the mask test fails or the composer is not skipping.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1187811352, changed, -1,
                        "androidx.compose.material3.ComposableSingletons$ModalBottomSheet_androidKt.lambda-1.<anonymous> (ModalBottomSheet.android.kt:146)");
            }
            // The current composer is passed on, so the called composable runs within this
            // lambda's composition.
            BottomSheetDefaults.INSTANCE.a(null, 0.0F, 0.0F, null, 0L, composer, 196608, 31);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
