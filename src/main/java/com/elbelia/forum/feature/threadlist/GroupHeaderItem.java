/*
 * Header row whose item type is chosen by the caller and which holds a title and a collapsible
 * flag, with a second constructor that lets callers omit collapsible and get false.
 */
package com.elbelia.forum.feature.threadlist;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class GroupHeaderItem extends ThreadListItem {

    @NotNull
    private final String title;
    private final boolean collapsible;

    // Bit 4 of the mask marks the collapsible argument as omitted
    public GroupHeaderItem(ItemType itemType, String title, boolean collapsible, int mask, DefaultConstructorMarker marker) {
        // Example: mask 4 forces collapsible to false whatever was passed, mask 0 keeps the passed
        // value, and any other bits have no effect.
        this(itemType, title, (mask & 4) != 0 ? false : collapsible);
    }

    public GroupHeaderItem(@NotNull ItemType itemType, @NotNull String title, boolean collapsible) {
        super(itemType, null);

        Intrinsics.checkNotNullParameter(itemType, "itemType");
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.collapsible = collapsible;
    }

    @NotNull
    public final String getTitle() {
        return title;
    }

    public final boolean isCollapsible() {
        return collapsible;
    }
}
