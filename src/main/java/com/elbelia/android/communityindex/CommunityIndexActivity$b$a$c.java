/*
 * Wraps the activity's private navigateToCreateCommunity as a no-argument function. invoke reaches
 * it through the static access$navigateToCreateCommunity bridge on the receiver, so the screen can
 * start community creation without a reference to the activity type.
 */
package com.elbelia.android.communityindex;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

final class CommunityIndexActivity$b$a$c extends FunctionReferenceImpl implements Function0 {
    @Override
    public Object invoke() {
        navigateToCreateCommunity();
        return Unit.INSTANCE;
    }

    public final void navigateToCreateCommunity() {
        CommunityIndexActivity.access$navigateToCreateCommunity((CommunityIndexActivity) receiver);
    }

    CommunityIndexActivity$b$a$c(Object receiver) {
        super(0, receiver, CommunityIndexActivity.class, "navigateToCreateCommunity", "navigateToCreateCommunity()V", 0);
    }
}
