/*
 * Represents one badge entry, made of an event name, an image, a receivedDate value and a duration
 * string. UserBadgeBuilder assembles it, and Android moves it as a Parcelable, including inside
 * UserDetail's badge list. build passes the builder to the protected constructor, which copies its
 * four values, and the Parcel constructor must read the same four values in the order
 * writeToParcel writes them. equals and hashCode use all four fields.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public class UserBadge implements Parcelable {

    private String eventName;

    private Image image;

    private long receivedDate;

    private String duration;

    /**
     * UserDetail's Parcel constructor uses this creator through createTypedArrayList to rebuild
     * each badge; createFromParcel hands off to the Parcel constructor below.
     */
    public static final Parcelable.Creator<UserBadge> CREATOR = new Parcelable.Creator<UserBadge>() {
        public UserBadge createFromParcel(Parcel source) {
            return new UserBadge(source);
        }

        public UserBadge[] newArray(int size) {
            return new UserBadge[size];
        }
    };

    /**
     * Copies the builder's four values at call time; the Image is the same instance the builder
     * held.
     */
    protected UserBadge(UserBadgeBuilder builder) {
        this.eventName = UserBadgeBuilder.getEventName(builder);
        this.image = UserBadgeBuilder.getImage(builder);
        this.receivedDate = UserBadgeBuilder.getReceivedDate(builder);
        this.duration = UserBadgeBuilder.getDuration(builder);
    }

    public String getDuration() {
        return duration;
    }

    public String getEventName() {
        return eventName;
    }

    public Image getImage() {
        return image;
    }

    public long getReceivedDate() {
        return receivedDate;
    }

    /**
     * Uses getClass, so subclass instances never match, and areEqual, so a name, image or duration
     * that is null on both sides counts as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        UserBadge userBadge = (UserBadge) obj;

        if (!Intrinsics.areEqual(eventName, userBadge.eventName)) {
            return false;
        }

        if (!Intrinsics.areEqual(image, userBadge.image)) {
            return false;
        }

        if (receivedDate != userBadge.receivedDate) {
            return false;
        }

        return Intrinsics.areEqual(duration, userBadge.duration);

    }

    @Override
    public int hashCode() {
        int result = eventName != null ? eventName.hashCode() : 0;
        result = 31 * result + (image != null ? image.hashCode() : 0);
        // Folds the long into an int by XORing its high and low 32 bits. For a receivedDate of
        // 4294967298, the high half is 1 and the low half is 2, giving 3.
        result = 31 * result + (int) (receivedDate ^ (receivedDate >>> 32));
        result = 31 * result + (duration != null ? duration.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "UserBadge{" +
                "mDuration='" + duration + '\'' +
                ", mEventName='" + eventName + '\'' +
                ", mImage=" + image +
                ", mReceivedDate='" + receivedDate + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes eventName, image, receivedDate and duration in that order, which the Parcel
     * constructor reads back one for one; changing either side alone misreads every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.eventName);
        dest.writeParcelable(this.image, 0);
        dest.writeLong(this.receivedDate);
        dest.writeString(this.duration);
    }

    protected UserBadge(Parcel in) {
        this.eventName = in.readString();
        this.image = in.readParcelable(Image.class.getClassLoader());
        this.receivedDate = in.readLong();
        this.duration = in.readString();
    }

    /**
     * Has no constructor arguments, so the strings and the image start as null and receivedDate as
     * 0 until set. build can be called repeatedly, each call making a new badge from the current
     * values.
     */
    public static class UserBadgeBuilder {

        private String eventName;

        private Image image;

        private long receivedDate;

        private String duration;

        static String getDuration(UserBadgeBuilder builder) {
            return builder.duration;
        }

        static String getEventName(UserBadgeBuilder builder) {
            return builder.eventName;
        }

        static Image getImage(UserBadgeBuilder builder) {
            return builder.image;
        }

        static long getReceivedDate(UserBadgeBuilder builder) {
            return builder.receivedDate;
        }

        public UserBadge build() {
            return new UserBadge(this);
        }

        public UserBadgeBuilder setDuration(String duration) {
            this.duration = duration;
            return this;
        }

        public UserBadgeBuilder setEventName(String eventName) {
            this.eventName = eventName;
            return this;
        }

        public UserBadgeBuilder setImage(Image image) {
            this.image = image;
            return this;
        }

        public UserBadgeBuilder setReceivedDate(long receivedDate) {
            this.receivedDate = receivedDate;
            return this;
        }

    }

}
