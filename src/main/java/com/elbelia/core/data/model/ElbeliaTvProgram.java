/*
 * Immutable program entry made of an image, a channel name and a URL, none of which may be null.
 * It goes into a parcel as image, channel, url, and the nested creator reads the values back in
 * that order. The creator passes them through the constructor, so its null checks also apply to
 * parcel data. equals and hashCode cover all three fields.
 */
package com.elbelia.core.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.elbelia.forum.model.Image;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ElbeliaTvProgram implements Parcelable {
    @SerializedName("a")
    @NotNull
    private final Image image;
    @SerializedName("b")
    @NotNull
    private final String channel;
    @SerializedName("c")
    @NotNull
    private final String url;

    public ElbeliaTvProgram(@NotNull Image image, @NotNull String channel, @NotNull String url) {
        // Each check throws if its argument is null, so a parcel whose strings or image read back
        // as null cannot produce an instance.
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(url, "url");
        this.image = image;
        this.channel = channel;
        this.url = url;
    }

    @NotNull
    public final Image getImage() {
        return image;
    }

    @NotNull
    public final String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // writeParcelable stores the image together with its class name, which is why the creator
        // reads it with readParcelable and a class loader.
        out.writeParcelable(image, flags);
        out.writeString(channel);
        out.writeString(url);
    }

    @NotNull
    public String toString() {
        return "ElbeliaTvProgram(image=" + this.image + ", channel=" + this.channel + ", url=" + this.url + ")";
    }

    public int hashCode() {
        // Folds image, channel and url in that order with a multiplier of 31, so the same strings
        // in swapped fields usually hash differently.
        return (this.image.hashCode() * 31 + this.channel.hashCode()) * 31 + this.url.hashCode();
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ElbeliaTvProgram)) {
            return false;
        }
        ElbeliaTvProgram program = (ElbeliaTvProgram) other;
        if (!Intrinsics.areEqual(this.image, program.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channel, program.channel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, program.url)) {
            return false;
        }
        return true;
    }

    private static final class ElbeliaTvProgramCreator implements Parcelable.Creator<ElbeliaTvProgram> {
        @Override
        @NotNull
        public final ElbeliaTvProgram createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The class loader of this class resolves the Image class name stored in the parcel;
            // the arguments are read left to right, matching the write order.
            return new ElbeliaTvProgram((Image) parcel.readParcelable(ElbeliaTvProgram.class.getClassLoader()), parcel.readString(), parcel.readString());
        }

        @Override
        @NotNull
        public final ElbeliaTvProgram[] newArray(int size) {
            return new ElbeliaTvProgram[size];
        }
    }

    @NotNull
    public static final Creator<ElbeliaTvProgram> CREATOR = new ElbeliaTvProgramCreator();
}
