/*
 * Thread-list row of type CATEGORY_DESCRIPTION that carries a category, its thread and post
 * counts, and pinned and locked flags, all fixed at construction and only read back through
 * getters.
 */
package com.elbelia.forum.feature.threadlist;

import com.elbelia.forum.model.Category;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryDescriptionItem extends ThreadListItem {

    @NotNull
    private final Category community;
    private final int threadCount;
    private final int postCount;
    private final boolean pinned;
    private final boolean locked;

    public CategoryDescriptionItem(@NotNull Category community, int threadCount, int postCount, boolean pinned, boolean locked) {
        super(ItemType.CATEGORY_DESCRIPTION, null);

        // A null category throws before any field is set, while the counts are not range-checked,
        // so zero or negative values are stored as given.
        Intrinsics.checkNotNullParameter(community, "community");
        this.community = community;
        this.threadCount = threadCount;
        this.postCount = postCount;
        this.pinned = pinned;
        this.locked = locked;
    }

    @NotNull
    public final Category getCommunity() {
        return community;
    }

    public final int getPostCount() {
        return postCount;
    }

    public final int getThreadCount() {
        return threadCount;
    }

    public final boolean isPinned() {
        return pinned;
    }

    public final boolean isLocked() {
        return locked;
    }

}
