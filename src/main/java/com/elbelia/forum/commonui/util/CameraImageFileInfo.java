/*
 * Holds an image file's path and Uri and lets them travel in a Parcel. writeToParcel writes the
 * path, then the Uri; the Parcel constructor reads them back in that same order through readPath
 * and readUri, and CREATOR is the entry point Android uses to rebuild instances. Null arguments or
 * null values read from the parcel throw at once instead of producing a half-filled object.
 */
package com.elbelia.forum.commonui.util;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CameraImageFileInfo implements Parcelable {
  @NotNull
  public static final CameraImageFileInfoCreator CREATOR = new CameraImageFileInfoCreator(null);

  @NotNull
  private final String path;
  @NotNull
  private final Uri uri;

  public final static int DEFAULT_FLAGS = 8;

  @NotNull
  public final String getPath() {
    return this.path;
  }

  @NotNull
  public final Uri getUri() {
    return this.uri;
  }

  public CameraImageFileInfo(@NotNull String path, @NotNull Uri uri) {
    super();
    Intrinsics.checkNotNullParameter(path, "path");
    Intrinsics.checkNotNullParameter(uri, "uri");
    this.path = path;
    this.uri = uri;
  }

  @Override
  public void writeToParcel(@NotNull Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    parcel.writeString(this.path);
    // The Uri must be written after the path, because readPath and readUri consume the parcel in
    // that order.
    parcel.writeParcelable((Parcelable)this.uri, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public CameraImageFileInfo(@NotNull Parcel parcel) {
    // Java evaluates arguments left to right, so readPath consumes the string before readUri reads
    // the Uri, matching the write order.
    this(readPath(parcel), readUri(parcel));
  }

  private static String readPath(Parcel parcel) {
    Intrinsics.checkNotNullParameter(parcel, "parcel");
    String path = parcel.readString();
    // Throws NullPointerException if the parcel held a null string, so path is never null.
    Intrinsics.checkNotNull(path);
    return path;
  }

  private static Uri readUri(Parcel parcel) {
    // Passing Uri's class loader lets the parcel recreate the concrete Uri subclass that was
    // written.
    Object uri = parcel.readParcelable(Uri.class.getClassLoader());
    Intrinsics.checkNotNull(uri);
    return (Uri)uri;
  }

  public static final class CameraImageFileInfoCreator implements Parcelable.Creator<CameraImageFileInfo> {
    /**
     * The marker argument is ignored; CREATOR is built through this constructor with null.
     */
    public CameraImageFileInfoCreator(DefaultConstructorMarker marker) {
      this();
    }

    @Override
    @NotNull
    public CameraImageFileInfo createFromParcel(@NotNull Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      return new CameraImageFileInfo(parcel);
    }

    @Override
    @NotNull
    public CameraImageFileInfo[] newArray(int size) {
      // Returns an array of nulls that the caller fills.
      return new CameraImageFileInfo[size];
    }

    private CameraImageFileInfoCreator() {
    }
  }
}
