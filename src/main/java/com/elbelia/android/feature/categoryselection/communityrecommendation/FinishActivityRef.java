/*
 * Function reference to the recommendation activity's finish, used for the exit that sets no
 * result; the caller gets RESULT_CANCELED and category selection stays open.
 */
package com.elbelia.android.feature.categoryselection.communityrecommendation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

final class FinishActivityRef extends FunctionReferenceImpl implements Function0 {
    @Override
    public Object invoke() {
        finishActivity();
        return Unit.INSTANCE;
    }

    public final void finishActivity() {
        ((CommunityRecommendationActivity) this.receiver).finish();
    }

    FinishActivityRef(Object obj) {
        super(0, obj, CommunityRecommendationActivity.class, "finish", "finish()V", 0);
    }
}
