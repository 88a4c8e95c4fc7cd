/*
 * Immutable description of a trending topic: a slug, a display name, a thumbnail image and a
 * status. Gson maps the fields from the short JSON keys on each field, and the constructor rejects
 * null for any of the four. For Parcel transfer the two strings are written first, then the Image
 * as a nested Parcelable, then the status through its own writeToParcel. HotTopicCreator reads
 * them back in that exact order and hands the status to HotTopicStatus.CREATOR.
 */
package com.elbelia.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.elbelia.forum.model.Image;
import com.elbelia.core.enums.HotTopicStatus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class HotTopic implements Parcelable {

    @SerializedName("a")
    @NotNull
    private final String topicNameSlug;
    @SerializedName("b")
    @NotNull
    private final String topicName;
    @SerializedName("c")
    @NotNull
    private final Image thumbnail;
    @SerializedName("e")
    @NotNull
    private final HotTopicStatus status;


    @NotNull
    public final Image getThumbnail() {
        return this.thumbnail;
    }


    @NotNull
    public final String getTopicName() {
        return this.topicName;
    }


    @NotNull
    public final String getTopicNameSlug() {
        return this.topicNameSlug;
    }

    /**
     * Each check throws as soon as its argument is null, so an instance made through this
     * constructor holds no null field.
     */
    public HotTopic(@NotNull String topicNameSlug, @NotNull String topicName, @NotNull Image thumbnail, @NotNull
    HotTopicStatus status) {
        super();
        Intrinsics.checkNotNullExpressionValue(topicNameSlug, "topicNameSlug");
        Intrinsics.checkNotNullExpressionValue(topicName, "topicName");
        Intrinsics.checkNotNullExpressionValue(thumbnail, "thumbnail");
        Intrinsics.checkNotNullExpressionValue(status, "status");
        this.topicNameSlug = topicNameSlug;
        this.topicName = topicName;
        this.thumbnail = thumbnail;
        this.status = status;
    }

    public static final Parcelable.Creator<HotTopic> CREATOR = new HotTopicCreator();

    public int describeContents() {
        return 0;
    }

    private static final class HotTopicCreator implements Parcelable.Creator<HotTopic> {

        @Override
        @NotNull
        public HotTopic createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullExpressionValue(parcel, "parcel");
            // Java evaluates the arguments left to right, which keeps the reads in the order
            // writeToParcel wrote them. A null string or image read from the parcel fails the
            // constructor's checks.
            return new HotTopic(parcel.readString(), parcel.readString(),
                    (Image) parcel.readParcelable(HotTopic.class.getClassLoader()),
                    HotTopicStatus.CREATOR.createFromParcel(parcel));
        }

        @Override
        @NotNull
        public HotTopic[] newArray(int size) {
            return new HotTopic[size];
        }


    }

    /**
     * Equality covers all four fields, and status is compared by reference rather than with
     * equals.
     */
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof HotTopic)) {
                return false;
            } else {
                HotTopic topic = (HotTopic) other;
                if (!Intrinsics.areEqual(this.topicNameSlug, topic.topicNameSlug)) {
                    return false;
                } else {
                    if (!Intrinsics.areEqual(this.topicName, topic.topicName)) {
                        return false;
                    } else {
                        if (!Intrinsics.areEqual(this.thumbnail, topic.thumbnail)) {
                            return false;
                        } else {
                            if (this.status != topic.status) {
                                return false;
                            }
                        }
                    }
                }
            }
        }
        return true;
    }

    public int hashCode() {
        // No null guards are needed here because the constructor has already ensured that every
        // field is non-null.
        return ((((this.topicNameSlug.hashCode() * 31 + this.topicName.hashCode()) * 31 +
                this.thumbnail.hashCode()) * 31 + this.status.hashCode()));
    }

    @NotNull
    public String toString() {
        return "HotTopic(topicNameSlug=" + this.topicNameSlug + ", topicName=" + this.topicName + ", thumbnail=" + this.thumbnail + ", status=" + this.status + ")";
    }

    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullExpressionValue(out, "out");
        out.writeString(this.topicNameSlug);
        out.writeString(this.topicName);
        out.writeParcelable(this.thumbnail, flags);
        // The status writes its own data, which HotTopicStatus.CREATOR consumes when reading, so
        // the two sides must stay in step.
        this.status.writeToParcel(out, flags);
    }


}
