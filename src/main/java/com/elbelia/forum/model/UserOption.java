/*
 * Holds a user's notification, display and privacy settings as a value with no setters. Values
 * enter in one of two ways. UserOptionBuilder's fluent setters fill builder fields, and its
 * package-level static getters let the protected constructor copy them. Otherwise the Parcel
 * constructor reads them back, and it must read the fields in exactly the order writeToParcel
 * writes them. equals and hashCode cover all thirteen fields, so two options built with the same
 * settings compare equal and hash alike.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ThreadSubscriptionNotificationMode;

public class UserOption implements Parcelable {

    /**
     * Stored as an object reference. writeToParcel dereferences it, so it must be set before the
     * option is parceled.
     */
    private ThreadSubscriptionNotificationMode threadSubscription;
    private boolean pmNotification;
    private boolean avatar;
    private boolean postImage;
    private boolean smsThreadSubscription;
    private boolean invisibleMode;
    private boolean quoteNotification;
    /**
     * Boxed, unlike the other flags, so it can be null when not given. equals and hashCode treat
     * null as a value of its own, distinct from false.
     */
    private Boolean hideAds;
    private boolean pushPmNotification;
    private boolean pushQuotedPostNotification;
    private boolean pushThreadRepliedNotification;
    private boolean pushSubscribedThreadRepliedNotification;
    private boolean pushNewFollowerNotification;

    /**
     * Copies each builder field once, so setter calls made on the builder after construction do
     * not change this instance's flags.
     */
    protected UserOption(UserOptionBuilder builder) {

        threadSubscription = UserOptionBuilder.getThreadSubscription(builder);
        pmNotification = UserOptionBuilder.getPmNotification(builder);
        avatar = UserOptionBuilder.getAvatar(builder);
        postImage = UserOptionBuilder.getPostImage(builder);
        smsThreadSubscription = UserOptionBuilder.getSmsThreadSubscription(builder);
        invisibleMode = UserOptionBuilder.getInvisibleMode(builder);
        quoteNotification = UserOptionBuilder.getQuoteNotification(builder);
        hideAds = UserOptionBuilder.getHideAds(builder);
        pushPmNotification = UserOptionBuilder.getPushPmNotification(builder);
        pushQuotedPostNotification = UserOptionBuilder.getPushQuotedPostNotification(builder);
        pushThreadRepliedNotification = UserOptionBuilder.getPushThreadRepliedNotification(builder);
        pushSubscribedThreadRepliedNotification =
                UserOptionBuilder.getPushSubscribedThreadRepliedNotification(builder);
        pushNewFollowerNotification = UserOptionBuilder.getPushNewFollowerNotification(builder);
    }

    /**
     * Gets its value of hideAds.
     *
     * @return The value of hideAds.
     */
    public Boolean getHideAds() {
        // May return null when the builder never set it, so callers that unbox it must handle that
        // case.
        return hideAds;
    }

    /**
     * Gets its value of avatar.
     *
     * @return The value of avatar.
     */
    public boolean getAvatar() {
        return avatar;
    }

    /**
     * Checks identity and exact class first, so an instance of a subclass never equals a
     * UserOption.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserOption that = (UserOption) o;
        // Reference comparison, which is only correct if ThreadSubscriptionNotificationMode instances are
        // canonical, as they are for an enum or a cached getInstance lookup.
        if (threadSubscription != that.threadSubscription)
            return false;
        if (pmNotification != that.pmNotification)
            return false;

        if (avatar != that.avatar) return false;

        if (postImage != that.postImage)
            return false;

        if (smsThreadSubscription != that.smsThreadSubscription)
            return false;

        if (invisibleMode != that.invisibleMode)
            return false;

        if (quoteNotification != that.quoteNotification)
            return false;

        // Null-safe comparison: two nulls are equal, and null differs from false.
        if (!Intrinsics.areEqual(hideAds, that.hideAds))
            return false;
        if (pushPmNotification != that.pushPmNotification)
            return false;
        if (pushQuotedPostNotification != that.pushQuotedPostNotification)
            return false;
        if (pushThreadRepliedNotification != that.pushThreadRepliedNotification)
            return false;
        if (pushSubscribedThreadRepliedNotification != that.pushSubscribedThreadRepliedNotification)
            return false;
        if (pushNewFollowerNotification != that.pushNewFollowerNotification)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A standard 31-based fold in the same field order as equals. A null threadSubscription or
        // hideAds contributes 0 and each flag contributes 1 or 0, so an option with every flag
        // false and both objects null hashes to 0.
        int result = threadSubscription != null ? threadSubscription.hashCode() : 0;
        result = 31 * result + (pmNotification ? 1 : 0);
        result = 31 * result + (avatar ? 1 : 0);
        result = 31 * result + (postImage ? 1 : 0);
        result = 31 * result + (smsThreadSubscription ? 1 : 0);
        result = 31 * result + (invisibleMode ? 1 : 0);
        result = 31 * result + (quoteNotification ? 1 : 0);
        // Boolean.hashCode gives 1231 for true and 1237 for false, so null, false and true each
        // hash differently, matching equals.
        result = 31 * result + (hideAds != null ? hideAds.hashCode() : 0);
        result = 31 * result + (pushPmNotification ? 1 : 0);
        result = 31 * result + (pushQuotedPostNotification ? 1 : 0);
        result = 31 * result + (pushThreadRepliedNotification ? 1 : 0);
        result = 31 * result + (pushSubscribedThreadRepliedNotification ? 1 : 0);
        result = 31 * result + (pushNewFollowerNotification ? 1 : 0);
        return result;
    }


    @Override
    public String toString() {
        // Starts with the fully qualified class name and labels each field in snake_case.
        return new StringBuilder(UserOption.class.getName())
                .append("{")
                .append("thread_subscription: ").append(threadSubscription)
                .append(", pm_notification: ").append(pmNotification)
                .append(", avatar: ").append(avatar)
                .append(", post_image: ").append(postImage)
                .append(", sms_thread_subscription: ").append(smsThreadSubscription)
                .append(", invisible_mode: ").append(invisibleMode)
                .append(", quote_notification: ").append(quoteNotification)
                .append(", hide_ads: ").append(hideAds)
                .append(", push_pm_notification: ").append(pushPmNotification)
                .append(", push_quoted_post_notification: ").append(pushQuotedPostNotification)
                .append(", push_thread_replied_notification: ").append(pushThreadRepliedNotification)
                .append(", push_subscribed_thread_replied_notification: ").append(
                        pushSubscribedThreadRepliedNotification)
                .append(", push_new_follower_notification: ").append(pushNewFollowerNotification)
                .append("}")
                .toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The wire layout is one int followed by twelve bytes, one per boolean, each 1 or 0. The
        // Parcel constructor reads them back in the same order, so adding or reordering a field
        // must change both methods.
        dest.writeInt(this.threadSubscription.getId());
        dest.writeByte((byte) (this.pmNotification ? 1 : 0));
        dest.writeByte((byte) (this.avatar ? 1 : 0));
        dest.writeByte((byte) (this.postImage ? 1 : 0));
        dest.writeByte((byte) (this.smsThreadSubscription ? 1 : 0));
        dest.writeByte((byte) (this.invisibleMode ? 1 : 0));
        dest.writeByte((byte) (this.quoteNotification ? 1 : 0));
        // an unset hideAds is written as false
        dest.writeByte((byte) (Boolean.TRUE.equals(this.hideAds) ? 1 : 0));
        dest.writeByte((byte) (this.pushPmNotification ? 1 : 0));
        dest.writeByte((byte) (this.pushQuotedPostNotification ? 1 : 0));
        dest.writeByte((byte) (this.pushThreadRepliedNotification ? 1 : 0));
        dest.writeByte((byte) (this.pushSubscribedThreadRepliedNotification ? 1 : 0));
        dest.writeByte((byte) (this.pushNewFollowerNotification ? 1 : 0));
    }

    protected UserOption(Parcel in) {
        // The int is turned back into a mode through getInstance, so the restored value is
        // whatever that lookup returns for the written id.
        this.threadSubscription = ThreadSubscriptionNotificationMode.getInstance(in.readInt());
        this.pmNotification = in.readByte() != 0;
        this.avatar = in.readByte() != 0;
        this.postImage = in.readByte() != 0;
        this.smsThreadSubscription = in.readByte() != 0;
        this.invisibleMode = in.readByte() != 0;
        this.quoteNotification = in.readByte() != 0;
        // Always assigns a non-null Boolean, so a null hideAds never comes back out of a parcel.
        this.hideAds = in.readByte() != 0;
        this.pushPmNotification = in.readByte() != 0;
        this.pushQuotedPostNotification = in.readByte() != 0;
        this.pushThreadRepliedNotification = in.readByte() != 0;
        this.pushSubscribedThreadRepliedNotification = in.readByte() != 0;
        this.pushNewFollowerNotification = in.readByte() != 0;
    }

    /**
     * The static creator that Android's Parcel machinery looks up by name to rebuild UserOption
     * instances.
     */
    public static final Parcelable.Creator<UserOption> CREATOR =
            new Parcelable.Creator<UserOption>() {
        // Each call builds a new instance, reading from the parcel's current position.
        public UserOption createFromParcel(Parcel source) {
            return new UserOption(source);
        }

        public UserOption[] newArray(int size) {
            return new UserOption[size];
        }
    };

    /**
     * A mutable, fluent collector of option values. Every setter returns the same builder so calls
     * can be chained. Fields left unset stay false, or null for the two object fields.
     */
    public static class UserOptionBuilder {
        private ThreadSubscriptionNotificationMode threadSubscription;
        private boolean pmNotification;
        private boolean avatar;
        private boolean postImage;
        private boolean smsThreadSubscription;
        private boolean invisibleMode;
        private boolean quoteNotification;
        private Boolean hideAds;
        private boolean pushPmNotification;
        private boolean pushQuotedPostNotification;
        private boolean pushThreadRepliedNotification;
        private boolean pushSubscribedThreadRepliedNotification;
        private boolean pushNewFollowerNotification;

        /**
         * Sets {@link #hideAds}.
         */
        public UserOptionBuilder setHideAds(Boolean value) {
            this.hideAds = value;
            return this;
        }

        /**
         * Static accessors like this one take the builder as an argument so the outer constructor
         * can read private builder state. They are package-visible and not part of the fluent API.
         */
        static Boolean getHideAds(UserOptionBuilder builder) {
            return builder.hideAds;
        }

        /**
         * Sets {@link #invisibleMode}.
         */
        public UserOptionBuilder setInvisibleMode(boolean value) {
            this.invisibleMode = value;
            return this;
        }

        static boolean getInvisibleMode(UserOptionBuilder builder) {
            return builder.invisibleMode;
        }

        /**
         * Sets {@link #quoteNotification}.
         */
        public UserOptionBuilder setQuoteNotification(boolean value) {
            this.quoteNotification = value;
            return this;
        }

        static boolean getQuoteNotification(UserOptionBuilder builder) {
            return builder.quoteNotification;
        }

        public UserOptionBuilder() {
        }

        /**
         * Sets {@link #pushNewFollowerNotification}.
         */
        public UserOptionBuilder setPushNewFollowerNotification(boolean value) {
            this.pushNewFollowerNotification = value;
            return this;
        }

        static boolean getPushNewFollowerNotification(UserOptionBuilder builder) {
            return builder.pushNewFollowerNotification;
        }

        /**
         * Sets {@link #pmNotification}.
         */
        public UserOptionBuilder setPmNotification(boolean value) {
            this.pmNotification = value;
            return this;
        }

        static boolean getPmNotification(UserOptionBuilder builder) {
            return builder.pmNotification;
        }

        /**
         * Sets {@link #pushPmNotification}.
         */
        public UserOptionBuilder setPushPmNotification(boolean value) {
            this.pushPmNotification = value;
            return this;
        }

        static boolean getPushPmNotification(UserOptionBuilder builder) {
            return builder.pushPmNotification;
        }

        /**
         * Sets {@link #pushQuotedPostNotification}.
         */
        public UserOptionBuilder setPushQuotedPostNotification(boolean value) {
            this.pushQuotedPostNotification = value;
            return this;
        }

        static boolean getPushQuotedPostNotification(UserOptionBuilder builder) {
            return builder.pushQuotedPostNotification;
        }

        /**
         * Sets {@link #pushSubscribedThreadRepliedNotification}.
         */
        public UserOptionBuilder setPushSubscribedThreadRepliedNotification(boolean value) {
            this.pushSubscribedThreadRepliedNotification = value;
            return this;
        }

        static boolean getPushSubscribedThreadRepliedNotification(UserOptionBuilder builder) {
            return builder.pushSubscribedThreadRepliedNotification;
        }

        /**
         * Sets {@link #pushThreadRepliedNotification}.
         */
        public UserOptionBuilder setPushThreadRepliedNotification(boolean value) {
            this.pushThreadRepliedNotification = value;
            return this;
        }

        static boolean getPushThreadRepliedNotification(UserOptionBuilder builder) {
            return builder.pushThreadRepliedNotification;
        }

        /**
         * Sets {@link #avatar}.
         */
        public UserOptionBuilder setAvatar(boolean value) {
            this.avatar = value;
            return this;
        }

        static boolean getAvatar(UserOptionBuilder builder) {
            return builder.avatar;
        }

        static boolean getSmsThreadSubscription(UserOptionBuilder builder) {
            return builder.smsThreadSubscription;
        }

        /**
         * Sets {@link #postImage}.
         */
        public UserOptionBuilder setPostImage(boolean value) {
            this.postImage = value;
            return this;
        }

        static boolean getPostImage(UserOptionBuilder builder) {
            return builder.postImage;
        }

        /**
         * Sets {@link #threadSubscription}.
         */
        public UserOptionBuilder setThreadSubscription(ThreadSubscriptionNotificationMode value) {
            // Only the reference is stored, so the built option shares this same mode object.
            this.threadSubscription = value;
            return this;
        }

        static ThreadSubscriptionNotificationMode getThreadSubscription(UserOptionBuilder builder) {
            return builder.threadSubscription;
        }

        public UserOption build() {
            // Every call returns a fresh instance that reflects the builder's state at that
            // moment, so one builder can produce several options between successive changes.
            UserOption UserOption = new UserOption(this);
            return UserOption;
        }
    }
}
