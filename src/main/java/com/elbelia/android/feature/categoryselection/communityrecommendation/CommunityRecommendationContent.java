/*
 * Composable body that the recommendation activity places inside its theme. It renders
 * LayoutCommunityRecommendation with the activity's view model and two exit callbacks, one that
 * finishes without a result and one that finishes with RESULT_OK.
 */
package com.elbelia.android.feature.categoryselection.communityrecommendation;

import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CommunityRecommendationContent extends Lambda implements Function2 {
    /**
     * Activity whose view model and finish the layout uses.
     */
    final CommunityRecommendationActivity this$0;

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int changed) {
        // Skip when nothing changed since the last composition
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1055023915, changed, -1, "com.elbelia.android.feature.categoryselection.communityrecommendation.CommunityRecommendationActivity.onCreate.<anonymous>.<anonymous> (CommunityRecommendationActivity.kt:43)");
        }
        // The two exits differ only in the result they leave: FinishActivityRef makes the caller
        // see a cancel and stay open, and CompleteWithResultAction returns OK so category
        // selection finishes too.
        LayoutCommunityRecommendationKt.LayoutCommunityRecommendation(this.this$0.getViewModel(), new FinishActivityRef(this.this$0), new CompleteWithResultAction(this.this$0), composer, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    CommunityRecommendationContent(CommunityRecommendationActivity communityRecommendationActivity) {
        super(2);
        this.this$0 = communityRecommendationActivity;
    }
}
