/*
 * No-argument callback that ends onboarding from the category screen without visiting
 * recommendations: it enqueues the onboarding job and returns RESULT_OK to the caller.
 */
package com.elbelia.android.feature.categoryselection;

import android.app.Activity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CompleteOnboardingAction extends Lambda implements Function0 {
    final CategorySelectionActivity this$0;

    @Override
    public Object invoke() {
        complete();
        return Unit.INSTANCE;
    }

    public final void complete() {
        // The job is enqueued first, and setResult comes before finish so that the OK result is
        // delivered to the caller.
        CategorySelectionActivity.enqueueOnboardUserStatic(this.this$0);
        this.this$0.setResult(Activity.RESULT_OK);
        this.this$0.finish();
    }

    CompleteOnboardingAction(CategorySelectionActivity categorySelectionActivity) {
        super(0);
        this.this$0 = categorySelectionActivity;
    }
}
