/*
 * Composable body with the same divider as CommunityRecommendationLambda2: start and end insets
 * from spacing tokens and color from R.color.dividerColor. Only its trace key and label differ,
 * and it skips under the same condition.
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

final class CommunityRecommendationLambda3 extends Lambda implements Function2 {
    public static final CommunityRecommendationLambda3 INSTANCE = new CommunityRecommendationLambda3();

    CommunityRecommendationLambda3() {
        super(2);
    }

    @Override
    public Object invoke(Object $composer, Object changed) {
        invoke((Composer) $composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer $composer, int $changed) {
        // Skipping requires changed & 11 to equal 2. For example, 10 masks to 10 and runs, while 2
        // skips.
        if ((($changed & 11) == 2 && $composer.getSkipping())) {
            $composer.skipToGroupEnd();
            return;
        }
        // The trace label and key are unique to this instance.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(700135925, $changed, -1, "com.elbelia.android.feature.categoryselection.communityrecommendation.ComposableSingletons$LayoutCommunityRecommendationKt.lambda-3.<anonymous> (LayoutCommunityRecommendation.kt:198)");
        }
        // Horizontal inset only: start and end come from spacing tokens and top and bottom stay 0.
        // The color is looked up through ColorTokens on each run.
        DividerKt.HorizontalDivider(ValueClassCalls.padding$default(androidx.compose.ui.Modifier.Companion, SpacingTokens.dimensionOf(SpacingKeys.startPadding, $composer, 0), 0.0f, SpacingTokens.dimensionOf(SpacingKeys.endPadding, $composer, 0), 0.0f, 10, (Object) null), ColorTokens.colorOf(R.color.dividerColor, $composer, 0), 0.0f, 0.0f, $composer, 0, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
