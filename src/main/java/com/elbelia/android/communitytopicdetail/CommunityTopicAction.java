/*
 * Defines the user intents that a community topic detail screen can raise, each as a small
 * immutable value type implementing one marker interface. ClearError and Refresh carry no data and
 * exist only as the shared INSTANCE objects. Every other action holds the sort, display mode,
 * thread, community, identifiers or route it acts on. Each of those checks every constructor
 * argument for null through Kotlin's Intrinsics, which throws at once and names the parameter, so
 * a built action never holds a null field. Their equals, hashCode and toString are derived from
 * all their fields, so two actions built from equal arguments compare equal and hash alike.
 */
package com.elbelia.android.communitytopicdetail;

import com.elbelia.forum.model.Category;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;
import unnamed.ForumThread;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ThreadDisplayMode;
import unnamed.CommunityTopicDetailSort;
import kotlin.Unit;

/**
 * Declares no methods, so any member below counts as an action only by implementing this type; it
 * is never a requirement to provide behaviour.
 */
public interface CommunityTopicAction {

    /**
     * Has no equals override, so equality is identity; that is enough because the private
     * constructor leaves INSTANCE as the only object.
     */
    final class ClearError implements CommunityTopicAction {

        @NotNull
        public static final ClearError INSTANCE = new ClearError();

        private ClearError() {
            // avoid multiple object instances
        }
    }

    /**
     * Asks for the topic list to be reordered by the given sort.
     */
    final class ChangeSort implements CommunityTopicAction {

        @NotNull
        private final CommunityTopicDetailSort sort;

        public ChangeSort(@NotNull CommunityTopicDetailSort sort) {
            // Rejects a null sort at construction, so the later equals, hashCode and toString
            // calls can dereference the field without a check.
            Intrinsics.checkNotNullParameter(sort, "sort");
            this.sort = sort;
        }

        @NotNull
        public CommunityTopicDetailSort getSort() {
            return sort;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ChangeSort)) {
                return false;
            }
            ChangeSort other = (ChangeSort) o;
            // areEqual tolerates nulls, but the field is never null here, so this comes down to
            // CommunityTopicDetailSort.equals.
            return Intrinsics.areEqual(sort, other.sort);
        }

        @Override
        public int hashCode() {
            // Uses only the sort, matching equals, which also looks at nothing else.
            return sort.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "ChangeSort(sort=" + sort + ")";
        }
    }

    /**
     * Asks for a different thread display mode.
     */
    final class ChangeThreadDisplay implements CommunityTopicAction {

        @NotNull
        private final ThreadDisplayMode threadDisplay;

        public ChangeThreadDisplay(@NotNull ThreadDisplayMode threadDisplay) {
            Intrinsics.checkNotNullParameter(threadDisplay, "threadDisplay");
            this.threadDisplay = threadDisplay;
        }

        @NotNull
        public ThreadDisplayMode getThreadDisplay() {
            return threadDisplay;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ChangeThreadDisplay)) {
                return false;
            }
            ChangeThreadDisplay other = (ChangeThreadDisplay) o;
            // Compares by reference rather than equals, so two actions are equal only when they
            // hold the very same ThreadDisplayMode object; hashCode stays consistent because
            // identical objects share a hash.
            return threadDisplay == other.threadDisplay;
        }

        @Override
        public int hashCode() {
            return threadDisplay.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "ChangeThreadDisplay(threadDisplay=" + threadDisplay + ")";
        }
    }

    /**
     * Same single-instance pattern as ClearError: it carries no data and relies on identity
     * equality.
     */
    final class Refresh implements CommunityTopicAction {

        @NotNull
        public static final Refresh INSTANCE = new Refresh();

        private Refresh() {
            // avoid multiple object instance
        }
    }

    /**
     * Carries the thread whose last post should be opened; equality and hashing delegate to
     * ForumThread.
     */
    final class GoToLastPost implements CommunityTopicAction {

        @NotNull
        private final ForumThread thread;

        public GoToLastPost(@NotNull ForumThread thread) {
            Intrinsics.checkNotNullParameter(thread, "thread");
            this.thread = thread;
        }

        @NotNull
        public ForumThread getThread() {
            return thread;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GoToLastPost)) {
                return false;
            }
            GoToLastPost other = (GoToLastPost) o;
            return Intrinsics.areEqual(thread, other.thread);
        }

        @Override
        public int hashCode() {
            return thread.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "GoToLastPost(thread=" + thread + ")";
        }
    }

    /**
     * Pairs the community to join with a callback, nextAction, to invoke afterwards; only the
     * community has a getter.
     */
    final class JoinCommunity implements CommunityTopicAction {

        @NotNull
        private final Category community;

        @NotNull
        private final Function0<Unit> nextAction;

        public JoinCommunity(@NotNull Category community, @NotNull Function0<Unit> nextAction) {
            Intrinsics.checkNotNullParameter(community, "community");
            Intrinsics.checkNotNullParameter(nextAction, "nextAction");
            this.community = community;
            this.nextAction = nextAction;
        }

        @NotNull
        public Category getCommunity() {
            return community;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof JoinCommunity)) {
                return false;
            }
            JoinCommunity other = (JoinCommunity) o;
            // Both fields must match. A function object that does not override equals compares by
            // identity, so two actions for the same community with separately created callbacks
            // are unequal.
            return Intrinsics.areEqual(community, other.community)
                    && Intrinsics.areEqual(nextAction, other.nextAction);
        }

        @Override
        public int hashCode() {
            // Combines the two hashes as 31 * community + callback, wrapping on int overflow; for
            // example, hashes 2 and 5 give 2 * 31 + 5 = 67.
            return community.hashCode() * 31 + nextAction.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "JoinCommunity(community=" + community + ", nextAction=" + nextAction + ")";
        }
    }

    /**
     * Carries the thread id, title and community id needed to report a thread, all as plain
     * strings.
     */
    final class ReportThread implements CommunityTopicAction {

        @NotNull
        private final String threadId;

        @NotNull
        private final String threadTitle;

        @NotNull
        private final String communityId;

        public ReportThread(@NotNull String threadId, @NotNull String threadTitle, @NotNull String communityId) {
            Intrinsics.checkNotNullParameter(threadId, "threadId");
            Intrinsics.checkNotNullParameter(threadTitle, "threadTitle");
            Intrinsics.checkNotNullParameter(communityId, "communityId");
            this.threadId = threadId;
            this.threadTitle = threadTitle;
            this.communityId = communityId;
        }

        @NotNull
        public String getCommunityId() {
            return communityId;
        }

        @NotNull
        public String getThreadId() {
            return threadId;
        }

        @NotNull
        public String getThreadTitle() {
            return threadTitle;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ReportThread)) {
                return false;
            }
            ReportThread other = (ReportThread) o;
            return Intrinsics.areEqual(threadId, other.threadId)
                    && Intrinsics.areEqual(threadTitle, other.threadTitle)
                    && Intrinsics.areEqual(communityId, other.communityId);
        }

        @Override
        public int hashCode() {
            // Folds the three string hashes left to right with multiplier 31. With hashes 97, 98
            // and 99, this gives (97 * 31 + 98) * 31 + 99 = 3105 * 31 + 99 = 96354.
            return (threadId.hashCode() * 31 + threadTitle.hashCode()) * 31 + communityId.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // Includes the thread title verbatim alongside both identifiers.
            return "ReportThread(threadId=" + threadId + ", threadTitle=" + threadTitle + ", communityId=" + communityId + ")";
        }
    }

    /**
     * Wraps the thread to share; like the other thread-only actions, it bases equality and hashing
     * solely on the ForumThread.
     */
    final class ShareThread implements CommunityTopicAction {

        @NotNull
        private final ForumThread thread;

        public ShareThread(@NotNull ForumThread thread) {
            Intrinsics.checkNotNullParameter(thread, "thread");
            this.thread = thread;
        }

        @NotNull
        public ForumThread getThread() {
            return thread;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ShareThread)) {
                return false;
            }
            ShareThread other = (ShareThread) o;
            return Intrinsics.areEqual(thread, other.thread);
        }

        @Override
        public int hashCode() {
            return thread.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "ShareThread(thread=" + thread + ")";
        }
    }

    /**
     * Wraps the thread to subscribe to.
     */
    final class SubscribeThread implements CommunityTopicAction {

        @NotNull
        private final ForumThread thread;

        public SubscribeThread(@NotNull ForumThread thread) {
            Intrinsics.checkNotNullParameter(thread, "thread");
            this.thread = thread;
        }

        @NotNull
        public ForumThread getThread() {
            return thread;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SubscribeThread)) {
                return false;
            }
            SubscribeThread other = (SubscribeThread) o;
            return Intrinsics.areEqual(thread, other.thread);
        }

        @Override
        public int hashCode() {
            return thread.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "SubscribeThread(thread=" + thread + ")";
        }
    }

    /**
     * Wraps the thread to unsubscribe from; it is the counterpart of SubscribeThread, with
     * identical structure.
     */
    final class UnsubscribeThread implements CommunityTopicAction {

        @NotNull
        private final ForumThread thread;

        public UnsubscribeThread(@NotNull ForumThread thread) {
            Intrinsics.checkNotNullParameter(thread, "thread");
            this.thread = thread;
        }

        @NotNull
        public ForumThread getThread() {
            return thread;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof UnsubscribeThread)) {
                return false;
            }
            UnsubscribeThread other = (UnsubscribeThread) o;
            return Intrinsics.areEqual(thread, other.thread);
        }

        @Override
        public int hashCode() {
            return thread.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "UnsubscribeThread(thread=" + thread + ")";
        }
    }

    /**
     * Wraps the thread to receive positive reputation.
     */
    final class GivePositiveReputation implements CommunityTopicAction {

        @NotNull
        private final ForumThread thread;

        public GivePositiveReputation(@NotNull ForumThread thread) {
            Intrinsics.checkNotNullParameter(thread, "thread");
            this.thread = thread;
        }

        @NotNull
        public ForumThread getThread() {
            return thread;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GivePositiveReputation)) {
                return false;
            }
            GivePositiveReputation other = (GivePositiveReputation) o;
            return Intrinsics.areEqual(thread, other.thread);
        }

        @Override
        public int hashCode() {
            return thread.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "GivePositiveReputation(thread=" + thread + ")";
        }
    }

    /**
     * Wraps the thread to receive negative reputation; it differs from GivePositiveReputation only
     * in its class, which is what tells the two apart.
     */
    final class GiveNegativeReputation implements CommunityTopicAction {

        @NotNull
        private final ForumThread thread;

        public GiveNegativeReputation(@NotNull ForumThread thread) {
            Intrinsics.checkNotNullParameter(thread, "thread");
            this.thread = thread;
        }

        @NotNull
        public ForumThread getThread() {
            return thread;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof GiveNegativeReputation)) {
                return false;
            }
            GiveNegativeReputation other = (GiveNegativeReputation) o;
            return Intrinsics.areEqual(thread, other.thread);
        }

        @Override
        public int hashCode() {
            return thread.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "GiveNegativeReputation(thread=" + thread + ")";
        }
    }

    /**
     * Carries the id of the user to ignore and the name to show for them. Both fields take part in
     * equality, so the same id paired with a different name gives an unequal action.
     */
    final class IgnoreUser implements CommunityTopicAction {

        @NotNull
        private final String userId;

        @NotNull
        private final String displayNameOrUsername;

        public IgnoreUser(@NotNull String userId, @NotNull String displayNameOrUsername) {
            Intrinsics.checkNotNullParameter(userId, "userId");
            Intrinsics.checkNotNullParameter(displayNameOrUsername, "displayNameOrUsername");
            this.userId = userId;
            this.displayNameOrUsername = displayNameOrUsername;
        }

        @NotNull
        public String getDisplayNameOrUsername() {
            return displayNameOrUsername;
        }

        @NotNull
        public String getUserId() {
            return userId;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof IgnoreUser)) {
                return false;
            }
            IgnoreUser other = (IgnoreUser) o;
            return Intrinsics.areEqual(userId, other.userId)
                    && Intrinsics.areEqual(displayNameOrUsername, other.displayNameOrUsername);
        }

        @Override
        public int hashCode() {
            // Computes 31 * userId hash + name hash, for example 1 * 31 + 2 = 33 for hashes 1 and
            // 2.
            return userId.hashCode() * 31 + displayNameOrUsername.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "IgnoreUser(userId=" + userId + ", displayNameOrUsername=" + displayNameOrUsername + ")";
        }
    }

    /**
     * Wraps a TopicDetailAction route, which lets a navigation request travel through the same
     * action channel.
     */
    final class Navigation implements CommunityTopicAction {

        @NotNull
        private final TopicDetailAction route;

        public Navigation(@NotNull TopicDetailAction route) {
            Intrinsics.checkNotNullParameter(route, "route");
            this.route = route;
        }

        @NotNull
        public TopicDetailAction getRoute() {
            return route;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Navigation)) {
                return false;
            }
            Navigation other = (Navigation) o;
            // Delegates equality to the route's own equals, and hashCode likewise delegates to the
            // route.
            return Intrinsics.areEqual(route, other.route);
        }

        @Override
        public int hashCode() {
            return route.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "Navigation(route=" + route + ")";
        }
    }
}
