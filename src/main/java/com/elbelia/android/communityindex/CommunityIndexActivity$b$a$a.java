/*
 * Bound reference to CommunityIndexActivity.finish as a no-argument function. Calling invoke
 * closes the activity held as receiver and returns Unit, so the screen's close action ends this
 * activity.
 */
package com.elbelia.android.communityindex;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

final class CommunityIndexActivity$b$a$a extends FunctionReferenceImpl implements Function0 {
    @Override
    public Object invoke() {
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
