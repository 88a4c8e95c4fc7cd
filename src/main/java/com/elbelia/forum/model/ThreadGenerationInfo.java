/*
 * Pairs an optional content record with an optional title record and makes the pair parcelable.
 * Each nested record is written after an int presence flag, 0 for null and 1 for present, and the
 * creator reads that flag before deciding whether to delegate to the nested type's CREATOR.
 * Content always comes before title, both when writing and when reading. The mask-taking
 * constructor and copy$default let callers omit either argument by setting bits. Equality and
 * hashing accept null parts: two nulls compare equal, and a null part hashes as 0.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadGenerationInfo implements Parcelable {
  public static final Creator<ThreadGenerationInfo> CREATOR =
      new GenerationInfoCreator();

  @Nullable
  private final ThreadContentGenerationInfo contentInfo;
  @Nullable
  private final ThreadTitleGenerationInfo titleInfo;

  public ThreadGenerationInfo() {
    // Mask 3 sets both bits, so both arguments are dropped and the result has null content and
    // null title.
    this(null, null, 3, null);
  }

  // Kotlin default-arguments copy: each set bit in mask keeps the current value
  public static ThreadGenerationInfo copy$default(ThreadGenerationInfo info,
      ThreadContentGenerationInfo contentInfo,
      ThreadTitleGenerationInfo titleInfo, int mask, Object marker) {
    // Example: with mask 2 and a new content record, bit 1 is clear, so the passed content is
    // used, while bit 2 is set, so the current titleInfo is kept. The marker argument is never
    // read.
    return info.copy((mask & 1) != 0 ? info.contentInfo : contentInfo,
        (mask & 2) != 0 ? info.titleInfo : titleInfo);
  }

  @NotNull
  public final ThreadGenerationInfo copy(
      @Nullable ThreadContentGenerationInfo contentInfo,
      @Nullable ThreadTitleGenerationInfo titleInfo) {
    return new ThreadGenerationInfo(contentInfo, titleInfo);
  }

  @Nullable
  public final ThreadContentGenerationInfo getContentInfo() {
    return this.contentInfo;
  }

  @Nullable
  public final ThreadTitleGenerationInfo getTitleInfo() {
    return this.titleInfo;
  }

  public ThreadGenerationInfo(
      @Nullable ThreadContentGenerationInfo contentInfo,
      @Nullable ThreadTitleGenerationInfo titleInfo) {
    this.contentInfo = contentInfo;
    this.titleInfo = titleInfo;
  }

  // Kotlin default-arguments constructor: each set bit in mask drops the matching argument
  public ThreadGenerationInfo(ThreadContentGenerationInfo contentInfo,
      ThreadTitleGenerationInfo titleInfo, int mask,
      DefaultConstructorMarker marker) {
    // Example: mask 1 forces content to null and keeps the passed title. Mask 0 keeps both
    // arguments as given.
    this((mask & 1) != 0 ? null : contentInfo, (mask & 2) != 0 ? null : titleInfo);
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
    if (!(paramObject instanceof ThreadGenerationInfo)) {
      return false;
    }
    ThreadGenerationInfo threadGenerationInfo = (ThreadGenerationInfo) paramObject;
    if (!Intrinsics.areEqual(this.contentInfo, threadGenerationInfo
      .contentInfo)) {
      return false;
    }
    if (Intrinsics.areEqual(this.titleInfo, threadGenerationInfo
      .titleInfo)) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    ThreadContentGenerationInfo contentInfo = this.contentInfo;
    // Starts at 0, so a null title adds nothing to the result.
    int titleHash = 0;
    int result;
    if (contentInfo != null) {
      result = contentInfo.hashCode();
    } else {
      result = 0;
    }
    // Example: with null content and a title hashing to h, the result is 0 * 31 + h = h.
    result *= 31;
    ThreadTitleGenerationInfo titleInfo = this.titleInfo;
    if (titleInfo != null) {
      titleHash = titleInfo.hashCode();
    }

    return result + titleHash;
  }

  @Override
  @NotNull
  public String toString() {
    return
      "ThreadGenerationInfo(threadContentGenerationInfo=" + this.contentInfo
          + ", threadTitleGenerationInfo=" + this.titleInfo + ")";
  }

  @Override
  public void writeToParcel(@NotNull Parcel out, int flags) {
    Intrinsics.checkNotNullParameter(out, "out");
    ThreadContentGenerationInfo contentInfo = this.contentInfo;
    // The presence flag comes before the nested data, so the reader knows whether anything follows
    // for this slot.
    if (contentInfo == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      // The nested record is written inline, with no class name, so the reader must know its type
      // from its position alone.
      contentInfo.writeToParcel(out, flags);
    }

    ThreadTitleGenerationInfo titleInfo = this.titleInfo;
    if (titleInfo == null) {
      out.writeInt(0);
    } else {
      out.writeInt(1);
      titleInfo.writeToParcel(out, flags);
    }

  }

  public static final class GenerationInfoCreator implements Creator<ThreadGenerationInfo> {
    @Override
    @NotNull
    public final ThreadGenerationInfo createFromParcel(@NotNull Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      ThreadContentGenerationInfo contentInfo;
      // Only 0 means absent. Any other value is read as present, and the content's two strings are
      // then expected next.
      if (parcel.readInt() == 0) {
        contentInfo = null;
      } else {
        // Calls the nested CREATOR directly, mirroring the inline write in writeToParcel.
        contentInfo = ThreadContentGenerationInfo.CREATOR.createFromParcel(parcel);
      }

      ThreadTitleGenerationInfo titleInfo;
      if (parcel.readInt() == 0) {
        titleInfo = null;
      } else {
        // Reads the title only after the content slot has been fully consumed, because both share
        // one parcel cursor.
        titleInfo = ThreadTitleGenerationInfo.CREATOR.createFromParcel(parcel);
      }

      return new ThreadGenerationInfo(contentInfo, titleInfo);
    }

    @Override
    @NotNull
    public final ThreadGenerationInfo[] newArray(int size) {
      return new ThreadGenerationInfo[size];
    }
  }
}
