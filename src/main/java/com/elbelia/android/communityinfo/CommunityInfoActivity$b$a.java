/*
 * Bound zero-argument function reference to a CommunityInfoActivity. Invoking it calls the
 * activity's edit-community-settings handler through its static access method and returns Unit.
 */
package com.elbelia.android.communityinfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

final class CommunityInfoActivity$b$a extends FunctionReferenceImpl implements Function0 {
    CommunityInfoActivity$b$a(Object $receiver) {
        // The receiver passed here is what onMenuEditClicked casts back to the activity.
        super(0, $receiver, CommunityInfoActivity.class, "onMenuEditCommunitySettingsClicked", "onMenuEditCommunitySettingsClicked()V", 0);
    }

    @Override
    public Object invoke() {
        this.onMenuEditClicked();
        return Unit.INSTANCE;
    }

    public final void onMenuEditClicked() {
        CommunityInfoActivity.access$onMenuEditCommunitySettingsClicked((CommunityInfoActivity)this.receiver);
    }
}
