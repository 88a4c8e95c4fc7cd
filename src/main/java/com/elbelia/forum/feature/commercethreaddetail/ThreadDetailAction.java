/*
 * Defines the closed set of actions the thread detail screen hands to its view model, as an
 * abstract base with nested final subclasses. Three subclasses are singletons reached through a
 * static instance field and a private constructor. The rest carry non-null payloads and build
 * equals, hashCode and toString from every field they hold. Every subclass constructor calls the
 * base's marker-taking constructor with null, which only forwards to the private no-argument one.
 * The two font-size singletons are what FontSizeDecreaseAction and FontSizeIncreaseAction pass to
 * setUiEvent.
 */
package com.elbelia.forum.feature.commercethreaddetail;

import com.elbelia.forum.model.SimpleCategory;
import com.elbelia.forum.model.User;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ForumThread;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Code outside this class can reach the base only through the public marker constructor, since the
 * no-argument one is private; the marker value itself is never read.
 */
public abstract class ThreadDetailAction {

    /**
     * A single shared instance. Because the constructor is private, instance is the only
     * DecreaseFontSize that can exist, so identity and equals agree.
     */
    public static final class DecreaseFontSize extends ThreadDetailAction {

        @NotNull
        public static final DecreaseFontSize instance = new DecreaseFontSize();

        private DecreaseFontSize() {
            // Passing null selects the marker overload of the base constructor, which ignores its
            // argument.
            super(null);
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // A null obj also fails the instanceof test, so equals(null) returns false.
            if (!(obj instanceof DecreaseFontSize)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // A fixed constant keeps the equals/hashCode contract here, because every
            // DecreaseFontSize equals every other.
            return -1243817068;
        }

        @NotNull
        public String toString() {
            return "DecreaseFontSize";
        }
    }

    /**
     * Follows the same singleton pattern as DecreaseFontSize, with its own fixed hash and name.
     * The two are never equal to each other, since each equals checks its own class.
     */
    public static final class IncreaseFontSize extends ThreadDetailAction {

        @NotNull
        public static final IncreaseFontSize instance = new IncreaseFontSize();

        private IncreaseFontSize() {
            super(null);
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof IncreaseFontSize)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 1181543736;
        }

        @NotNull
        public String toString() {
            return "IncreaseFontSize";
        }
    }

    /**
     * Both fields are final and checked for null at construction, so the getters never return
     * null.
     */
    public static final class NavigateToBlockUser extends ThreadDetailAction {

        @NotNull
        private final SimpleCategory category;

        @NotNull
        private final User user;

        public NavigateToBlockUser(@NotNull SimpleCategory category, @NotNull User user) {
            super(null);
            // Intrinsics.checkNotNullParameter throws at once on a null argument and names the
            // parameter, before any field is assigned.
            Intrinsics.checkNotNullParameter(category, "category");
            Intrinsics.checkNotNullParameter(user, "user");
            this.category = category;
            this.user = user;
        }

        @NotNull
        public final SimpleCategory getCategory() {
            return this.category;
        }

        @NotNull
        public final User getUser() {
            return this.user;
        }

        public int hashCode() {
            // Uses the usual 31-based combination: a category hash of 2 and a user hash of 5 give
            // 2 * 31 + 5 = 67. Large values wrap around in int arithmetic without error.
            return (this.category.hashCode() * 31) + this.user.hashCode();
        }

        @NotNull
        public String toString() {
            SimpleCategory simpleCategory = this.category;
            User user = this.user;
            return "NavigateToBlockUser(category=" + simpleCategory + ", user=" + user + ")";
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NavigateToBlockUser)) {
                return false;
            }
            NavigateToBlockUser navigateToBlockUser = (NavigateToBlockUser) obj;
            // Intrinsics.areEqual compares with equals and tolerates nulls. Both fields must
            // match, so a different user or category makes the actions unequal.
            if (!Intrinsics.areEqual(this.category, navigateToBlockUser.category) || !Intrinsics.areEqual(this.user, navigateToBlockUser.user)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Holds the thread and the display name text together. Equality and hash cover both, so two
     * reports on the same thread with different names differ.
     */
    public static final class NavigateToReportPost extends ThreadDetailAction {

        @NotNull
        private final ForumThread thread;

        @NotNull
        private final String userDisplayName;

        public NavigateToReportPost(@NotNull ForumThread thread, @NotNull String userDisplayName) {
            super(null);
            Intrinsics.checkNotNullParameter(thread, "thread");
            Intrinsics.checkNotNullParameter(userDisplayName, "userDisplayName");
            this.thread = thread;
            this.userDisplayName = userDisplayName;
        }

        @NotNull
        public final ForumThread getThread() {
            return this.thread;
        }

        @NotNull
        public final String getUserDisplayName() {
            return this.userDisplayName;
        }

        public int hashCode() {
            // Uses the same 31-based mixing as NavigateToBlockUser, over the thread's hash and the
            // name string's hash.
            return (this.thread.hashCode() * 31) + this.userDisplayName.hashCode();
        }

        @NotNull
        public String toString() {
            ForumThread forumThread2 = this.thread;
            String str = this.userDisplayName;
            return "NavigateToReportPost(thread=" + forumThread2 + ", userDisplayName=" + str + ")";
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NavigateToReportPost)) {
                return false;
            }
            NavigateToReportPost navigateToReportPost = (NavigateToReportPost) obj;
            if (!Intrinsics.areEqual(this.thread, navigateToReportPost.thread) || !Intrinsics.areEqual(this.userDisplayName, navigateToReportPost.userDisplayName)) {
                return false;
            }
            return true;
        }
    }

    /**
     * Equality and hash come from the url string alone, so two NavigateToUrl actions with the same
     * text are interchangeable.
     */
    public static final class NavigateToUrl extends ThreadDetailAction {

        @NotNull
        private final String url;

        public NavigateToUrl(@NotNull String url) {
            super(null);
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
        }

        @NotNull
        public final String getUrl() {
            return this.url;
        }

        public int hashCode() {
            return this.url.hashCode();
        }

        @NotNull
        public String toString() {
            String str = this.url;
            return "NavigateToUrl(url=" + str + ")";
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            // The instanceof test guards the cast. It also rejects null and NavigateToZoomImage,
            // even though that class holds an identical field.
            if ((obj instanceof NavigateToUrl) && Intrinsics.areEqual(this.url, ((NavigateToUrl) obj).url)) {
                return true;
            }
            return false;
        }
    }

    /**
     * Has the same shape as NavigateToUrl, but the two classes never compare equal even with the
     * same url, though their hash codes then match.
     */
    public static final class NavigateToZoomImage extends ThreadDetailAction {

        @NotNull
        private final String url;

        public NavigateToZoomImage(@NotNull String url) {
            super(null);
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
        }

        @NotNull
        public final String getUrl() {
            return this.url;
        }

        public int hashCode() {
            return this.url.hashCode();
        }

        @NotNull
        public String toString() {
            String str = this.url;
            return "NavigateToZoomImage(url=" + str + ")";
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if ((obj instanceof NavigateToZoomImage) && Intrinsics.areEqual(this.url, ((NavigateToZoomImage) obj).url)) {
                return true;
            }
            return false;
        }
    }

    /**
     * redirectUrl is assigned by the constructor that takes it; hashCode and toString read it, so
     * they depend on how an instance gets its value.
     */
    public static final class NavigateWithDeeplink extends ThreadDetailAction {

        /**
         * Unlike the other payload fields this one is not final; the String constructor is what
         * assigns it.
         */
        @NotNull
        private String redirectUrl;

        @NotNull
        public final String getRedirectUrl() {
            return this.redirectUrl;
        }

        public int hashCode() {
            return this.redirectUrl.hashCode();
        }

        @NotNull
        public String toString() {
            String str = this.redirectUrl;
            return "NavigateWithDeeplink(redirectUrl=" + str + ")";
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if ((obj instanceof NavigateWithDeeplink) && Intrinsics.areEqual(this.redirectUrl, ((NavigateWithDeeplink) obj).redirectUrl)) {
                return true;
            }
            return false;
        }

        public NavigateWithDeeplink(@NotNull String redirectUrl) {
            super(null);
            // The check runs before assignment, so an instance built through this constructor
            // never holds a null redirectUrl.
            Intrinsics.checkNotNullParameter(redirectUrl, "redirectUrl");
            this.redirectUrl = redirectUrl;
        }

        protected NavigateWithDeeplink() {
            super(null);
        }
    }

    /**
     * A singleton like the font-size actions. It carries no data, so every use shares the one
     * instance.
     */
    public static final class ShowLogin extends ThreadDetailAction {

        @NotNull
        public static final ShowLogin instance = new ShowLogin();

        private ShowLogin() {
            super(null);
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ShowLogin)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -2004245178;
        }

        @NotNull
        public String toString() {
            return "ShowLogin";
        }
    }

    /**
     * Wraps one non-null user. Equality follows User's own equals, and the hash is the user's hash
     * unchanged.
     */
    public static final class SuccessIgnoreUser extends ThreadDetailAction {

        @NotNull
        private final User user;

        public SuccessIgnoreUser(@NotNull User user) {
            super(null);
            Intrinsics.checkNotNullParameter(user, "user");
            this.user = user;
        }

        @NotNull
        public final User getUser() {
            return this.user;
        }

        public int hashCode() {
            return this.user.hashCode();
        }

        @NotNull
        public String toString() {
            User user = this.user;
            return "SuccessIgnoreUser(user=" + user + ")";
        }

        public boolean equals(@Nullable Object obj) {
            if (this == obj) {
                return true;
            }
            if ((obj instanceof SuccessIgnoreUser) && Intrinsics.areEqual(this.user, ((SuccessIgnoreUser) obj).user)) {
                return true;
            }
            return false;
        }
    }

    /**
     * Public so the nested subclasses have a constructor to call. The marker parameter is unused
     * and only forwarded past.
     */
    public ThreadDetailAction(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * Does no work. Keeping it private means code outside the class can reach construction only
     * through the marker overload.
     */
    private ThreadDetailAction() {
    }
}
