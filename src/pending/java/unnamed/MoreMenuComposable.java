/*
 * Composes a filled material icon with the content description "more menu". It is the body that
 * LayoutMemberListComposables wraps in its second composable lambda. One shared INSTANCE is used.
 * The generic two-argument invoke unboxes the changed flags and passes them to the typed invoke,
 * which skips the icon when the flags and the composer allow it.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/**
 * Draws the "more menu" icon for a member row.
 */
final class MoreMenuComposable extends Lambda implements Function2 {
    public static final MoreMenuComposable INSTANCE = new MoreMenuComposable();

    MoreMenuComposable() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Unit is returned because Function2 requires a result; drawing the icon is the only
        // effect.
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer $composer, int $changed) {
        // Skips only when nothing changed and the composer is skipping.
        if (($changed & 11) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-604183337, $changed, -1, "com.elbelia.forum.feature.community.membership.memberlist.ComposableSingletons$LayoutMemberListKt.lambda-2.<anonymous> (LayoutMemberList.kt:262)");
            }
            // "more menu" is the icon's content description for accessibility.
            IconKt.Icon(VectorBuilderKt.buildVector(MaterialIcons.Filled.INSTANCE), "more menu", null, 0L, $composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
