package com.elbelia.android.communityindex;

import unnamed.Function0;
import unnamed.FunctionReferenceImpl;
import unnamed.Unit;

/**
 * Function reference that finishes the receiver activity, used as the screen's close callback.
 */
final class CommunityIndexActivity$b$a$a extends FunctionReferenceImpl implements Function0 {
    @Override
    public Object invoke() {
        // Returns Unit so the reference satisfies Function0.
        finishActivity();
        return Unit.INSTANCE;
    }

    public final void finishActivity() {
        ((CommunityIndexActivity) receiver).finish();
    }

    CommunityIndexActivity$b$a$a(Object receiver) {
        super(0, receiver, CommunityIndexActivity.class, "finish", "finish()V", 0);
    }
}
