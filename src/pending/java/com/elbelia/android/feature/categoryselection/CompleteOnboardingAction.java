package com.elbelia.android.feature.categoryselection;

import unnamed.ClickListenerCallback;
import unnamed.LambdaBase;
import unnamed.Unit;

/**
 * Skip/complete path: enqueues onboarding, then reports RESULT_OK and finishes without visiting
 * recommendations.
 */
final class CompleteOnboardingAction extends LambdaBase implements ClickListenerCallback {
    final CategorySelectionActivity this$0;

    @Override
    public Object invoke() {
        complete();
        return Unit.INSTANCE;
    }

    public final void complete() {
        CategorySelectionActivity.enqueueOnboardUserStatic(this.this$0);
        this.this$0.setResult(-1);
        this.this$0.finish();
    }

    CompleteOnboardingAction(CategorySelectionActivity categorySelectionActivity) {
        super(0);
        this.this$0 = categorySelectionActivity;
    }
}
