/*
 * Defines the events a popular communities screen can send: joining a community, dismissing,
 * navigating to a PopularCommunitiesRoute, retrying, and selecting a channel by id and position.
 * Events that carry data get value equality, hashing and a readable toString built from their
 * fields, so equal payloads are interchangeable. Dismiss and Retry carry nothing and each exist as
 * one shared INSTANCE behind a private constructor. Every reference field is checked for null in
 * its constructor, so the accessors and hashCode never see null.
 */
package com.elbelia.android.communitydiscovery.popularcommunities;

import com.elbelia.forum.model.Category;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public interface PopularCommunitiesEvent {
    final class JoinCommunity implements PopularCommunitiesEvent {
        @NotNull
        private final Category community;

        /**
         * Fails fast with the name "community" on null, and the Category's own equals and hashCode
         * then decide JoinCommunity equality.
         */
        public JoinCommunity(@NotNull Category community) {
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
            if (!(other instanceof PopularCommunitiesEvent.JoinCommunity)) {
                return false;
            }
            PopularCommunitiesEvent.JoinCommunity join = (PopularCommunitiesEvent.JoinCommunity) other;
            if (!Intrinsics.areEqual(community, join.community)) {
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
            return "JoinCommunity(community=" + community + ")";
        }
    }

    final class Dismiss implements PopularCommunitiesEvent {
        @NotNull
        public static final PopularCommunitiesEvent.Dismiss INSTANCE = new PopularCommunitiesEvent.Dismiss();

        private Dismiss() {}
    }

    final class Navigate implements PopularCommunitiesEvent {
        @NotNull
        private final PopularCommunitiesRoute route;

        /**
         * The route is checked here once, so equals can compare routes and hashCode can call
         * route.hashCode without a null guard.
         */
        public Navigate(@NotNull PopularCommunitiesRoute route) {
            Intrinsics.checkNotNullParameter(route, "route");
            this.route = route;
        }

        @NotNull
        public final PopularCommunitiesRoute getRoute() {
            return route;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PopularCommunitiesEvent.Navigate)) {
                return false;
            }
            PopularCommunitiesEvent.Navigate navigate = (PopularCommunitiesEvent.Navigate) other;
            if (!Intrinsics.areEqual(route, navigate.route)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return route.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "Navigate(route=" + route + ")";
        }
    }

    final class Retry implements PopularCommunitiesEvent {
        @NotNull
        public static final PopularCommunitiesEvent.Retry INSTANCE = new PopularCommunitiesEvent.Retry();

        /**
         * Private so Retry.INSTANCE is the only instance, and consumers can compare against it by
         * identity.
         */
        private Retry() {}
    }

    final class SelectChannel implements PopularCommunitiesEvent {
        @NotNull
        private final String channelId;
        /**
         * Position sent along with the channel id. There is no range check, so negative or
         * out-of-bounds values pass through unchanged.
         */
        private final int index;

        public SelectChannel(@NotNull String channelId, int index) {
            Intrinsics.checkNotNullParameter(channelId, "channelId");
            this.channelId = channelId;
            this.index = index;
        }

        @NotNull
        public final String getChannelId() {
            return channelId;
        }

        public final int getIndex() {
            return index;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PopularCommunitiesEvent.SelectChannel)) {
                return false;
            }
            PopularCommunitiesEvent.SelectChannel select = (PopularCommunitiesEvent.SelectChannel) other;
            // Both fields must match, so the same channel id at a different index is a different
            // event.
            if (!Intrinsics.areEqual(channelId, select.channelId)) {
                return false;
            }
            return index == select.index;
        }

        @Override
        public int hashCode() {
            // Combines both fields with the usual multiplier of 31. For example, an id whose hash
            // is 10 at index 2 gives 10*31+2 = 312. Int overflow simply wraps, and equal events
            // still hash alike.
            return channelId.hashCode() * 31 + index;
        }

        @Override
        @NotNull
        public String toString() {
            return "SelectChannel(channelId=" + channelId + ", index=" + index + ")";
        }
    }
}
