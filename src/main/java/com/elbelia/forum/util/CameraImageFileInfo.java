/*
 * Holds a camera image's file path and its Uri as an immutable pair that can be passed through an
 * Android Parcel. writeToParcel writes the path string and then the Uri, and the Parcel
 * constructor reads them back in that same order, so the two must change together. CREATOR
 * rebuilds instances by calling that constructor.
 */
package com.elbelia.forum.util;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CameraImageFileInfo implements Parcelable {

    @NotNull
    private final String path;

    @NotNull
    private final Uri uri;

    /**
     * Kotlin Intrinsics checks throw on a null path or uri before any field is set.
     */
    public CameraImageFileInfo(@NotNull String path, @NotNull Uri uri) {
        Intrinsics.checkNotNullExpressionValue(path, "path");
        Intrinsics.checkNotNullExpressionValue(uri, "uri");
        this.path = path;
        this.uri = uri;
    }

    @NotNull
    public final String getPath() {
        return this.path;
    }

    @NotNull
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public int describeContents() {
        // Zero flags, since only a string and a Uri are written.
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int i) {
        Intrinsics.checkNotNullExpressionValue(parcel, "parcel");
        parcel.writeString(this.path);
        // The Uri goes in after the path and takes the caller's flags.
        parcel.writeParcelable(this.uri, i);
    }

    public CameraImageFileInfo(@NotNull Parcel parcel) {
        Intrinsics.checkNotNullExpressionValue(parcel, "parcel");
        String readString = parcel.readString();
        // A missing or null string fails here, so path is never left null.
        Intrinsics.checkNotNull(readString);
        Intrinsics.checkExpressionValueIsNotNull(readString, "parcel.readString()!!");
        // Uri's class loader is needed to restore the Parcelable that writeToParcel wrote second.
        Parcelable readParcelable = parcel.readParcelable(Uri.class.getClassLoader());
        Intrinsics.checkNotNull(readParcelable);
        Intrinsics.checkExpressionValueIsNotNull(readParcelable, "parcel.readParcelable(Ur\u2026class.java.classLoader)!!");
        this.path = readString;
        this.uri = (Uri) readParcelable;
    }

    public static final class Creator implements Parcelable.Creator<CameraImageFileInfo> {
        private Creator() {
        }

        // Marker-taking constructor used to build CREATOR.
        public Creator(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        @NotNull
        public CameraImageFileInfo createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullExpressionValue(parcel, "parcel");
            return new CameraImageFileInfo(parcel);
        }

        @Override
        @NotNull
        public CameraImageFileInfo[] newArray(int i) {
            // Returns i empty slots for Parcel's typed-array reading.
            return new CameraImageFileInfo[i];
        }
    }

    @NotNull
    public static final Creator CREATOR = new Creator((DefaultConstructorMarker) null);
}
