/*
 * Renders ItemContent as the body of a list item, with Compose trace events around it, and skips
 * that work when the change flags and the composer allow it.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class CommunityLandingLambda3 extends Lambda implements TriFunction {
    public static final CommunityLandingLambda3 INSTANCE = new CommunityLandingLambda3();

    CommunityLandingLambda3() {
        // Arity 3 matches the scope, composer and change-flag arguments that invoke receives.
        super(3);
    }

    public final void render(@NotNull ItemScope $this$item, @Nullable Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // With changed 16, 16 & 0x51 is 16 and a skipping composer jumps to the group end; with
        // changed 80, 80 & 0x51 is 80, so ItemContent runs.
        if (($changed & 0x51) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1173238438, $changed, -1, "com.elbelia.android.communitylanding.ComposableSingletons$LayoutCommunityLandingKt.lambda-3.<anonymous> (LayoutCommunityLanding.kt:271)");
        }
        // The scope argument is only null-checked; ItemContent gets only the composer and 0 as its
        // flags.
        ItemContentKt.ItemContent($composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        render((ItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
