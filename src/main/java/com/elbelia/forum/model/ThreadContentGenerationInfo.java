/*
 * Immutable value holding two non-null strings, a request id and a hash, that can travel through
 * an Android Parcel. The constructor rejects null for either field. writeToParcel writes the
 * request id and then the hash, and the nested creator reads them back in that same order, so the
 * two methods must stay in step. Equality and hashing use both fields.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadContentGenerationInfo implements Parcelable {
  public static final Creator<ThreadContentGenerationInfo> CREATOR =
      new ContentInfoCreator();

  @NotNull
  private final String contentRequestId;
  @NotNull
  private final String contentHash;

  public ThreadContentGenerationInfo(
      @NotNull String contentRequestId,
      @NotNull String contentHash) {
    // Kotlin's parameter check throws when the argument is null. This also covers unparcelling:
    // Parcel.readString returns null for a string written as null, and such a parcel fails here
    // instead of producing an object with null fields.
    Intrinsics.checkNotNullParameter(contentRequestId, "contentRequestId");
    Intrinsics.checkNotNullParameter(contentHash, "contentHash");
    this.contentRequestId = contentRequestId;
    this.contentHash = contentHash;
  }

  @NotNull
  public final String getContentHash() {
    return this.contentHash;
  }

  @NotNull
  public final String getContentRequestId() {
    return this.contentRequestId;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(@Nullable Object paramObject) {
    if (this == paramObject) {
      return true;
    }
    if (!(paramObject instanceof ThreadContentGenerationInfo)) {
      return false;
    }
    ThreadContentGenerationInfo threadContentGenerationInfo = (ThreadContentGenerationInfo) paramObject;
    // Both fields must match for equality, the same two fields that hashCode combines, so equal
    // objects always hash alike.
    if (!Intrinsics.areEqual(this.contentRequestId, threadContentGenerationInfo
      .contentRequestId)) {
      return false;
    }
    if (Intrinsics.areEqual(this.contentHash, threadContentGenerationInfo
      .contentHash)) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The first field is weighted by 31 before the second is added, so swapping the request id and
    // the hash generally gives a different result.
    return this.contentRequestId.hashCode() * 31 + this.contentHash.hashCode();
  }

  @Override
  @NotNull
  public String toString() {
    return
      "ThreadContentGenerationInfo(contentRequestId=" + this.contentRequestId + ", contentHash="
          + this.contentHash + ")";
  }

  @Override
  public void writeToParcel(@NotNull Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    // The order of these two writes is the parcel layout that createFromParcel reads back.
    out.writeString(this.contentRequestId);
    out.writeString(this.contentHash);
  }

  public static final class ContentInfoCreator implements Creator<ThreadContentGenerationInfo> {

    @Override
    @NotNull
    public final ThreadContentGenerationInfo createFromParcel(@NotNull Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Java evaluates arguments left to right, so the first readString fills contentRequestId and
      // the second fills contentHash, matching the order of writeToParcel.
      return new ThreadContentGenerationInfo(parcel.readString(), parcel.readString());
    }

    @Override
    @NotNull
    public final ThreadContentGenerationInfo[] newArray(int size) {
      return new ThreadContentGenerationInfo[size];
    }
  }
}
