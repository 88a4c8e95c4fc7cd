/*
 * Function reference that lets the category layout call the activity's private
 * navigateToCommunityRecommendation with the chosen channel ids and a referrer. The activity is
 * held as the receiver and reached through the static access bridge. That method enqueues the
 * onboarding job and launches the recommendation screen.
 */
package com.elbelia.android.feature.categoryselection;

import com.elbelia.android.core.analytics.ElbeliaOnboardingCategorySectionReferrer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class NavigateToRecommendationRef extends FunctionReferenceImpl implements Function2 {
    @Override
    public Object invoke(Object list, Object elbeliaOnboardingCategorySectionReferrer) {
        // Both arguments are cast without checks, so wrong types throw ClassCastException here.
        navigate((List) list, (ElbeliaOnboardingCategorySectionReferrer) elbeliaOnboardingCategorySectionReferrer);
        return Unit.INSTANCE;
    }

    public final void navigate(@NotNull List<String> channelIds, @NotNull ElbeliaOnboardingCategorySectionReferrer sectionReferrer) {
        // The checks are labelled p0 and p1 by position; null ids or a null referrer throw before
        // any navigation or work is queued.
        Intrinsics.checkNotNullParameter(channelIds, "p0");
        Intrinsics.checkNotNullParameter(sectionReferrer, "p1");
        CategorySelectionActivity.access$navigateToCommunityRecommendation((CategorySelectionActivity) this.receiver, channelIds, sectionReferrer);
    }

    NavigateToRecommendationRef(Object obj) {
        // Arity 2, the target class, the name and the JVM signature describe the referenced
        // method; the constructor argument becomes the receiver cast in navigate.
        super(2, obj, CategorySelectionActivity.class, "navigateToCommunityRecommendation", "navigateToCommunityRecommendation(Ljava/util/List;Lcom/elbelia/android/core/analytics/ElbeliaOnboardingCategorySectionReferrer;)V", 0);
    }
}
