/*
 * No-argument callback that ends the recommendation screen with success, so the category
 * activity's result callback finishes that activity as well.
 */
package com.elbelia.android.feature.categoryselection.communityrecommendation;

import android.app.Activity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CompleteWithResultAction extends Lambda implements Function0 {
    final CommunityRecommendationActivity this$0;

    @Override
    public Object invoke() {
        complete();
        return Unit.INSTANCE;
    }

    public final void complete() {
        // The result is set before finish so that it is delivered to the caller.
        this.this$0.setResult(Activity.RESULT_OK);
        this.this$0.finish();
    }

    CompleteWithResultAction(CommunityRecommendationActivity communityRecommendationActivity) {
        super(0);
        this.this$0 = communityRecommendationActivity;
    }
}
