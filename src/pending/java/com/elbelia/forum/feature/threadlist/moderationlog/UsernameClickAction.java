package com.elbelia.forum.feature.threadlist.moderationlog;

import unnamed.CommunityMember;
import unnamed.c35;
import unnamed.cz5;
import unnamed.pec;
import unnamed.ve6;

// Opens the profile of the moderator whose name was tapped
final class UsernameClickAction extends ve6 implements c35 {
    /**
     * Holds the adapter rather than the listener, so a null listener at tap time makes the tap do
     * nothing.
     */
    final ModerationLogAdapter2 adapter;
    final CommunityMember moderationLog;

    UsernameClickAction(ModerationLogAdapter2 adapter, CommunityMember moderationLog) {
        super(0);
        this.adapter = adapter;
        this.moderationLog = moderationLog;
    }

    @Override
    public Object invoke() {
        // Returns the unit value, as the function interface requires.
        notifyUserClick();
        return pec.a;
    }

    public final void notifyUserClick() {
        ModerationLogAdapter2.UserClickListener listener = ModerationLogAdapter2.getUserClickListener(adapter);
        if (listener != null) {
            String userId = moderationLog.getUser().getId();
            cz5.e(userId, "getId(...)");
            listener.onUserClick(userId);
        }
    }
}
