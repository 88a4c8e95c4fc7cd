/*
 * Bound one-argument function reference that passes a clicked moderator User to the activity's
 * moderator-profile handler, which records an analytics event and then opens that profile.
 */
package com.elbelia.android.communityinfo;

import com.elbelia.forum.model.User;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class CommunityInfoActivity$c$a$b extends FunctionReferenceImpl implements Function1 {
    CommunityInfoActivity$c$a$b(Object $receiver) {
        super(1, $receiver, CommunityInfoActivity.class, "onModeratorProfileClicked", "onModeratorProfileClicked(Lcom/elbelia/forum/model/User;)V", 0);
    }

    @Override
    public Object invoke(Object user) {
        // A non-User argument fails here with a ClassCastException.
        this.onModeratorProfileClicked((User)user);
        return Unit.INSTANCE;
    }

    public final void onModeratorProfileClicked(@NotNull User user) {
        // A null user throws, naming parameter p0, before the activity is reached.
        Intrinsics.checkNotNullParameter(user, "p0");
        CommunityInfoActivity.access$onModeratorProfileClicked((CommunityInfoActivity)this.receiver, user);
    }
}
