/*
 * Defines a family of action values that share the CommunityLandingAction type, so any of them can
 * be passed through one parameter or stream and told apart by its concrete class. Actions without
 * data are singletons reached through INSTANCE and compared by identity. Actions with data are
 * immutable holders whose fields are set once in the constructor and read through getters. Each
 * holder overrides equals, hashCode and toString over all its fields, so two actions built from
 * equal data compare equal and hash alike.
 */
package com.elbelia.android.communitylanding;

import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.CommunitySettings;
import com.elbelia.forum.model.SimpleCategory;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.CommunityTopic;
import unnamed.ForumThread;

/**
 * Declares no methods: it serves only as the common supertype, and every nested class below is
 * final so none of them can be extended with more state.
 */
public interface CommunityLandingAction {

    /**
     * Carries no data, so a single shared instance is enough. It does not override equals, so
     * comparison falls back to Object identity, which is correct only because INSTANCE is the only
     * object ever created.
     */
    final class Back implements CommunityLandingAction {
        @NotNull
        public static final Back INSTANCE = new Back();

        /**
         * Private so that no second instance can appear outside this class. A second instance
         * would break identity-based equality, since Object.equals would report it unequal to
         * INSTANCE.
         */
        private Back() {
        }
    }

    /**
     * Uses the same singleton shape as Back: there is no payload, equality is identity, and the
     * private constructor keeps INSTANCE unique.
     */
    final class Dismiss implements CommunityLandingAction {
        @NotNull
        public static final Dismiss INSTANCE = new Dismiss();

        private Dismiss() {
        }
    }

    /**
     * Another singleton without data. It is a distinct class from Reload, so the two are never
     * equal even though neither carries state.
     */
    final class Refresh implements CommunityLandingAction {
        @NotNull
        public static final Refresh INSTANCE = new Refresh();

        private Refresh() {
        }
    }

    /**
     * Singleton without data, kept separate from Refresh by its type alone.
     */
    final class Reload implements CommunityLandingAction {
        @NotNull
        public static final Reload INSTANCE = new Reload();

        private Reload() {
        }
    }

    /**
     * Singleton without data. It is distinct from the CreateThread* classes further down, which do
     * carry a category.
     */
    final class Create implements CommunityLandingAction {
        @NotNull
        public static final Create INSTANCE = new Create();

        private Create() {
        }
    }

    /**
     * Singleton without data. SearchThread below carries the query and community instead, so this
     * one and SearchThread never compare equal.
     */
    final class Search implements CommunityLandingAction {
        @NotNull
        public static final Search INSTANCE = new Search();

        private Search() {
        }
    }

    /**
     * Holds an optional user id. Unlike most holders here, its only field may be null, and every
     * override below handles that case.
     */
    final class Profile implements CommunityLandingAction {
        @Nullable
        private final String userId;

        /**
         * Delegates with null, so new Profile() and new Profile(null) produce equal objects with
         * the same hash.
         */
        public Profile() {
            this(null);
        }

        public Profile(@Nullable String userId) {
            this.userId = userId;
        }

        @Nullable
        public final String getUserId() {
            return userId;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // The identity check returns early for the same reference before any field comparison
            // is made.
            if (this == other) {
                return true;
            }
            // The instanceof test also rejects null, because null instanceof Profile is false, so
            // no separate null check is needed.
            if (!(other instanceof Profile)) {
                return false;
            }
            // Objects.equals treats two null ids as equal and a null id as unequal to any non-null
            // one, without throwing.
            return Objects.equals(userId, ((Profile) other).userId);
        }

        @Override
        public int hashCode() {
            // A null id maps to 0, which keeps hashCode consistent with equals: all id-less
            // Profiles land in the same bucket.
            return userId == null ? 0 : userId.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // String concatenation prints a null id as "null", giving Profile(userId=null).
            return "Profile(userId=" + userId + ")";
        }
    }

    /**
     * Pairs a topic with a commerce flag, and both take part in equality. The same topic with a
     * different flag gives two unequal actions.
     */
    final class TopicDetail implements CommunityLandingAction {
        @NotNull
        private final CommunityTopic topic;

        /**
         * This is a primitive, so it has no null state. It is compared with == and hashed with
         * Boolean.hashCode.
         */
        private final boolean isCommerceEnabled;

        public TopicDetail(@NotNull CommunityTopic topic, boolean isCommerceEnabled) {
            this.topic = topic;
            this.isCommerceEnabled = isCommerceEnabled;
        }

        @NotNull
        public final CommunityTopic getTopic() {
            return topic;
        }

        public final boolean isCommerceEnabled() {
            return isCommerceEnabled;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TopicDetail)) {
                return false;
            }
            TopicDetail that = (TopicDetail) other;
            // The topic comparison runs first, so the cheap boolean check is reached only when the
            // topics already match.
            if (!Objects.equals(topic, that.topic)) {
                return false;
            }
            return isCommerceEnabled == that.isCommerceEnabled;
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode returns 1231 for true and 1237 for false. For a topic hash of 10
            // and commerce enabled, this gives 10*31+1231 = 1541. Integer overflow simply wraps
            // around, which is acceptable for a hash.
            return topic.hashCode() * 31 + Boolean.hashCode(isCommerceEnabled);
        }

        @Override
        @NotNull
        public String toString() {
            return "TopicDetail(topic=" + topic + ", isCommerceEnabled=" + isCommerceEnabled + ")";
        }
    }

    /**
     * Carries a thread together with the analytics referrer for the section it came from. Both are
     * required, and both count toward equality.
     */
    final class ThreadDetail implements CommunityLandingAction {
        @NotNull
        private final ForumThread thread;

        @NotNull
        private final ElbeliaSectionReferrer sectionReferrer;

        public ThreadDetail(@NotNull ForumThread thread, @NotNull ElbeliaSectionReferrer sectionReferrer) {
            this.thread = thread;
            this.sectionReferrer = sectionReferrer;
        }

        @NotNull
        public final ElbeliaSectionReferrer getSectionReferrer() {
            return sectionReferrer;
        }

        @NotNull
        public final ForumThread getThread() {
            return thread;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ThreadDetail)) {
                return false;
            }
            ThreadDetail that = (ThreadDetail) other;
            // The thread is compared before the referrer. Both comparisons delegate to the types'
            // own equals through Objects.equals.
            if (!Objects.equals(thread, that.thread)) {
                return false;
            }
            return Objects.equals(sectionReferrer, that.sectionReferrer);
        }

        @Override
        public int hashCode() {
            // Dereferences both fields directly. Unlike Profile, this class has no null branch, so
            // it depends on the constructor having received non-null values.
            return thread.hashCode() * 31 + sectionReferrer.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "ThreadDetail(thread=" + thread + ", sectionReferrer=" + sectionReferrer + ")";
        }
    }

    /**
     * Holds a community Category, which is its only state. Both equality and hashing depend solely
     * on that Category's own equals and hashCode.
     */
    final class UploadIcon implements CommunityLandingAction {
        @NotNull
        private final Category community;

        public UploadIcon(@NotNull Category community) {
            this.community = community;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UploadIcon)) {
                return false;
            }
            // The cast is safe here because the instanceof check above has already passed.
            return Objects.equals(community, ((UploadIcon) other).community);
        }

        @Override
        public int hashCode() {
            // Returns the Category hash unchanged, which stays consistent with equals because that
            // is the only field compared.
            return community.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "UploadIcon(community=" + community + ")";
        }
    }

    /**
     * Holds one community and follows the same single-field pattern as UploadIcon, but also
     * exposes the community through a getter.
     */
    final class OnPageOpened implements CommunityLandingAction {
        @NotNull
        private final Category community;

        public OnPageOpened(@NotNull Category community) {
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
            if (!(other instanceof OnPageOpened)) {
                return false;
            }
            // Equal Category values make two OnPageOpened actions equal, whatever their
            // references. The result therefore depends on how Category defines equals.
            return Objects.equals(community, ((OnPageOpened) other).community);
        }

        @Override
        public int hashCode() {
            return community.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "OnPageOpened(community=" + community + ")";
        }
    }

    /**
     * Holds a single community, with the same equality rules as OnPageOpened. The two classes
     * never compare equal to each other because each instanceof check names its own class.
     */
    final class AllTopic implements CommunityLandingAction {
        @NotNull
        private final Category community;

        public AllTopic(@NotNull Category community) {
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
            if (!(other instanceof AllTopic)) {
                return false;
            }
            return Objects.equals(community, ((AllTopic) other).community);
        }

        @Override
        public int hashCode() {
            return community.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "AllTopic(community=" + community + ")";
        }
    }

    /**
     * Follows the single-community pattern again. A MemberList and an AllTopic for the same
     * Category are still unequal, because the type is checked first.
     */
    final class MemberList implements CommunityLandingAction {
        @NotNull
        private final Category community;

        public MemberList(@NotNull Category community) {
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
            if (!(other instanceof MemberList)) {
                return false;
            }
            return Objects.equals(community, ((MemberList) other).community);
        }

        @Override
        public int hashCode() {
            return community.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "MemberList(community=" + community + ")";
        }
    }

    /**
     * Combines a search query with the community it is scoped to. The query string is stored
     * exactly as passed, with no trimming or empty check.
     */
    final class SearchThread implements CommunityLandingAction {
        @NotNull
        private final String query;

        @NotNull
        private final Category community;

        public SearchThread(@NotNull String query, @NotNull Category community) {
            this.query = query;
            this.community = community;
        }

        @NotNull
        public final Category getCommunity() {
            return community;
        }

        @NotNull
        public final String getQuery() {
            return query;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SearchThread)) {
                return false;
            }
            SearchThread that = (SearchThread) other;
            // String equality is case-sensitive, so queries that differ only in case produce
            // unequal actions.
            if (!Objects.equals(query, that.query)) {
                return false;
            }
            return Objects.equals(community, that.community);
        }

        @Override
        public int hashCode() {
            // The query hash comes first. For a query hash of 2 and a community hash of 5, the
            // result is 2*31+5 = 67. Swapping which field is multiplied would change the value, so
            // it must stay aligned with the field order used in equals.
            return query.hashCode() * 31 + community.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "SearchThread(query=" + query + ", community=" + community + ")";
        }
    }

    /**
     * Holds one community and follows the same single-field value pattern as the classes above.
     */
    final class ShareForumChooser implements CommunityLandingAction {
        @NotNull
        private final Category community;

        public ShareForumChooser(@NotNull Category community) {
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
            if (!(other instanceof ShareForumChooser)) {
                return false;
            }
            // The comparison is delegated entirely to Category.equals, with null-safety provided
            // by Objects.equals.
            return Objects.equals(community, ((ShareForumChooser) other).community);
        }

        @Override
        public int hashCode() {
            return community.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "ShareForumChooser(community=" + community + ")";
        }
    }

    /**
     * Bundles a community with two display and permission flags. All three fields take part in
     * equality, so the same community under different flags yields separate actions.
     */
    final class CommunityInfo implements CommunityLandingAction {
        @NotNull
        private final Category community;

        /**
         * This is a primitive captured at construction. It is not re-read later, so the action
         * keeps whatever value was passed in.
         */
        private final boolean isNightMode;

        /**
         * Like the night-mode flag, this is a primitive that is fixed once the action is created.
         */
        private final boolean canModerate;

        public CommunityInfo(@NotNull Category community, boolean isNightMode, boolean canModerate) {
            this.community = community;
            this.isNightMode = isNightMode;
            this.canModerate = canModerate;
        }

        public final boolean getCanModerate() {
            return canModerate;
        }

        @NotNull
        public final Category getCommunity() {
            return community;
        }

        public final boolean isNightMode() {
            return isNightMode;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CommunityInfo)) {
                return false;
            }
            CommunityInfo that = (CommunityInfo) other;
            // The fields are compared in declaration order: community, then night mode, then the
            // moderation flag. The first mismatch returns false.
            if (!Objects.equals(community, that.community)) {
                return false;
            }
            if (isNightMode != that.isNightMode) {
                return false;
            }
            return canModerate == that.canModerate;
        }

        @Override
        public int hashCode() {
            // Folds the fields left to right using the factor 31. For a community hash of 1 with
            // night mode true and moderation false, this gives (1*31+1231)*31+1237 = 1262*31+1237
            // = 40359.
            return (community.hashCode() * 31 + Boolean.hashCode(isNightMode)) * 31 + Boolean.hashCode(canModerate);
        }

        @Override
        @NotNull
        public String toString() {
            return "CommunityInfo(community=" + community + ", isNightMode=" + isNightMode + ", canModerate=" + canModerate + ")";
        }
    }

    /**
     * Pairs a community with its CommunitySettings object. Equality requires both objects to be
     * equal by their own equals methods.
     */
    final class CommunitySetting implements CommunityLandingAction {
        @NotNull
        private final Category community;

        @NotNull
        private final CommunitySettings settings;

        /**
         * The settings reference is kept as is. Any change made to that object elsewhere would
         * show up through getSettings and could change the hash after creation.
         */
        public CommunitySetting(@NotNull Category community, @NotNull CommunitySettings settings) {
            this.community = community;
            this.settings = settings;
        }

        @NotNull
        public final Category getCommunity() {
            return community;
        }

        @NotNull
        public final CommunitySettings getSettings() {
            return settings;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CommunitySetting)) {
                return false;
            }
            CommunitySetting that = (CommunitySetting) other;
            if (!Objects.equals(community, that.community)) {
                return false;
            }
            // This is reached only when the communities already match. It then decides the result
            // by comparing the settings.
            return Objects.equals(settings, that.settings);
        }

        @Override
        public int hashCode() {
            // Uses the same two-field 31-multiplier scheme as the other pair-holding classes, with
            // community first.
            return community.hashCode() * 31 + settings.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "CommunitySetting(community=" + community + ", settings=" + settings + ")";
        }
    }

    /**
     * Identifies the community by an id string instead of a Category. Equality is therefore plain
     * string equality on that id.
     */
    final class LiveChat implements CommunityLandingAction {
        @NotNull
        private final String communityId;

        /**
         * No format check is made on the id, so an empty string is accepted and compared like any
         * other value.
         */
        public LiveChat(@NotNull String communityId) {
            this.communityId = communityId;
        }

        @NotNull
        public final String getCommunityId() {
            return communityId;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LiveChat)) {
                return false;
            }
            return Objects.equals(communityId, ((LiveChat) other).communityId);
        }

        @Override
        public int hashCode() {
            // Uses String.hashCode directly, which is consistent with equals because the id is the
            // only field.
            return communityId.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "LiveChat(communityId=" + communityId + ")";
        }
    }

    /**
     * Combines a community with a permission flag for editing rules. The flag is part of equality,
     * so permission changes produce a different action.
     */
    final class CommunityRule implements CommunityLandingAction {
        @NotNull
        private final Category community;

        private final boolean canEditRule;

        public CommunityRule(@NotNull Category community, boolean canEditRule) {
            this.community = community;
            this.canEditRule = canEditRule;
        }

        public final boolean getCanEditRule() {
            return canEditRule;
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
            if (!(other instanceof CommunityRule)) {
                return false;
            }
            CommunityRule that = (CommunityRule) other;
            if (!Objects.equals(community, that.community)) {
                return false;
            }
            // This is reached only when the communities are equal. The boolean then decides the
            // result.
            return canEditRule == that.canEditRule;
        }

        @Override
        public int hashCode() {
            // For a community hash of 3 with editing allowed, this gives 3*31+1231 = 1324. With
            // editing not allowed it gives 3*31+1237 = 1330.
            return community.hashCode() * 31 + Boolean.hashCode(canEditRule);
        }

        @Override
        @NotNull
        public String toString() {
            return "CommunityRule(community=" + community + ", canEditRule=" + canEditRule + ")";
        }
    }

    /**
     * Has the same shape as CommunityRule, but the flag here governs event creation. The two
     * classes never compare equal to each other.
     */
    final class CommunityEventList implements CommunityLandingAction {
        @NotNull
        private final Category community;

        private final boolean canCreateEvent;

        public CommunityEventList(@NotNull Category community, boolean canCreateEvent) {
            this.community = community;
            this.canCreateEvent = canCreateEvent;
        }

        public final boolean getCanCreateEvent() {
            return canCreateEvent;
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
            if (!(other instanceof CommunityEventList)) {
                return false;
            }
            CommunityEventList that = (CommunityEventList) other;
            if (!Objects.equals(community, that.community)) {
                return false;
            }
            // The flag is compared last, after the community match has been confirmed.
            return canCreateEvent == that.canCreateEvent;
        }

        @Override
        public int hashCode() {
            return community.hashCode() * 31 + Boolean.hashCode(canCreateEvent);
        }

        @Override
        @NotNull
        public String toString() {
            return "CommunityEventList(community=" + community + ", canCreateEvent=" + canCreateEvent + ")";
        }
    }

    /**
     * Holds an optional SimpleCategory that may be null. Every override below copes with null, in
     * the same way Profile does for its id.
     */
    final class CreateThreadText implements CommunityLandingAction {
        @Nullable
        private final SimpleCategory category;

        public CreateThreadText(@Nullable SimpleCategory category) {
            this.category = category;
        }

        @Nullable
        public final SimpleCategory getCategory() {
            return category;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CreateThreadText)) {
                return false;
            }
            // Two instances that both hold null are equal. An instance holding null is never equal
            // to one holding a category.
            return Objects.equals(category, ((CreateThreadText) other).category);
        }

        @Override
        public int hashCode() {
            // Null maps to 0, matching the null-equals-null rule in equals.
            return category == null ? 0 : category.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "CreateThreadText(category=" + category + ")";
        }
    }

    /**
     * Has the same nullable-category shape as CreateThreadText. CreateThreadImage(null) still
     * differs from CreateThreadText(null), because each instanceof check accepts only its own
     * class.
     */
    final class CreateThreadImage implements CommunityLandingAction {
        @Nullable
        private final SimpleCategory category;

        public CreateThreadImage(@Nullable SimpleCategory category) {
            this.category = category;
        }

        @Nullable
        public final SimpleCategory getCategory() {
            return category;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CreateThreadImage)) {
                return false;
            }
            // Objects.equals covers the case where either side is null, so no extra null guard is
            // needed here.
            return Objects.equals(category, ((CreateThreadImage) other).category);
        }

        @Override
        public int hashCode() {
            return category == null ? 0 : category.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "CreateThreadImage(category=" + category + ")";
        }
    }

    /**
     * Uses the same optional-category holder again. Its class is what distinguishes it from the
     * other CreateThread* actions, since the payloads can be identical.
     */
    final class CreateThreadVideo implements CommunityLandingAction {
        @Nullable
        private final SimpleCategory category;

        public CreateThreadVideo(@Nullable SimpleCategory category) {
            this.category = category;
        }

        @Nullable
        public final SimpleCategory getCategory() {
            return category;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CreateThreadVideo)) {
                return false;
            }
            return Objects.equals(category, ((CreateThreadVideo) other).category);
        }

        @Override
        public int hashCode() {
            // A null category hashes to 0, so instances without a category share a bucket, just as
            // in the sibling classes.
            return category == null ? 0 : category.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            return "CreateThreadVideo(category=" + category + ")";
        }
    }

    /**
     * Completes the CreateThread* set with the same nullable SimpleCategory payload and the same
     * null-tolerant equality, hashing and string form.
     */
    final class CreateThreadCommerce implements CommunityLandingAction {
        @Nullable
        private final SimpleCategory category;

        public CreateThreadCommerce(@Nullable SimpleCategory category) {
            this.category = category;
        }

        @Nullable
        public final SimpleCategory getCategory() {
            return category;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CreateThreadCommerce)) {
                return false;
            }
            return Objects.equals(category, ((CreateThreadCommerce) other).category);
        }

        @Override
        public int hashCode() {
            // Keeps hashCode consistent with equals for both the null and the non-null category.
            return category == null ? 0 : category.hashCode();
        }

        @Override
        @NotNull
        public String toString() {
            // A missing category prints as "null" inside the parentheses, for example
            // CreateThreadCommerce(category=null).
            return "CreateThreadCommerce(category=" + category + ")";
        }
    }

}
