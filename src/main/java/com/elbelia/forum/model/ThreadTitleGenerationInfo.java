/*
 * Immutable, parcelable value with two required strings, a title request id and a title hash. The
 * constructor refuses nulls. The parcel layout is request id first, then hash, and both
 * writeToParcel and the nested creator follow that order. equals and hashCode compare both fields.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadTitleGenerationInfo implements Parcelable {
  public static final Creator<ThreadTitleGenerationInfo> CREATOR =
      new TitleInfoCreator();

  @NotNull
  private final String titleRequestId;
  @NotNull
  private final String titleHash;

  public ThreadTitleGenerationInfo(
      @NotNull String titleRequestId,
      @NotNull String titleHash) {
    // Throws when either argument is null, which includes a parcel whose string was written as
    // null and comes back as null from readString.
    Intrinsics.checkNotNullParameter(titleRequestId, "titleRequestId");
    Intrinsics.checkNotNullParameter(titleHash, "titleHash");
    this.titleRequestId = titleRequestId;
    this.titleHash = titleHash;
  }

  @NotNull
  public final String getTitleHash() {
    return this.titleHash;
  }

  @NotNull
  public final String getTitleRequestId() {
    return this.titleRequestId;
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
    if (!(paramObject instanceof ThreadTitleGenerationInfo)) {
      return false;
    }
    ThreadTitleGenerationInfo threadTitleGenerationInfo = (ThreadTitleGenerationInfo) paramObject;
    // Both fields must match for equality, which keeps equals consistent with hashCode over the
    // same pair.
    if (!Intrinsics.areEqual(this.titleRequestId, threadTitleGenerationInfo
      .titleRequestId)) {
      return false;
    }
    if (Intrinsics.areEqual(this.titleHash, threadTitleGenerationInfo
      .titleHash)) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: the request id's hash times 31, plus the hash field's hash. Overflow wraps silently
    // as ordinary int arithmetic.
    return this.titleRequestId.hashCode() * 31 + this.titleHash.hashCode();
  }

  @Override
  @NotNull
  public String toString() {
    return
      "ThreadTitleGenerationInfo(titleRequestId=" + this.titleRequestId + ", titleHash="
          + this.titleHash + ")";
  }

  @Override
  public void writeToParcel(@NotNull Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    // Field order here defines the parcel layout that createFromParcel reads back.
    out.writeString(this.titleRequestId);
    out.writeString(this.titleHash);
  }

  public static final class TitleInfoCreator implements Creator<ThreadTitleGenerationInfo> {
    @Override
    @NotNull
    public final ThreadTitleGenerationInfo createFromParcel(@NotNull Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Left-to-right argument evaluation makes the first read the request id and the second the
      // hash.
      return new ThreadTitleGenerationInfo(parcel.readString(), parcel.readString());
    }

    @Override
    @NotNull
    public final ThreadTitleGenerationInfo[] newArray(int size) {
      return new ThreadTitleGenerationInfo[size];
    }
  }
}
