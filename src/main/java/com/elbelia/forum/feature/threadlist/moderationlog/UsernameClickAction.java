/*
 * Holds one log entry and its adapter so that a tap on the entry's username can report that user's
 * id to the adapter's user click listener.
 */
package com.elbelia.forum.feature.threadlist.moderationlog;

import unnamed.CommunityMember;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

// Opens the profile of the moderator whose name was tapped
final class UsernameClickAction extends Lambda implements Function0 {
    final ModerationLogListAdapter adapter;
    final CommunityMember moderationLog;

    UsernameClickAction(ModerationLogListAdapter adapter, CommunityMember moderationLog) {
        super(0);
        this.adapter = adapter;
        this.moderationLog = moderationLog;
    }

    @Override
    public Object invoke() {
        notifyUserClick();
        return Unit.INSTANCE;
    }

    /**
     * Looks the listener up at tap time, so a listener set or cleared after binding takes effect;
     * with none set the tap does nothing.
     */
    public final void notifyUserClick() {
        ModerationLogListAdapter.UserClickListener listener = ModerationLogListAdapter.getUserClickListener(adapter);
        if (listener != null) {
            String userId = moderationLog.getUser().getId();
            Intrinsics.checkNotNullExpressionValue(userId, "getId(...)");
            listener.onUserClick(userId);
        }
    }
}
