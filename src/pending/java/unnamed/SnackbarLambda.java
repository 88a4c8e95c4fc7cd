/*
 * Stateless three-argument lambda, shared through INSTANCE, that renders a SnackbarHost for the
 * given scope with all other arguments defaulted. invoke unpacks the untyped arguments and calls
 * render.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class SnackbarLambda extends Lambda implements TriFunction {
    public static final SnackbarLambda INSTANCE = new SnackbarLambda();

    SnackbarLambda() {
        super(3);
    }

    public final void render(@NotNull SnackbarScope $this$SnackbarHost, @Nullable Composer $composer, int $changed) {
        // When the low bits do not yet say whether the scope changed, the composer is asked, and 4
        // (changed) or 2 (unchanged) is recorded.
        if (($changed & 14) == 0) {
            $changed |= $composer.changedInstance($this$SnackbarHost) ? 4 : 2;
        }
        // The body is skipped when the masked flags equal 18, which includes the unchanged value
        // 2, and the composer allows skipping.
        if ((($changed & 91) == 18 && $composer.getSkipping())) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(996639038, $changed, -1, "androidx.compose.material.ComposableSingletons$SnackbarHostKt.lambda-1.<anonymous> (SnackbarHost.kt:156)");
        }
        // Only the scope's change bits are forwarded, and mask 254 marks every argument after the
        // scope as defaulted, so the host uses its own defaults for them.
        SnackbarHost.SnackbarHost($this$SnackbarHost, null, false, null, 0L, 0L, 0L, 0.0f, $composer, $changed & 14, 254);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object o1, Object o2, Object o3) {
        // The third argument arrives boxed, so it is read through Number.
        render((SnackbarScope) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
