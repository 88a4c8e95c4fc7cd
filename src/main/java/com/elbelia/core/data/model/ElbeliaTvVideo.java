/*
 * Immutable video entry made of a thumbnail image and two URL strings, all required to be
 * non-null. It is parceled as thumbnail, elbeliaTvUrl, videoUrl and rebuilt through the
 * constructor, whose checks reject nulls read back from the parcel. ElbeliaTvContent writes it
 * inline by calling writeToParcel and reads it through CREATOR, so its record sits in the middle
 * of that parent's parcel layout.
 */
package com.elbelia.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.elbelia.forum.model.Image;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ElbeliaTvVideo implements Parcelable {
    /**
     * Gson reads these fields from the JSON keys "a", "b" and "c" instead of from the field names.
     */
    @SerializedName("a")
    @NotNull
    private final Image thumbnail;
    @SerializedName("b")
    @NotNull
    private final String elbeliaTvUrl;
    @SerializedName("c")
    @NotNull
    private final String videoUrl;

    public ElbeliaTvVideo(@NotNull Image thumbnail, @NotNull String elbeliaTvUrl, @NotNull String videoUrl) {
        // Each check throws on null, so createFromParcel fails if any of the three values reads
        // back as null.
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        Intrinsics.checkNotNullParameter(elbeliaTvUrl, "elbeliaTvUrl");
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        this.thumbnail = thumbnail;
        this.elbeliaTvUrl = elbeliaTvUrl;
        this.videoUrl = videoUrl;
    }

    @NotNull
    public final String getElbeliaTvUrl() {
        return elbeliaTvUrl;
    }

    @NotNull
    public final Image getThumbnail() {
        return thumbnail;
    }

    @NotNull
    public final String getVideoUrl() {
        return videoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Any change to this order or to the number of fields must be mirrored in
        // createFromParcel; it also shifts every later value in an enclosing ElbeliaTvContent
        // parcel.
        out.writeParcelable(thumbnail, flags);
        out.writeString(elbeliaTvUrl);
        out.writeString(videoUrl);
    }

    @NotNull
    public String toString() {
        return "ElbeliaTvVideo(thumbnail=" + this.thumbnail + ", elbeliaTvUrl=" + this.elbeliaTvUrl + ", videoUrl=" + this.videoUrl + ")";
    }

    public int hashCode() {
        // Uses the same 31-based fold as the other models: thumbnail first, then elbeliaTvUrl,
        // then videoUrl.
        return (this.thumbnail.hashCode() * 31 + this.elbeliaTvUrl.hashCode()) * 31 + this.videoUrl.hashCode();
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ElbeliaTvVideo)) {
            return false;
        }
        ElbeliaTvVideo video = (ElbeliaTvVideo) other;
        // areEqual is null-safe, but the constructor already rules out nulls, so in practice this
        // compares with Image.equals and String.equals.
        if (!Intrinsics.areEqual(this.thumbnail, video.thumbnail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.elbeliaTvUrl, video.elbeliaTvUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoUrl, video.videoUrl)) {
            return false;
        }
        return true;
    }

    private static final class ElbeliaTvVideoCreator implements Parcelable.Creator<ElbeliaTvVideo> {
        @Override
        @NotNull
        public final ElbeliaTvVideo createFromParcel(@NotNull Parcel parcel) {
            // readParcelable below uses this class's loader to resolve the Image class name that
            // writeToParcel stored.
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates these arguments left to right, so thumbnail, elbeliaTvUrl and videoUrl
            // are read in the order they were written.
            return new ElbeliaTvVideo((Image) parcel.readParcelable(ElbeliaTvVideo.class.getClassLoader()), parcel.readString(), parcel.readString());
        }

        @Override
        @NotNull
        public final ElbeliaTvVideo[] newArray(int size) {
            return new ElbeliaTvVideo[size];
        }
    }

    @NotNull
    public static final Creator<ElbeliaTvVideo> CREATOR = new ElbeliaTvVideoCreator();
}
