/*
 * Function reference to finish() on its receiver, used as the top bar's back action. Invoking it
 * casts the receiver to CommunityEventListActivity and finishes it, which closes the screen.
 */
package com.elbelia.forum.feature.communityeventlist;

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
        ((CommunityEventListActivity) this.receiver).finish();
    }

    FinishActivityRef(Object receiver) {
        super(0, receiver, CommunityEventListActivity.class, "finish", "finish()V", 0);
    }
}
