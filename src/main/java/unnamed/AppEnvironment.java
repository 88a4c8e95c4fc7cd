/*
 * Defines a fixed set of deployment environments. Each environment is a nested singleton subclass
 * that answers AppInfo's getters with constant values. A Companion lookup turns a stored key back
 * into one of those singletons. The private base constructor means only the nested classes can
 * extend AppEnvironment, so the set of environments is exactly what is declared here. Each variant
 * exposes its key through getValue and its EnvironmentType through getEnvironment. fromValue
 * compares an incoming string against those keys in a fixed order and returns the matching
 * INSTANCE. No variant declares mutable fields, so every lookup of the same key yields the same
 * unchanged object.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Declares no instance fields, so all of a variant's behaviour lives in its own overrides of the
 * AppInfo getters.
 */
public abstract class AppEnvironment implements AppInfo {

    /**
     * Environment keyed by the string staging, tagged EnvironmentType.STAGING.
     */
    public static final class Staging extends AppEnvironment {

        /**
         * The only instance, because the constructor is private. The reference fromValue returns
         * for this key is this same object, so comparing with == is as reliable as equals.
         */
        @NotNull
        public static final Staging INSTANCE = new Staging();

        /**
         * Private, so no second Staging can be built elsewhere. The super() call reaches the
         * base's private constructor because both classes are nested in the same top-level class.
         */
        private Staging() {
            super();
        }

        @Override
        @NotNull
        public String getAppName() {
            return "";
        }

        @Override
        @NotNull
        public EnvironmentType getEnvironment() {
            // The enum tag lets callers branch on the environment without comparing key strings.
            return EnvironmentType.STAGING;
        }

        @Override
        @NotNull
        public String getCdnUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getPushUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getMobileUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getDownloadUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getValue() {
            // The key fromValue matches exactly and case-sensitively. Changing it changes which
            // stored strings resolve to this variant, so it must stay distinct from every other
            // variant's key.
            return "staging";
        }

        @Override
        @NotNull
        public String getUploadHost() {
            return "";
        }

        @Override
        @NotNull
        public String getShortUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getWebUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getPushAuthUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getAnalyticsId() {
            return "";
        }
    }

    /**
     * A single stateless Companion, created when AppEnvironment is initialised, holds the key
     * lookup.
     */
    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * Private, so only classes nested in AppEnvironment can call it through super(). This keeps
     * the list of environments closed to outside subclasses.
     */
    private AppEnvironment() {}

    public static final class Companion {
        /**
         * Private, so the Companion field above is the only instance.
         */
        private Companion() {}

        /**
         * Resolves a key by calling getValue on each singleton in turn and returning the first
         * whose key equals value. Because String.equals is used, case and whitespace must match
         * exactly. Example: "staging8" fails the live, staging and staging7 checks and matches at
         * the fourth test, returning Staging8.INSTANCE. "Staging8" matches nothing and ends in the
         * exception below. A null value throws NullPointerException at the first comparison, since
         * equals is called on value itself.
         */
        @NotNull
        public final AppInfo fromValue(@NotNull String value) {
            // Live is tested first. If two variants ever shared a key, the one tested earlier in
            // this chain would always win.
            Live live = Live.INSTANCE;
            if (value.equals(live.getValue())) {
                return live;
            }
            Staging staging = Staging.INSTANCE;
            if (value.equals(staging.getValue())) {
                return staging;
            }
            // Each test reads the key through the singleton's getValue, so renaming a key in its
            // class is enough to update this lookup.
            Staging7 staging7 = Staging7.INSTANCE;
            if (value.equals(staging7.getValue())) {
                return staging7;
            }
            Staging8 staging8 = Staging8.INSTANCE;
            if (value.equals(staging8.getValue())) {
                return staging8;
            }
            StagingForum stagingForum = StagingForum.INSTANCE;
            if (value.equals(stagingForum.getValue())) {
                return stagingForum;
            }
            StagingCreator stagingCreator = StagingCreator.INSTANCE;
            if (value.equals(stagingCreator.getValue())) {
                return stagingCreator;
            }
            StagingNext stagingNext = StagingNext.INSTANCE;
            if (value.equals(stagingNext.getValue())) {
                return stagingNext;
            }
            // WebBranches is tested before WebBranchesForum. Matching is whole-string equality, so
            // the shorter key never matches the longer one by prefix.
            WebBranches webBranches = WebBranches.INSTANCE;
            if (value.equals(webBranches.getValue())) {
                return webBranches;
            }
            WebBranchesForum webBranchesForum = WebBranchesForum.INSTANCE;
            if (value.equals(webBranchesForum.getValue())) {
                return webBranchesForum;
            }
            // the default key falls back to the live environment
            if (value.equals("DEFAULT_ELBELIA_ENVIRONMENT")) {
                // This test follows every variant key, so a variant whose getValue returned this
                // same string would be chosen instead of this fallback.
                return live;
            }
            // Any unmatched key ends here, including a correct key in different casing. The
            // exception is unchecked, so code resolving a stored key must catch
            // IllegalStateException itself if it wants a softer fallback.
            throw new IllegalStateException("Unknown ElbeliaEnvironment value: " + value);
        }
    }

    /**
     * Variant keyed staging7, built the same way as Staging: one private constructor and one
     * shared INSTANCE.
     */
    public static final class Staging7 extends AppEnvironment {

        @NotNull
        public static final Staging7 INSTANCE = new Staging7();

        private Staging7() {
            super();
        }

        @Override
        @NotNull
        public String getAppName() {
            return "";
        }

        @Override
        @NotNull
        public EnvironmentType getEnvironment() {
            // Tags this variant so enum-based branches can tell it apart from plain STAGING.
            return EnvironmentType.STAGING7;
        }

        @Override
        @NotNull
        public String getMobileUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getPushUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getCdnUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getDownloadUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getValue() {
            // Must stay different from the staging key, because fromValue tests Staging before
            // Staging7 and stops at the first match.
            return "staging7";
        }

        @Override
        @NotNull
        public String getUploadHost() {
            return "";
        }

        @Override
        @NotNull
        public String getShortUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getWebUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getPushAuthUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getAnalyticsId() {
            return "";
        }
    }

    /**
     * Variant keyed staging8, following the same singleton pattern as the other staging variants.
     */
    public static final class Staging8 extends AppEnvironment {

        @NotNull
        public static final Staging8 INSTANCE = new Staging8();

        private Staging8() {
            super();
        }

        @Override
        @NotNull
        public String getAppName() {
            return "";
        }

        @Override
        @NotNull
        public EnvironmentType getEnvironment() {
            return EnvironmentType.STAGING8;
        }

        @Override
        @NotNull
        public String getMobileUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getPushUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getCdnUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getDownloadUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getValue() {
            // fromValue reaches this key on its fourth comparison, after live, staging and
            // staging7 have failed.
            return "staging8";
        }

        @Override
        @NotNull
        public String getUploadHost() {
            return "";
        }

        @Override
        @NotNull
        public String getShortUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getWebUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getPushAuthUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getAnalyticsId() {
            return "";
        }
    }

    /**
     * Variant keyed stagingcreator, tagged EnvironmentType.STAGING_CREATOR.
     */
    public static final class StagingCreator extends AppEnvironment {

        @NotNull
        public static final StagingCreator INSTANCE = new StagingCreator();

        private StagingCreator() {
            super();
        }

        @Override
        @NotNull
        public String getAppName() {
            return "";
        }

        @Override
        @NotNull
        public EnvironmentType getEnvironment() {
            return EnvironmentType.STAGING_CREATOR;
        }

        @Override
        @NotNull
        public String getMobileUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getPushUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getCdnUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getDownloadUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getValue() {
            // Lower-case single word with no separator. A stored value such as staging_creator or
            // StagingCreator will not resolve.
            return "stagingcreator";
        }

        @Override
        @NotNull
        public String getUploadHost() {
            return "";
        }

        @Override
        @NotNull
        public String getShortUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getWebUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getPushAuthUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getAnalyticsId() {
            return "";
        }
    }

    /**
     * Variant keyed stagingforum, tagged EnvironmentType.STAGING_FORUM.
     */
    public static final class StagingForum extends AppEnvironment {

        @NotNull
        public static final StagingForum INSTANCE = new StagingForum();

        private StagingForum() {
            super();
        }

        @Override
        @NotNull
        public String getAppName() {
            return "";
        }

        @Override
        @NotNull
        public EnvironmentType getEnvironment() {
            return EnvironmentType.STAGING_FORUM;
        }

        @Override
        @NotNull
        public String getMobileUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getPushUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getCdnUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getDownloadUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getValue() {
            // fromValue tests this key before stagingcreator, although the classes are declared in
            // the opposite order; declaration order has no effect on lookup.
            return "stagingforum";
        }

        @Override
        @NotNull
        public String getUploadHost() {
            return "";
        }

        @Override
        @NotNull
        public String getShortUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getWebUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getPushAuthUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getAnalyticsId() {
            return "";
        }
    }

    /**
     * Variant keyed stagingnext, tagged EnvironmentType.STAGING_NEXT.
     */
    public static final class StagingNext extends AppEnvironment {

        @NotNull
        public static final StagingNext INSTANCE = new StagingNext();

        private StagingNext() {
            super();
        }

        @Override
        @NotNull
        public String getAppName() {
            return "";
        }

        @Override
        @NotNull
        public EnvironmentType getEnvironment() {
            return EnvironmentType.STAGING_NEXT;
        }

        @Override
        @NotNull
        public String getMobileUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getPushUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getCdnUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getDownloadUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getValue() {
            // The last staging key fromValue tries before the two web-branch variants.
            return "stagingnext";
        }

        @Override
        @NotNull
        public String getUploadHost() {
            return "";
        }

        @Override
        @NotNull
        public String getShortUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getWebUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getPushAuthUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getAnalyticsId() {
            return "";
        }
    }

    /**
     * Variant keyed webbranches, tagged EnvironmentType.WEBBRANCHES.
     */
    public static final class WebBranches extends AppEnvironment {

        @NotNull
        public static final WebBranches INSTANCE = new WebBranches();

        private WebBranches() {
            super();
        }

        @Override
        @NotNull
        public String getAppName() {
            return "";
        }

        @Override
        @NotNull
        public EnvironmentType getEnvironment() {
            return EnvironmentType.WEBBRANCHES;
        }

        @Override
        @NotNull
        public String getMobileUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getPushUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getCdnUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getDownloadUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getValue() {
            // A prefix of the WebBranchesForum key; whole-string equality in fromValue keeps the
            // two apart.
            return "webbranches";
        }

        @Override
        @NotNull
        public String getUploadHost() {
            return "";
        }

        @Override
        @NotNull
        public String getShortUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getWebUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getPushAuthUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getAnalyticsId() {
            return "";
        }
    }

    /**
     * Variant keyed webbranchesforum and the last variant fromValue checks before the default-key
     * fallback.
     */
    public static final class WebBranchesForum extends AppEnvironment {

        @NotNull
        public static final WebBranchesForum INSTANCE = new WebBranchesForum();

        private WebBranchesForum() {
            super();
        }

        @Override
        @NotNull
        public String getAppName() {
            return "";
        }

        @Override
        @NotNull
        public EnvironmentType getEnvironment() {
            return EnvironmentType.WEBBRANCHES_FORUM;
        }

        @Override
        @NotNull
        public String getMobileUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getPushUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getCdnUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getDownloadUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getValue() {
            // Any key added after this one in fromValue must also be tested before the default-key
            // check to keep the same fallback behaviour.
            return "webbranchesforum";
        }

        @Override
        @NotNull
        public String getUploadHost() {
            return "";
        }

        @Override
        @NotNull
        public String getShortUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getWebUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getPushAuthUrl() {
            return "";
        }

        @Override
        @NotNull
        public String getAnalyticsId() {
            return "";
        }
    }

    /**
     * The variant fromValue returns both for its own key and for the default key.
     */
    public static final class Live extends AppEnvironment {

        /**
         * The same object is held in fromValue's local live and returned for both keys.
         */
        @NotNull
        public static final Live INSTANCE = new Live();

        private Live() {
            super();
        }

        @Override
        @NotNull
        public String getAppName() {
            return "Forumline";
        }

        @Override
        @NotNull
        public EnvironmentType getEnvironment() {
            return EnvironmentType.LIVE;
        }

        @Override
        @NotNull
        public String getMobileUrl() {
            return "https://m.forumline.example";
        }

        @Override
        @NotNull
        public String getPushUrl() {
            // The value ends with an unfilled channel query parameter, so appending a channel name
            // directly, with no separator, completes the query.
            return "https://push.forumline.example/ws?channel=";
        }

        @Override
        @NotNull
        public String getCdnUrl() {
            // Ends with a slash, unlike the web, mobile, short and download bases. Relative paths
            // therefore join here without a leading slash.
            return "https://c.forumline.example/";
        }

        @Override
        @NotNull
        public String getDownloadUrl() {
            return "https://dl.forumline.example";
        }

        @Override
        @NotNull
        public String getValue() {
            // The key fromValue tests first.
            return "live";
        }

        @Override
        @NotNull
        public String getUploadHost() {
            // A bare host name with no scheme or path, unlike the URL getters. The protocol has to
            // be added by whoever builds the upload address.
            return "upload.forumline.example";
        }

        @Override
        @NotNull
        public String getShortUrl() {
            return "https://s.forumline.example";
        }

        @Override
        @NotNull
        public String getWebUrl() {
            return "https://www.forumline.example";
        }

        @Override
        @NotNull
        public String getPushAuthUrl() {
            return "https://push-auth.forumline.example/evs";
        }

        @Override
        @NotNull
        public String getAnalyticsId() {
            return "UA-XXXXXX-XX";
        }
    }
}
