/*
 * Thread row fixed to type IGNORED_FORUM_THREAD, whose thread must be non-null because the
 * superclass constructor checks it before this class checks it again.
 */
package com.elbelia.forum.feature.threadlist;

import org.jetbrains.annotations.NotNull;

import unnamed.ForumThread;
import kotlin.jvm.internal.Intrinsics;

public class IgnoredThreadItem extends ThreadItem {

    public IgnoredThreadItem(@NotNull ForumThread thread) {
        super(ItemType.IGNORED_FORUM_THREAD, thread);
        Intrinsics.checkNotNullParameter(thread, "thread");
    }
}
