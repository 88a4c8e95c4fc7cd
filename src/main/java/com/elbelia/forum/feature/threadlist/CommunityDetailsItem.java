/*
 * Thread-list row of type COMMUNITY_DETAILS built from a category and lists of owners and
 * moderators.
 */
package com.elbelia.forum.feature.threadlist;

import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.User;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityDetailsItem extends ThreadListItem {

    @NotNull
    private final Category community;

    public CommunityDetailsItem(@NotNull Category community, @NotNull List<? extends User> owners, @NotNull List<? extends User> moderators) {
        super(ItemType.COMMUNITY_DETAILS, null);

        // Each argument must be non-null or an exception is thrown before the field is assigned,
        // so empty lists are accepted but null lists are not.
        Intrinsics.checkNotNullParameter(community, "community");
        Intrinsics.checkNotNullParameter(owners, "owners");
        Intrinsics.checkNotNullParameter(moderators, "moderators");
        this.community = community;
    }
}
