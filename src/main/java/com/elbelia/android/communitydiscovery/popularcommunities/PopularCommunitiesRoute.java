/*
 * Describes where the popular communities screen can lead: to the detail of one Category, or to a
 * refresh. CommunityDetail compares, hashes and prints by its community alone, so two routes to
 * equal categories are the same destination. Refresh has no data and is one shared INSTANCE,
 * matched by identity.
 */
package com.elbelia.android.communitydiscovery.popularcommunities;

import com.elbelia.forum.model.Category;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public interface PopularCommunitiesRoute {
    final class CommunityDetail implements PopularCommunitiesRoute {
        @NotNull
        private final Category community;

        /**
         * The null check here is what lets equals, hashCode and toString read community freely.
         */
        public CommunityDetail(@NotNull Category community) {
            Intrinsics.checkNotNullParameter(community, "community");
            this.community = community;
        }

        @NotNull
        public final Category getCommunity() {
            return community;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PopularCommunitiesRoute.CommunityDetail)) {
                return false;
            }
            PopularCommunitiesRoute.CommunityDetail detail = (PopularCommunitiesRoute.CommunityDetail) other;
            // Delegates to Category equality; community is never null here because the constructor
            // checks it.
            if (!Intrinsics.areEqual(community, detail.community)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return community.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "CommunityDetail(community=" + community + ")";
        }
    }

    final class Refresh implements PopularCommunitiesRoute {
        @NotNull
        public static final PopularCommunitiesRoute.Refresh INSTANCE = new PopularCommunitiesRoute.Refresh();

        private Refresh() {}
    }
}
