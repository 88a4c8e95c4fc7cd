/*
 * Composable body that CategorySelectionActivity places inside its theme. It renders
 * LayoutCategorySelection with the activity's presenter and three callbacks that lead back into
 * the activity: finish onboarding, proceed once channels load, and open community recommendations.
 * Each time this body runs it builds new callback objects, and all of them hold the same activity.
 */
package com.elbelia.android.feature.categoryselection;

import org.jetbrains.annotations.Nullable;

import unnamed.CategorySelectionKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CategorySelectionContent extends Lambda implements Function2 {
    /**
     * Activity whose presenter and navigation the layout drives.
     */
    final CategorySelectionActivity this$0;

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
            ComposerKt.traceEventStart(-1227955169, changed, -1, "com.elbelia.android.feature.categoryselection.CategorySelectionActivity.onCreate.<anonymous>.<anonymous> (CategorySelectionActivity.kt:52)");
        }
        // getViewModel cannot throw here because onCreate injects before calling setContent.
        CategorySelectionKt.LayoutCategorySelection(this.this$0.getViewModel(), new CompleteOnboardingAction(this.this$0), new ChannelsLoadedHandler(this.this$0), new NavigateToRecommendationRef(this.this$0), composer, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    CategorySelectionContent(CategorySelectionActivity categorySelectionActivity) {
        super(2);
        this.this$0 = categorySelectionActivity;
    }
}
