/*
 * Adapts the activity's private onCommunityClicked into a one-argument function for the screen.
 * invoke casts its argument to Category, rejects null with the name "p0", and forwards through the
 * activity's static access method, then returns Unit.
 */
package com.elbelia.android.communityindex;

import com.elbelia.forum.model.Category;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class CommunityIndexActivity$b$a$b extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object category) {
        // A non-Category argument fails here with ClassCastException before it reaches the
        // activity.
        onCommunityClicked((Category) category);
        return Unit.INSTANCE;
    }

    public final void onCommunityClicked(@NotNull Category category) {
        Intrinsics.checkNotNullParameter(category, "p0");
        CommunityIndexActivity.access$onCommunityClicked((CommunityIndexActivity) receiver, category);
    }

    CommunityIndexActivity$b$a$b(Object receiver) {
        super(1, receiver, CommunityIndexActivity.class, "onCommunityClicked",
                "onCommunityClicked(Lcom/elbelia/forum/model/Category;)V", 0);
    }
}
