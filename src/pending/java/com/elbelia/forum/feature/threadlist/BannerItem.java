/*
 * Row of type BANNER that wraps a required AdSpec, null-checked at construction and returned
 * unchanged by getBanner, and ThreadItemTypesKt.isBanner recognises this type.
 */
package com.elbelia.forum.feature.threadlist;

import org.jetbrains.annotations.NotNull;

import unnamed.AdSpec;
import kotlin.jvm.internal.Intrinsics;

public final class BannerItem extends ThreadListItem {

    @NotNull
    private final AdSpec banner;

    public BannerItem(@NotNull AdSpec banner) {
        super(ItemType.BANNER, null);

        Intrinsics.checkNotNullParameter(banner, "banner");
        this.banner = banner;
    }

    @NotNull
    public final AdSpec getBanner() {
        return banner;
    }
}
