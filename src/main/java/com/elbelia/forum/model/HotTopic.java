/*
 * Immutable hot-topic model that Gson fills from short JSON keys and that Android passes between
 * components as a Parcelable. The constructor rejects null for the slug, name, thumbnail and
 * status, while id and url may be null. writeToParcel and HotTopicCreator.createFromParcel must
 * use the same field order: slug, name, thumbnail, status, id, url. equals, hashCode and toString
 * each cover all six fields, so two topics that differ only in url are not equal.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.elbelia.forum.model.enums.HotTopicStatus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class HotTopic implements Parcelable {

    @SerializedName("a")
    private @NotNull final String topicNameSlug;

    @SerializedName("b")
    private @NotNull final String topicName;

    @SerializedName("c")
    private @NotNull final Image thumbnail;

    @SerializedName("e")
    private @NotNull final HotTopicStatus status;

    @SerializedName("f")
    private @Nullable final String id;

    @SerializedName("url")
    private @Nullable final String url;

    public HotTopic(@NotNull String topicNameSlug, @NotNull String topicName, @NotNull Image thumbnail,
                    @NotNull HotTopicStatus status,
                    @Nullable String id, @Nullable String url) {
        // All four required parameters are checked before any field is assigned. A null therefore
        // throws here, including when a parcel yields a null string or thumbnail inside
        // createFromParcel.
        Intrinsics.checkNotNullParameter(topicNameSlug, "topicNameSlug");
        Intrinsics.checkNotNullParameter(topicName, "topicName");
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        Intrinsics.checkNotNullParameter(status, "status");
        this.topicNameSlug = topicNameSlug;
        this.topicName = topicName;
        this.thumbnail = thumbnail;
        this.status = status;
        this.id = id;
        this.url = url;
    }

    public final @NotNull Image getThumbnail() {
        return thumbnail;
    }

    public final @NotNull String getTopicNameSlug() {
        return topicNameSlug;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Strings, thumbnail, id and url use null-safe equality, but status is compared by reference
     * with !=.
     */
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof HotTopic)) {
            return false;
        } else {
            HotTopic topic = (HotTopic) o;
            if (!Intrinsics.areEqual(this.topicNameSlug, topic.topicNameSlug)) {
                return false;
            } else if (!Intrinsics.areEqual(this.topicName, topic.topicName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.thumbnail, topic.thumbnail)) {
                return false;
            } else if (this.status != topic.status) {
                return false;
            } else if (!Intrinsics.areEqual(this.id, topic.id)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.url, topic.url);
            }
        }
    }

    public int hashCode() {
        // The fields are folded in declaration order with multiplier 31, and a null id or url adds
        // 0.
        int result = 31 * this.topicNameSlug.hashCode() + this.topicName.hashCode();
        result = 31 * (31 * (31 * result + this.thumbnail.hashCode()) + this.status.hashCode());
        String idValue = this.id;
        int urlHash = 0;
        int idHash;
        if (idValue != null) {
            idHash = idValue.hashCode();
        } else {
            idHash = 0;
        }

        result = 31 * (result + idHash);
        String urlValue = this.url;
        if (urlValue != null) {
            urlHash = urlValue.hashCode();
        }

        return result + urlHash;
    }

    @NotNull
    public String toString() {
        return "HotTopic(topicNameSlug=" + this.topicNameSlug + ", topicName=" + this.topicName + ", thumbnail=" + this.thumbnail + ", status=" + this.status + ", id=" + this.id + ", url=" + this.url + ")";
    }

    /**
     * This order is the wire format that HotTopicCreator reads back. The status writes its own
     * bytes, and the thumbnail goes through writeParcelable so that it can be read back with a
     * class loader.
     */
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.topicNameSlug);
        out.writeString(this.topicName);
        out.writeParcelable(this.thumbnail, flags);
        this.status.writeToParcel(out, flags);
        out.writeString(this.id);
        out.writeString(this.url);
    }

    public static final class HotTopicCreator implements Creator<HotTopic> {

        public @NotNull HotTopic createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, which matches the write order.
            // HotTopicStatus.CREATOR must consume exactly what status.writeToParcel produced, or
            // every later read is shifted.
            return new HotTopic(parcel.readString(), parcel.readString(), (Image) parcel.readParcelable(HotTopic.class.getClassLoader()), HotTopicStatus.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString());
        }

        public @NotNull HotTopic[] newArray(int size) {
            return new HotTopic[size];
        }
    }

    /**
     * Android's parcel code looks up this static CREATOR field to rebuild HotTopic instances.
     */
    public static final Creator<HotTopic> CREATOR = new HotTopicCreator();
}
