/*
 * Models the rows of the moderation log list as two kinds: a content row wrapping one log entry
 * and a single shared footer row. The base constructor is private, so only the nested classes
 * extend it. Content rows compare by their wrapped entry, which the adapter's diff uses to see
 * unchanged contents; the footer keeps identity equality, so list removal finds it by its
 * instance.
 */
package com.elbelia.forum.feature.threadlist.moderationlog;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CommunityMember;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ModerationLogItem {

    public static final class ContentItem extends ModerationLogItem {
        @NotNull
        private final CommunityMember moderationLog;

        public ContentItem(@NotNull CommunityMember communityMember) {
            super((DefaultConstructorMarker) null);
            Intrinsics.checkNotNullParameter(communityMember, "moderationLog");
            this.moderationLog = communityMember;
        }

        @NotNull
        public final CommunityMember getModerationLog() {
            return this.moderationLog;
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ContentItem)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.moderationLog, ((ContentItem) obj).moderationLog)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.moderationLog.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "Content(moderationLog=" + this.moderationLog + ")";
        }
    }

    /**
     * One instance for all lists; the adapter tells it apart by type, and the fragment adds and
     * removes this exact object.
     */
    public static final class FooterItem extends ModerationLogItem {
        @NotNull
        public static final FooterItem INSTANCE = new FooterItem();

        private FooterItem() {
            super((DefaultConstructorMarker) null);
        }
    }

    private ModerationLogItem() {
    }

    public ModerationLogItem(DefaultConstructorMarker marker) {
        this();
    }
}
