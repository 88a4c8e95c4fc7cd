/*
 * Maps moderation action text to enum constants. Each constant holds a lowercase text value.
 * Companion.fromValue lowercases its input and compares it against those values in declaration
 * order, returning the matching constant or UNSUPPORTED. getEntries exposes all constants as an
 * EnumEntries list that is built once from values() during class initialization.
 */
package unnamed;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ModerationAction {
    DELETE_POST("delete post"),
    UNDELETE_POST("undelete post"),
    APPROVE_POST("approve post"),
    UNAPPROVEPOST("unapprove post"),
    DELETE_THREAD("delete thread"),
    UNDELETE_THREAD("undelete thread"),
    APPROVE_THREAD("approve thread"),
    UNAPPROVE_THREAD("unapprove thread"),
    STICKY_THREAD("sticky thread"),
    UNSTICKY_THREAD("unsticky thread"),
    OPEN_THREAD("open thread"),
    CLOSE_THREAD("close thread"),
    PROMOTE_OWNER("promote owner"),
    DEMOTE_OWNER("demote owner"),
    PROMOTE_MODERATOR("promote moderator"),
    DEMOTE_MODERATOR("demote moderator"),
    /**
     * Its text says member, not user, so fromValue maps "blacklist member" here and maps
     * "blacklist user" to UNSUPPORTED.
     */
    BLACKLIST_USER("blacklist member"),
    UNBLACKLIST_USER("unblacklist member"),
    APPROVE_MEMBER("approve member"),
    REJECT_MEMBER("reject member"),
    DELETE_REJECTED("delete rejected"),
    ENABLE_LIVE_CHAT("enable live chat"),
    DISABLE_LIVE_CHAT("disable live chat"),
    UPDATE_COMMUNITY_DESCRIPTION("update community description"),
    UPDATE_COMMUNITY_ICON("update community icon"),
    UPDATE_KEYWORD("update keyword"),
    ENABLE_THREAD_MODERATION("enable thread moderation"),
    DISABLE_THREAD_MODERATION("disable thread moderation"),
    ENABLE_POST_MODERATION("enable post moderation"),
    DISABLE_POST_MODERATION("disable post moderation"),
    /**
     * The text values of this pair include "on community", so shorter forms such as "enable
     * commerce" map to UNSUPPORTED.
     */
    ENABLE_COMMERCE_COMMUNITY("enable commerce on community"),
    DISABLE_COMMERCE_COMMUNITY("disable commerce on community"),
    CHANGE_COMMUNITY_PUBLIC("change community type to public"),
    CHANGE_COMMUNITY_RESTRICTED("change community type to restricted"),
    /**
     * Fallback for any text that has no match. fromValue never compares against this constant's
     * own value, so even the input "unsupported" reaches the fallback branch and is logged.
     */
    UNSUPPORTED("unsupported");

    /**
     * Lowercase text matched by fromValue. All values are distinct, so at most one branch of the
     * chain can match a given input.
     */
    @NotNull
    private final String value;

    ModerationAction(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<ModerationAction> getEntries() {
        return $ENTRIES;
    }

    /**
     * Enum constants are initialized first in the static initializer, so values() already holds
     * all of them when this line runs.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    public static final ModerationAction.Companion Companion = new ModerationAction.Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        @NotNull
        public final ModerationAction fromValue(@NotNull String value) {
            ModerationAction action;
            String stringValue = value.toLowerCase(Locale.ROOT);
            // The chain tests constants in declaration order using null-tolerant equality; for
            // "CLOSE THREAD", the lowercased text matches CLOSE_THREAD on the twelfth comparison.
            // A constant added to the enum without its own branch here is never returned, and its
            // text is logged as unsupported.
            if (Intrinsics.areEqual(stringValue, ModerationAction.DELETE_POST.value)) {
                action = ModerationAction.DELETE_POST;
            } else if (Intrinsics.areEqual(stringValue, ModerationAction.UNDELETE_POST.value)) {
                action = ModerationAction.UNDELETE_POST;
            } else if (Intrinsics.areEqual(stringValue, ModerationAction.APPROVE_POST.value)) {
                action = ModerationAction.APPROVE_POST;
            } else if (Intrinsics.areEqual(stringValue, ModerationAction.UNAPPROVEPOST.value)) {
                action = ModerationAction.UNAPPROVEPOST;
            } else if (Intrinsics.areEqual(stringValue, ModerationAction.DELETE_THREAD.value)) {
                action = ModerationAction.DELETE_THREAD;
            } else if (Intrinsics.areEqual(stringValue, ModerationAction.UNDELETE_THREAD.value)) {
                action = ModerationAction.UNDELETE_THREAD;
            } else if (Intrinsics.areEqual(stringValue, ModerationAction.APPROVE_THREAD.value)) {
                action = ModerationAction.APPROVE_THREAD;
            } else if (Intrinsics.areEqual(stringValue, ModerationAction.UNAPPROVE_THREAD.value)) {
                action = ModerationAction.UNAPPROVE_THREAD;
            } else if (Intrinsics.areEqual(stringValue, ModerationAction.STICKY_THREAD.value)) {
                action = ModerationAction.STICKY_THREAD;
            } else if (Intrinsics.areEqual(stringValue, ModerationAction.UNSTICKY_THREAD.value)) {
                action = ModerationAction.UNSTICKY_THREAD;
            } else if (Intrinsics.areEqual(stringValue, ModerationAction.OPEN_THREAD.value)) {
                action = ModerationAction.OPEN_THREAD;
            } else if (Intrinsics.areEqual(stringValue, ModerationAction.CLOSE_THREAD.value)) {
                action = ModerationAction.CLOSE_THREAD;
            } else if (Intrinsics.areEqual(stringValue, ModerationAction.PROMOTE_OWNER.value)) {
                action = ModerationAction.PROMOTE_OWNER;
            } else if (Intrinsics.areEqual(stringValue, ModerationAction.DEMOTE_OWNER.value)) {
                action = ModerationAction.DEMOTE_OWNER;
            } else if (Intrinsics.areEqual(stringValue, ModerationAction.PROMOTE_MODERATOR.value)) {
                action = ModerationAction.PROMOTE_MODERATOR;
            } else if (Intrinsics.areEqual(stringValue, ModerationAction.DEMOTE_MODERATOR.value)) {
                action = ModerationAction.DEMOTE_MODERATOR;
            } else if (Intrinsics.areEqual(stringValue, ModerationAction.BLACKLIST_USER.value)) {
                action = ModerationAction.BLACKLIST_USER;
            } else if (Intrinsics.areEqual(stringValue, ModerationAction.UNBLACKLIST_USER.value)) {
                action = ModerationAction.UNBLACKLIST_USER;
            } else if (Intrinsics.areEqual(stringValue, ModerationAction.APPROVE_MEMBER.value)) {
                action = ModerationAction.APPROVE_MEMBER;
            } else if (Intrinsics.areEqual(stringValue, ModerationAction.REJECT_MEMBER.value)) {
                action = ModerationAction.REJECT_MEMBER;
            } else if (Intrinsics.areEqual(stringValue, ModerationAction.DELETE_REJECTED.value)) {
                action = ModerationAction.DELETE_REJECTED;
            } else if (Intrinsics.areEqual(stringValue, ModerationAction.ENABLE_LIVE_CHAT.value)) {
                action = ModerationAction.ENABLE_LIVE_CHAT;
            } else if (Intrinsics.areEqual(stringValue, ModerationAction.DISABLE_LIVE_CHAT.value)) {
                action = ModerationAction.DISABLE_LIVE_CHAT;
            } else if (Intrinsics.areEqual(stringValue, ModerationAction.UPDATE_COMMUNITY_DESCRIPTION.value)) {
                action = ModerationAction.UPDATE_COMMUNITY_DESCRIPTION;
            } else if (Intrinsics.areEqual(stringValue, ModerationAction.UPDATE_COMMUNITY_ICON.value)) {
                action = ModerationAction.UPDATE_COMMUNITY_ICON;
            } else if (Intrinsics.areEqual(stringValue, ModerationAction.UPDATE_KEYWORD.value)) {
                action = ModerationAction.UPDATE_KEYWORD;
            } else if (Intrinsics.areEqual(stringValue, ModerationAction.ENABLE_THREAD_MODERATION.value)) {
                action = ModerationAction.ENABLE_THREAD_MODERATION;
            } else if (Intrinsics.areEqual(stringValue, ModerationAction.DISABLE_THREAD_MODERATION.value)) {
                action = ModerationAction.DISABLE_THREAD_MODERATION;
            } else if (Intrinsics.areEqual(stringValue, ModerationAction.ENABLE_POST_MODERATION.value)) {
                action = ModerationAction.ENABLE_POST_MODERATION;
            } else if (Intrinsics.areEqual(stringValue, ModerationAction.DISABLE_POST_MODERATION.value)) {
                action = ModerationAction.DISABLE_POST_MODERATION;
            } else if (Intrinsics.areEqual(stringValue, ModerationAction.ENABLE_COMMERCE_COMMUNITY.value)) {
                action = ModerationAction.ENABLE_COMMERCE_COMMUNITY;
            } else if (Intrinsics.areEqual(stringValue, ModerationAction.DISABLE_COMMERCE_COMMUNITY.value)) {
                action = ModerationAction.DISABLE_COMMERCE_COMMUNITY;
            } else if (Intrinsics.areEqual(stringValue, ModerationAction.CHANGE_COMMUNITY_PUBLIC.value)) {
                action = ModerationAction.CHANGE_COMMUNITY_PUBLIC;
            } else {
                if (!Intrinsics.areEqual(stringValue, ModerationAction.CHANGE_COMMUNITY_RESTRICTED.value)) {
                    // Reached only when no earlier value matched. The log uses the original
                    // argument rather than the lowercased copy, so it shows the text as received.
                    AppLogger.log("Unsupported moderation action type: " + value);
                    action = ModerationAction.UNSUPPORTED;
                } else {
                    action = ModerationAction.CHANGE_COMMUNITY_RESTRICTED;
                }
            }
            return action;
        }
    }
}
