/*
 * Click handler for the top bar's create button, created anew each time the actions row renders.
 * Invoking it opens the create-thread screen for the activity's community through
 * triggerCreateThread.
 */
package com.elbelia.forum.feature.communityeventlist;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class CreateThreadAction extends Lambda implements Function0 {
    final CommunityEventListActivity activity;

    @Override
    public Object invoke() {
        onClick();
        return Unit.INSTANCE;
    }

    public final void onClick() {
        CommunityEventListActivity.triggerCreateThread(activity);
    }

    CreateThreadAction(CommunityEventListActivity activity) {
        super(0);
        this.activity = activity;
    }
}
