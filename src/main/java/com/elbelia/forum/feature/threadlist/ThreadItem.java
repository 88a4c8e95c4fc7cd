/*
 * Base row for forum threads, where the caller supplies the type so that subclasses can give the
 * same shape different item types, and the thread is required and read through a final getter.
 */
package com.elbelia.forum.feature.threadlist;

import org.jetbrains.annotations.NotNull;

import unnamed.ForumThread;
import kotlin.jvm.internal.Intrinsics;

public class ThreadItem extends ThreadListItem {

    @NotNull
    private final ForumThread thread;

    public ThreadItem(@NotNull ItemType itemType, @NotNull ForumThread thread) {
        super(itemType, null);

        Intrinsics.checkNotNullParameter(itemType, "itemType");
        Intrinsics.checkNotNullParameter(thread, "thread");
        this.thread = thread;
    }

    @NotNull
    public final ForumThread getThread() {
        return thread;
    }
}
