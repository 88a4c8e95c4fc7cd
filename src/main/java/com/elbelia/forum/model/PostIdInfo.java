/*
 * Pairs a required post id with an optional root post id as an immutable value that can be
 * compared, hashed and sent in a Parcel. CREATOR rebuilds it by reading the two strings in the
 * order writeToParcel writes them.
 */
package com.elbelia.forum.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class PostIdInfo implements Parcelable {
    @Nullable private final String rootPostId;
    @NotNull private final String postId;
    @NotNull public static final Creator<PostIdInfo> CREATOR = new PostIdInfo.PostIdInfoCreator();

    @Nullable
    public final String getRootPostId() {
        return this.rootPostId;
    }

    @NotNull
    public final String getPostId() {
        return this.postId;
    }

    /**
     * Throws right away if postId is null, so every instance has a non-null postId; rootPostId may
     * be null.
     */
    public PostIdInfo(@Nullable String rootPostId, @NotNull String postId) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        this.rootPostId = rootPostId;
        this.postId = postId;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PostIdInfo)) {
            return false;
        } else {
            PostIdInfo info = (PostIdInfo)o;
            if (!Intrinsics.areEqual(this.rootPostId, info.rootPostId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.postId, info.postId);
            }
        }
    }

    public int hashCode() {
        // A null root adds 0. For example, rootPostId null and postId "x" give 0 * 31 +
        // "x".hashCode() = 120.
        int result = this.rootPostId == null ? 0 : this.rootPostId.hashCode();
        return result * 31 + this.postId.hashCode();
    }

    @NotNull
    public String toString() {
        return "PostIdInfo(rootPostId=" + this.rootPostId + ", postId=" + this.postId + ")";
    }

    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // rootPostId goes first, and a null value is written as a null string, so it comes back as
        // null.
        out.writeString(this.rootPostId);
        out.writeString(this.postId);
    }

    public static final class PostIdInfoCreator implements Creator<PostIdInfo> {
        @NotNull
        public PostIdInfo createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first string read becomes rootPostId
            // and the second becomes postId, as writeToParcel wrote them. A null postId in the
            // parcel makes the constructor throw.
            return new PostIdInfo(parcel.readString(), parcel.readString());
        }

        @NotNull
        public PostIdInfo[] newArray(int i) {
            return new PostIdInfo[i];
        }
    }
}
