/*
 * Row of type SUBCATEGORY that wraps a single category, which must be non-null and is returned
 * unchanged by getCategory.
 */
package com.elbelia.forum.feature.threadlist;

import com.elbelia.forum.model.Category;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class SubcategoryItem extends ThreadListItem {

    @NotNull
    private final Category category;

    public SubcategoryItem(@NotNull Category category) {
        super(ItemType.SUBCATEGORY, null);

        Intrinsics.checkNotNullParameter(category, "category");
        this.category = category;
    }

    @NotNull
    public final Category getCategory() {
        return category;
    }
}
