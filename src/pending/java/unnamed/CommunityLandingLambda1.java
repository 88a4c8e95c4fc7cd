/*
 * Renders a 24 dp tall Spacer as the body of a list item, with Compose trace events around it. It
 * skips its work when the change flags and the composer allow it.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.DpKt;

final class CommunityLandingLambda1 extends Lambda implements TriFunction {
    public static final CommunityLandingLambda1 INSTANCE = new CommunityLandingLambda1();

    CommunityLandingLambda1() {
        // Arity 3 matches the scope, composer and change-flag arguments that invoke receives.
        super(3);
    }

    public final void render(@NotNull ItemScope $this$item, @Nullable Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Skips only when the masked flags equal 16: with changed 16, 16 & 0x51 is 16, so a
        // skipping composer jumps to the group end; with changed 17 the result is 17 and the body
        // runs.
        if (($changed & 0x51) == 16 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1258047909, $changed, -1, "com.elbelia.android.communitylanding.ComposableSingletons$LayoutCommunityLandingKt.lambda-1.<anonymous> (LayoutCommunityLanding.kt:253)");
        }
        // The Spacer's height comes from getDp(24) applied to an empty Modifier.
        SpacerKt.Spacer(ValueClassCalls.height(Modifier.Companion, DpKt.getDp(24)), $composer, 6);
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
