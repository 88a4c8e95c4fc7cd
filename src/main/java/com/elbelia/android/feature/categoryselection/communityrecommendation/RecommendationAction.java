/*
 * Actions sent to the recommendation view model: skip, join a given community, or dismiss.
 * SkipAction and DismissAction are single shared instances with no equals override, so they
 * compare by identity. JoinCommunity is value-like: two instances are equal when their communities
 * are equal.
 */
package com.elbelia.android.feature.categoryselection.communityrecommendation;

import com.elbelia.forum.model.Category;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class RecommendationAction {

    private RecommendationAction() {
    }

    /**
     * The marker argument is unused; each nested subclass passes null and reaches the private
     * constructor through this one.
     */
    public RecommendationAction(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class SkipAction extends RecommendationAction {

        @NotNull
        public static final SkipAction INSTANCE = new SkipAction();

        private SkipAction() {
            super(null);
        }
    }

    public static final class JoinCommunity extends RecommendationAction {

        @NotNull
        private final Category community;

        public JoinCommunity(@NotNull Category community) {
            super(null);
            Intrinsics.checkNotNullParameter(community, "community");
            this.community = community;
        }

        @NotNull
        public final Category getCommunity() {
            return this.community;
        }

        @Override
        @NotNull
        public String toString() {
            // For example, a community whose toString is C gives "JoinCommunity(community=C)".
            return "JoinCommunity(community=" + this.community + ")";
        }

        @Override
        public int hashCode() {
            // Delegates to the community, so two equal actions always share a hash code, as equals
            // requires.
            return this.community.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // Returns false for null and for other action types; otherwise equality follows
            // Category.equals on the two communities.
            if (this == other) {
                return true;
            }
            if (!(other instanceof JoinCommunity)) {
                return false;
            }
            JoinCommunity joinCommunity = (JoinCommunity) other;
            if (!Intrinsics.areEqual(this.community, joinCommunity.community)) {
                return false;
            }
            return true;
        }
    }

    public static final class DismissAction extends RecommendationAction {

        @NotNull
        public static final DismissAction INSTANCE = new DismissAction();

        private DismissAction() {
            super(null);
        }
    }
}
