/*
 * Composable body that draws one horizontal divider. The divider is inset by the start and end
 * spacing tokens and colored from R.color.dividerColor. The body is skipped when its change bits
 * show no change and the composer is skipping.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import com.elbelia.android.R;

final class CommunityRecommendationLambda2 extends Lambda implements Function2 {
    public static final CommunityRecommendationLambda2 INSTANCE = new CommunityRecommendationLambda2();

    CommunityRecommendationLambda2() {
        super(2);
    }

    @Override
    public Object invoke(Object $composer, Object changed) {
        invoke((Composer) $composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer $composer, int $changed) {
        // changed & 11 must equal 2 to skip, so 2 skips and 3 does not.
        if ((($changed & 11) == 2 && $composer.getSkipping())) {
            $composer.skipToGroupEnd();
            return;
        }
        // Tracing is optional, and the start and end checks match.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-945398753, $changed, -1, "com.elbelia.android.feature.categoryselection.communityrecommendation.ComposableSingletons$LayoutCommunityRecommendationKt.lambda-2.<anonymous> (LayoutCommunityRecommendation.kt:163)");
        }
        // Padding is resolved from SpacingKeys.startPadding and endPadding at call time, with top
        // and bottom given as 0. The color comes from ColorTokens, and the other numeric divider
        // arguments are passed as 0.
        DividerKt.HorizontalDivider(ValueClassCalls.padding$default(androidx.compose.ui.Modifier.Companion, SpacingTokens.dimensionOf(SpacingKeys.startPadding, $composer, 0), 0.0f, SpacingTokens.dimensionOf(SpacingKeys.endPadding, $composer, 0), 0.0f, 10, (Object) null), ColorTokens.colorOf(R.color.dividerColor, $composer, 0), 0.0f, 0.0f, $composer, 0, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
