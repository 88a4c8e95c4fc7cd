/*
 * Describes the one-shot actions the community events screen asks its activity to carry out:
 * opening a web address or opening a forum thread. Each variant is an immutable holder of a single
 * non-null value. Its equals, hashCode and toString all derive from that value alone, so two
 * effects with equal payloads compare equal. CommunityEventsActivity reads the view model's
 * current effect during composition, acts on the variant, then clears it.
 */
package com.elbelia.android.communitydiscovery.communityevents;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ForumThread;
import kotlin.jvm.internal.Intrinsics;

public interface CommunityEventEffect {
    final class OpenUri implements CommunityEventEffect {
        @NotNull
        private final String url;

        public OpenUri(@NotNull String url) {
            // A null url fails here with an exception before any field is set, so getUrl never
            // returns null.
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
        }

        @NotNull
        public final String getUrl() {
            return this.url;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OpenUri)) {
                return false;
            }
            OpenUri openUri = (OpenUri) other;
            if (!Intrinsics.areEqual(this.url, openUri.url)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the same single field as equals, so equal effects always produce equal hash
            // codes.
            return this.url.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "OpenUri(url=" + this.url + ")";
        }
    }

    final class ThreadDetail implements CommunityEventEffect {
        @NotNull
        private final ForumThread thread;

        public ThreadDetail(@NotNull ForumThread thread) {
            // As with OpenUri, a null thread is rejected at construction, so getThread never
            // returns null.
            Intrinsics.checkNotNullParameter(thread, "thread");
            this.thread = thread;
        }

        @NotNull
        public final ForumThread getThread() {
            return this.thread;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ThreadDetail)) {
                return false;
            }
            ThreadDetail threadDetail = (ThreadDetail) other;
            // Equality depends on ForumThread.equals, and hashCode likewise on its hashCode.
            if (!Intrinsics.areEqual(this.thread, threadDetail.thread)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.thread.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "ThreadDetail(thread=" + this.thread + ")";
        }
    }
}
