/*
 * Immutable set of optional notification and display preferences, built through the nested Builder
 * and turned into string key/value pairs by toMap. Every field is a nullable Boolean, and null
 * means "not given". toMap leaves such keys out, while equals, hashCode and toString treat null as
 * a value of its own. The Builder hands its fields to the constructor through static accessors,
 * and has setters only for showAvatar and hideAds, so the other five stay null when built through
 * it.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public class PushNotificationSettings {

    private Boolean pmNotification = null;
    private Boolean quoteNotification = null;
    private Boolean threadRepliedNotification = null;
    private Boolean subscribedThreadRepliedNotification = null;
    private Boolean newFollowerNotification = null;
    private Boolean showAvatar = null;
    private Boolean hideAds = null;

    /**
     * Reads each of the seven builder fields once; later changes to the builder do not affect this
     * instance.
     */
    protected PushNotificationSettings(Builder builder) {
        pmNotification = Builder.pmNotificationOf(builder);
        quoteNotification = Builder.quoteNotificationOf(builder);
        threadRepliedNotification = Builder.threadRepliedNotificationOf(builder);
        subscribedThreadRepliedNotification = Builder.subscribedThreadRepliedNotificationOf(builder);
        newFollowerNotification = Builder.newFollowerNotificationOf(builder);
        showAvatar = Builder.showAvatarOf(builder);
        hideAds = Builder.hideAdsOf(builder);
    }

    public Boolean getShowAvatar() {
        return showAvatar;
    }

    /**
     * Each non-null field becomes one entry with "true" or "false" as its value; for example
     * showAvatar true and hideAds false with the rest null give {avatar=true, hide_ads=false}. A
     * builder with nothing set gives an empty map.
     */
    public Map<String, String> toMap() {
        final var result = new HashMap<String, String>();

        if(pmNotification != null) {
            result.put("push_pm_notification", String.valueOf(pmNotification));
        }

        if(quoteNotification != null) {
            result.put("push_quoted_post_notification", String.valueOf(quoteNotification));
        }

        if(threadRepliedNotification != null) {
            result.put("push_thread_replied_notification", String.valueOf(threadRepliedNotification));
        }

        if(subscribedThreadRepliedNotification != null) {
            result.put("push_subscribed_thread_replied_notification", String.valueOf(subscribedThreadRepliedNotification));
        }

        if(newFollowerNotification != null) {
            result.put("push_new_follower_notification", String.valueOf(newFollowerNotification));
        }

        if(showAvatar != null) {
            result.put("avatar", String.valueOf(showAvatar));
        }

        if(hideAds != null) {
            result.put("hide_ads", String.valueOf(hideAds));
        }

        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && this.getClass() == other.getClass()) {
            final var that = (PushNotificationSettings)other;
            // Any field that differs makes the result false; only when all seven match, with two
            // nulls counting as a match, does it return true.
            return !Intrinsics.areEqual(this.pmNotification, that.pmNotification)
                    || !Intrinsics.areEqual(this.quoteNotification, that.quoteNotification)
                    || !Intrinsics.areEqual(this.threadRepliedNotification, that.threadRepliedNotification)
                    || !Intrinsics.areEqual(this.subscribedThreadRepliedNotification, that.subscribedThreadRepliedNotification)
                    || !Intrinsics.areEqual(this.newFollowerNotification, that.newFollowerNotification)
                    || !Intrinsics.areEqual(this.showAvatar, that.showAvatar)
                    || !Intrinsics.areEqual(this.hideAds, that.hideAds) ? false : true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Folds the seven fields in order with the usual 31 multiplier, using 0 for null; for
        // example pmNotification true (1231) with the rest null gives 1231 multiplied by 31 six
        // times.
        int result = this.pmNotification != null ? this.pmNotification.hashCode() : 0;
        result = result * 31 + (this.quoteNotification != null ? this.quoteNotification.hashCode() : 0);
        result = result * 31 + (this.threadRepliedNotification != null ? this.threadRepliedNotification.hashCode() : 0);
        result = result * 31 + (this.subscribedThreadRepliedNotification != null ? this.subscribedThreadRepliedNotification.hashCode() : 0);
        result = result * 31 + (this.newFollowerNotification != null ? this.newFollowerNotification.hashCode() : 0);
        result = result * 31 + (this.showAvatar != null ? this.showAvatar.hashCode() : 0);
        result = result * 31 + (this.hideAds != null ? this.hideAds.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints each field by name, writing null for unset ones.
        return PushNotificationSettings.class.getName() + "{PmNotification: " + this.pmNotification + ", QuoteNotification: " + this.quoteNotification + ", ThreadRepliedNotification: " + this.threadRepliedNotification + ", SubscribedThreadRepliedNotification: " + this.subscribedThreadRepliedNotification + ", NewFollowerNotification: " + this.newFollowerNotification + ", ShowAvatar: " + this.showAvatar + ", HideAds: " + this.hideAds + "}";
    }

    public static class Builder {
        private Boolean pmNotification = null;
        private Boolean quoteNotification = null;
        private Boolean threadRepliedNotification = null;
        private Boolean subscribedThreadRepliedNotification = null;
        private Boolean newFollowerNotification = null;
        private Boolean showAvatar = null;
        private Boolean hideAds = null;

        /**
         * Static accessors that let the settings constructor read builder fields; they are
         * package-visible, not public.
         */
        static Boolean hideAdsOf(Builder builder) {
            return builder.hideAds;
        }

        static Boolean newFollowerNotificationOf(Builder builder) {
            return builder.newFollowerNotification;
        }

        static Boolean pmNotificationOf(Builder builder) {
            return builder.pmNotification;
        }

        static Boolean quoteNotificationOf(Builder builder) {
            return builder.quoteNotification;
        }

        static Boolean showAvatarOf(Builder builder) {
            return builder.showAvatar;
        }

        static Boolean subscribedThreadRepliedNotificationOf(Builder builder) {
            return builder.subscribedThreadRepliedNotification;
        }

        static Boolean threadRepliedNotificationOf(Builder builder) {
            return builder.threadRepliedNotification;
        }

        public Builder() {
        }

        /**
         * Passing null clears a value set earlier, so its key disappears from toMap.
         */
        public Builder setHideAds(Boolean hideAds) {
            this.hideAds = hideAds;
            return this;
        }

        public Builder setShowAvatar(Boolean showAvatar) {
            this.showAvatar = showAvatar;
            return this;
        }

        /**
         * A builder can be built more than once; each call takes a snapshot of its current fields.
         */
        public PushNotificationSettings build() {
            return new PushNotificationSettings(this);
        }
    }
}
