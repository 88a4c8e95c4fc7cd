/*
 * Row of type TAG_LIST that stores a required tag collection, and passing null throws before the
 * field is assigned.
 */
package com.elbelia.forum.feature.threadlist;

import com.elbelia.forum.model.TagCollection;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class TagListItem extends ThreadListItem {

    @NotNull
    private final TagCollection tags;

    public TagListItem(@NotNull TagCollection tagCollection) {
        super(ItemType.TAG_LIST, null);

        Intrinsics.checkNotNullParameter(tagCollection, "tagCollection");
        this.tags = tagCollection;
    }
}
