/*
 * Immutable, parcelable value holding what the editor needs to edit one post: the ids, the title,
 * the BB code content, the thread type and info, and two flags. It behaves like a data class:
 * equals and hashCode cover all eight fields, and toString prints them all. writeToParcel and
 * PayloadCreator must list the fields in the same order, because a Parcel is read back by
 * position.
 */
package com.elbelia.forum.feature.editpost;

import android.os.Parcel;
import android.os.Parcelable;

import com.elbelia.forum.model.SimpleThreadCategoryInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * postId and postContent are the only fields that must be non-null; the constructor enforces this,
 * including when an instance is rebuilt from a parcel.
 */
public final class EditPostPayload implements Parcelable {

    @Nullable
    private final String rootPostId;
    @NotNull
    private final String postId;
    @Nullable
    private final String postTitle;
    @NotNull
    private final String postContent;
    private final int threadType;
    @Nullable
    private final SimpleThreadCategoryInfo threadInfo;
    private final boolean isThread;
    private final boolean isFromFab;

    /**
     * Android uses this to rebuild instances from a Parcel, for example when the payload is passed
     * in a Bundle.
     */
    @NotNull
    public static final Creator<EditPostPayload> CREATOR = new PayloadCreator();

    /**
     * Throws if postId or postContent is null; the other references may be null.
     */
    public EditPostPayload(@Nullable String rootPostId,
                           @NotNull String postId,
                           @Nullable String postTitle,
                           @NotNull String postContent,
                           int threadType,
                           @Nullable SimpleThreadCategoryInfo threadInfo,
                           boolean isThread,
                           boolean isFromFab) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(postContent, "postContent");
        this.rootPostId = rootPostId;
        this.postId = postId;
        this.postTitle = postTitle;
        this.postContent = postContent;
        this.threadType = threadType;
        this.threadInfo = threadInfo;
        this.isThread = isThread;
        this.isFromFab = isFromFab;
    }

    @NotNull
    public final String getPostContent() {
        return postContent;
    }

    @NotNull
    public final String getPostId() {
        return postId;
    }

    @Nullable
    public final String getPostTitle() {
        return postTitle;
    }

    @Nullable
    public final String getRootPostId() {
        return rootPostId;
    }

    @Nullable
    public final SimpleThreadCategoryInfo getThreadInfo() {
        return threadInfo;
    }

    public final int getThreadType() {
        return threadType;
    }

    public final boolean isFromFab() {
        return isFromFab;
    }

    public final boolean isThread() {
        return isThread;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EditPostPayload)) {
            return false;
        } else {
            EditPostPayload payload = (EditPostPayload)other;
            if (!Intrinsics.areEqual(this.rootPostId, payload.rootPostId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.postId, payload.postId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.postTitle, payload.postTitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.postContent, payload.postContent)) {
                return false;
            } else if (this.threadType != payload.threadType) {
                return false;
            } else if (!Intrinsics.areEqual(this.threadInfo, payload.threadInfo)) {
                return false;
            } else if (this.isThread != payload.isThread) {
                return false;
            } else {
                return this.isFromFab == payload.isFromFab;
            }
        }
    }

    @Override
    public int hashCode() {
        String rootPostId = this.rootPostId;
        int titleHash = 0;
        int result = rootPostId != null ? rootPostId.hashCode() : 0;
        int postIdHash = this.postId.hashCode();
        String postTitle = this.postTitle;
        if (postTitle != null) {
            titleHash = postTitle.hashCode();
        }

        // This nested expression is the same fold applied to postId, title, content and
        // threadType, ending with one extra multiply by 31 so that threadInfo can be added next.
        result = ((((result * 31 + postIdHash) * 31 + titleHash) * 31 + this.postContent.hashCode()) * 31
                + this.threadType) * 31;
        SimpleThreadCategoryInfo threadInfo = this.threadInfo;
        result = (result + (threadInfo != null ? threadInfo.hashCode() : 0)) * 31;
        result = (result + Boolean.hashCode(this.isThread)) * 31;
        return result + Boolean.hashCode(this.isFromFab);
    }

    @Override
    @NotNull
    public String toString() {
        String rootPostId = this.rootPostId;
        String postId = this.postId;
        String postTitle = this.postTitle;
        String postContent = this.postContent;
        int threadType = this.threadType;
        SimpleThreadCategoryInfo threadInfo = this.threadInfo;
        boolean isThread = this.isThread;
        boolean isFromFab = this.isFromFab;
        StringBuilder builder = new StringBuilder();
        builder.append("EditPostPayload(rootPostId=");
        builder.append(rootPostId);
        builder.append(", postId=");
        builder.append(postId);
        builder.append(", postTitle=");
        builder.append(postTitle);
        builder.append(", postContent=");
        builder.append(postContent);
        builder.append(", threadType=");
        builder.append(threadType);
        builder.append(", threadInfo=");
        builder.append(threadInfo);
        builder.append(", isThread=");
        builder.append(isThread);
        builder.append(", isFromFab=");
        builder.append(isFromFab);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.rootPostId);
        out.writeString(this.postId);
        out.writeString(this.postTitle);
        out.writeString(this.postContent);
        out.writeInt(this.threadType);
        // writeParcelable stores the class name with the object, so readParcelable needs a class
        // loader that can find SimpleThreadCategoryInfo.
        out.writeParcelable(this.threadInfo, flags);
        out.writeInt(this.isThread ? 1 : 0);
        out.writeInt(this.isFromFab ? 1 : 0);
    }

    public static final class PayloadCreator implements Creator<EditPostPayload> {
        @Override
        @NotNull
        public final EditPostPayload createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new EditPostPayload(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    (SimpleThreadCategoryInfo)parcel.readParcelable(EditPostPayload.class.getClassLoader()),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
            );
        }

        @Override
        @NotNull
        public final EditPostPayload[] newArray(int size) {
            return new EditPostPayload[size];
        }
    }
}
