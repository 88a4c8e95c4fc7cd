/*
 * Static predicates over item types, where isBanner matches only BANNER and isThreadItem matches
 * FORUM_THREAD, MODERATED_FORUM_THREAD and IGNORED_FORUM_THREAD.
 */
package com.elbelia.forum.feature.threadlist;

import com.elbelia.forum.feature.threadlist.ThreadListItem.ItemType;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadItemTypesKt {

    public static final boolean isBanner(@NotNull ItemType itemType) {
        // The null-check message names the parameter viewType, so a null argument is reported
        // under that name rather than itemType.
        Intrinsics.checkNotNullParameter(itemType, "viewType");
        return itemType == ItemType.BANNER;
    }

    public static final boolean isThreadItem(@NotNull ItemType itemType) {
        Intrinsics.checkNotNullParameter(itemType, "viewType");
        return itemType == ItemType.FORUM_THREAD || itemType == ItemType.MODERATED_FORUM_THREAD || itemType == ItemType.IGNORED_FORUM_THREAD;
    }
}
