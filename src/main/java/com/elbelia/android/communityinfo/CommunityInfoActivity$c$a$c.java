/*
 * Zero-argument function reference bound to the activity. Invoking it calls the activity's
 * finish(), closing the screen, and CommunityInfoScreen receives it as its finish callback.
 */
package com.elbelia.android.communityinfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

final class CommunityInfoActivity$c$a$c extends FunctionReferenceImpl implements Function0 {
    CommunityInfoActivity$c$a$c(Object $receiver) {
        super(0, $receiver, CommunityInfoActivity.class, "finish", "finish()V", 0);
    }

    @Override
    public Object invoke() {
        this.onFinishClicked();
        return Unit.INSTANCE;
    }

    public final void onFinishClicked() {
        ((CommunityInfoActivity)this.receiver).finish();
    }
}
