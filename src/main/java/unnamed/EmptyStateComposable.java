/*
 * Singleton Compose lambda that takes a composer and a changed-flags integer. It skips when the
 * composer allows it, and otherwise wraps its body in a trace section whose key matches the one
 * SearchCommunitiesNotFoundComposables registers for lambda2.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class EmptyStateComposable extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {

    @NotNull
    public static final EmptyStateComposable INSTANCE = new EmptyStateComposable();

    EmptyStateComposable() {
        super(2);
    }

    /**
     * Generic Function2 entry point: unboxes the Integer, forwards it to the primitive overload
     * and returns Unit.
     */
    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int i) {
        // Both conditions must hold; skipToGroupEnd then stands in for the whole body on this
        // pass.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2065885125, i, -1, "com.elbelia.forum.feature.search.community.ComposableSingletons$SearchCommunitiesNotFoundKt.lambda-2.<anonymous> (SearchCommunitiesNotFound.kt:164)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
