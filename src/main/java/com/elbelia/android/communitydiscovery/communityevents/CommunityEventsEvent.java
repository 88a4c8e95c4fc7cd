/*
 * Defines the closed set of events a community events screen can emit: Dismiss and Refresh carry
 * no data, and Navigate carries a CommunityEventEffect. Navigate compares, hashes and prints by
 * its route alone, so two Navigate events with equal routes are interchangeable. Dismiss and
 * Refresh each expose one shared INSTANCE behind a private constructor, so they are matched by
 * identity or type.
 */
package com.elbelia.android.communitydiscovery.communityevents;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public interface CommunityEventsEvent {
    final class Dismiss implements CommunityEventsEvent {
        @NotNull
        public static final CommunityEventsEvent.Dismiss INSTANCE = new CommunityEventsEvent.Dismiss();

        /**
         * Private so INSTANCE stays the only Dismiss in existence.
         */
        private Dismiss() {}
    }

    final class Navigate implements CommunityEventsEvent {
        @NotNull
        private final CommunityEventEffect route;

        /**
         * Rejects a null route at once, naming the parameter, so getRoute, hashCode and toString
         * can use the field without checks.
         */
        public Navigate(@NotNull CommunityEventEffect route) {
            Intrinsics.checkNotNullParameter(route, "route");
            this.route = route;
        }

        @NotNull
        public final CommunityEventEffect getRoute() {
            return route;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CommunityEventsEvent.Navigate)) {
                return false;
            }
            CommunityEventsEvent.Navigate navigate = (CommunityEventsEvent.Navigate) other;
            // areEqual tolerates null on either side, and equality rests only on the route.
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

    final class Refresh implements CommunityEventsEvent {
        @NotNull
        public static final CommunityEventsEvent.Refresh INSTANCE = new CommunityEventsEvent.Refresh();

        private Refresh() {}
    }
}
