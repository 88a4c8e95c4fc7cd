/*
 * A family of immutable value types, each implementing the member-less CommunityAction interface,
 * that carry community-related arguments. Types with data check their constructor arguments for
 * null, expose them through getters and define equals, hashCode and toString over those fields, so
 * two instances with equal fields compare and hash equal. Types without data are singletons with a
 * private constructor, reachable only through INSTANCE, so plain identity equality is enough for
 * them. Callers tell the variants apart by their class, for example with instanceof.
 */
package unnamed;

import com.elbelia.android.core.analytics.ElbeliaOpenCommunitySectionReferrer;
import com.elbelia.forum.model.Category;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * The interface declares no members, so it works purely as a common type; every variant is a final
 * class nested inside it.
 */
public interface CommunityAction {
    /**
     * Pairs a Category with the referrer that led to it; both are required.
     */
    final class CommunityDetail implements CommunityAction {
        @NotNull
        private final Category community;
        @NotNull
        private final ElbeliaOpenCommunitySectionReferrer sectionReferrer;

        public CommunityDetail(@NotNull Category community, @NotNull ElbeliaOpenCommunitySectionReferrer sectionReferrer) {
            // Both checks throw before any field is assigned, so a half-filled instance can never
            // exist.
            Intrinsics.checkNotNullParameter(community, "community");
            Intrinsics.checkNotNullParameter(sectionReferrer, "sectionReferrer");
            this.community = community;
            this.sectionReferrer = sectionReferrer;
        }

        @NotNull
        public final Category getCommunity() {
            return community;
        }

        @NotNull
        public final ElbeliaOpenCommunitySectionReferrer getSectionReferrer() {
            return sectionReferrer;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            // The instanceof test rejects null and every other variant before the cast below can
            // fail.
            if (!(o instanceof CommunityAction.CommunityDetail)) {
                return false;
            }
            CommunityAction.CommunityDetail other = (CommunityAction.CommunityDetail) o;
            // Intrinsics.areEqual defers to the fields' own equals, so equality here is only as
            // fine-grained as Category and the referrer define it.
            if (!Intrinsics.areEqual(community, other.community)) {
                return false;
            }
            if (!Intrinsics.areEqual(sectionReferrer, other.sectionReferrer)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines both field hashes with the usual 31 multiplier; for field hashes 2 and 3
            // the result is 2 * 31 + 3 = 65.
            return community.hashCode() * 31 + sectionReferrer.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            Category community = this.community;
            ElbeliaOpenCommunitySectionReferrer sectionReferrer = this.sectionReferrer;
            return "CommunityDetail(community=" + community + ", sectionReferrer=" + sectionReferrer + ")";
        }
    }

    /**
     * Holds only a category id string; two instances with the same id text are equal.
     */
    final class CommunityIndex implements CommunityAction {
        @NotNull
        private final String categoryId;

        public CommunityIndex(@NotNull String categoryId) {
            Intrinsics.checkNotNullParameter(categoryId, "categoryId");
            this.categoryId = categoryId;
        }

        @NotNull
        public final String getCategoryId() {
            return categoryId;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CommunityAction.CommunityIndex)) {
                return false;
            }
            CommunityAction.CommunityIndex other = (CommunityAction.CommunityIndex) o;
            // String equality compares content, so ids built separately still match.
            if (!Intrinsics.areEqual(categoryId, other.categoryId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return categoryId.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "CommunityIndex(categoryId=" + categoryId + ")";
        }
    }

    /**
     * Data-free variant: the private constructor leaves INSTANCE as its only value.
     */
    final class CommunityList implements CommunityAction {
        @NotNull
        public static final CommunityAction.CommunityList INSTANCE = new CommunityAction.CommunityList();

        private CommunityList() {}
    }

    final class RecommendedCommunityList implements CommunityAction {
        @NotNull
        public static final CommunityAction.RecommendedCommunityList INSTANCE = new CommunityAction.RecommendedCommunityList();

        private RecommendedCommunityList() {}
    }

    /**
     * Same shape as CommunityIndex, but the instanceof check in equals keeps the two types unequal
     * even when their ids match.
     */
    final class RecommendedCommunityDetail implements CommunityAction {
        @NotNull
        private final String categoryId;

        public RecommendedCommunityDetail(@NotNull String categoryId) {
            Intrinsics.checkNotNullParameter(categoryId, "categoryId");
            this.categoryId = categoryId;
        }

        @NotNull
        public final String getCategoryId() {
            return categoryId;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CommunityAction.RecommendedCommunityDetail)) {
                return false;
            }
            CommunityAction.RecommendedCommunityDetail other = (CommunityAction.RecommendedCommunityDetail) o;
            if (!Intrinsics.areEqual(categoryId, other.categoryId)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return categoryId.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "RecommendedCommunityDetail(categoryId=" + categoryId + ")";
        }
    }

    /**
     * Equality and hashing are delegated entirely to the wrapped ForumThread.
     */
    final class ThreadDetail implements CommunityAction {
        @NotNull
        private final ForumThread thread;

        public ThreadDetail(@NotNull ForumThread thread) {
            Intrinsics.checkNotNullParameter(thread, "thread");
            this.thread = thread;
        }

        @NotNull
        public final ForumThread getThread() {
            return thread;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CommunityAction.ThreadDetail)) {
                return false;
            }
            CommunityAction.ThreadDetail other = (CommunityAction.ThreadDetail) o;
            if (!Intrinsics.areEqual(thread, other.thread)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return thread.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "ThreadDetail(thread=" + thread + ")";
        }
    }

    /**
     * Another data-free singleton, compared by identity like CommunityList.
     */
    final class CommunityEvents implements CommunityAction {
        @NotNull
        public static final CommunityAction.CommunityEvents INSTANCE = new CommunityAction.CommunityEvents();

        private CommunityEvents() {}
    }

    /**
     * Data-free singleton; equals is not overridden, so identity comparison applies.
     */
    final class CommunityHome implements CommunityAction {
        @NotNull
        public static final CommunityAction.CommunityHome INSTANCE = new CommunityAction.CommunityHome();

        private CommunityHome() {}
    }
}
