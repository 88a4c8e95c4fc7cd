/*
 * Immutable, parcelable value holding what the editor needs to edit a thread's opening post: the
 * EditPostPayload fields plus the gallery image URLs, their ratio, the video URL and the tag list.
 * Unlike EditPostPayload it does not override equals, hashCode or toString, so two instances are
 * equal only when they are the same object. writeToParcel and ThreadPayloadCreator must keep the
 * thirteen fields in the same order.
 */
package com.elbelia.forum.feature.editpost;

import android.os.Parcel;
import android.os.Parcelable;

import com.elbelia.forum.model.SimpleThreadCategoryInfo;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only postContent is required to be non-null; postId is nullable here, unlike in EditPostPayload.
 */
public final class EditThreadPayload implements Parcelable {

    @Nullable
    private final String rootPostId;
    @Nullable
    private final String postId;
    @Nullable
    private final String postTitle;
    @NotNull
    private final String postContent;
    private final int threadType;
    @Nullable
    private final SimpleThreadCategoryInfo threadInfo;
    /**
     * Ordered image URLs for image threads; null when none were supplied.
     */
    @Nullable
    private final ArrayList<String> threadImages;
    /**
     * Ratio values for the gallery images; EditPostActivity defaults each to 1 when the extra is
     * absent.
     */
    private final int imageRatioWidth;
    private final int imageRatioHeight;
    /**
     * Video URL for video threads; null otherwise.
     */
    @Nullable
    private final String threadVideo;
    @Nullable
    private final ArrayList<String> threadTags;
    private final boolean isThread;
    private final boolean isFromFab;

    @NotNull
    public static final Creator<EditThreadPayload> CREATOR = new ThreadPayloadCreator();

    /**
     * Throws only if postContent is null; both lists are stored as the given references.
     */
    public EditThreadPayload(@Nullable String rootPostId,
                             @Nullable String postId,
                             @Nullable String postTitle,
                             @NotNull String postContent,
                             int threadType,
                             @Nullable SimpleThreadCategoryInfo threadInfo,
                             @Nullable ArrayList<String> threadImages,
                             int imageRatioWidth,
                             int imageRatioHeight,
                             @Nullable String threadVideo,
                             @Nullable ArrayList<String> threadTags,
                             boolean isThread,
                             boolean isFromFab) {
        Intrinsics.checkNotNullParameter(postContent, "postContent");
        this.rootPostId = rootPostId;
        this.postId = postId;
        this.postTitle = postTitle;
        this.postContent = postContent;
        this.threadType = threadType;
        this.threadInfo = threadInfo;
        this.threadImages = threadImages;
        this.imageRatioWidth = imageRatioWidth;
        this.imageRatioHeight = imageRatioHeight;
        this.threadVideo = threadVideo;
        this.threadTags = threadTags;
        this.isThread = isThread;
        this.isFromFab = isFromFab;
    }

    public final int getImageRatioHeight() {
        return imageRatioHeight;
    }

    public final int getImageRatioWidth() {
        return imageRatioWidth;
    }

    @Nullable
    public final ArrayList<String> getThreadImages() {
        return threadImages;
    }

    @NotNull
    public final String getPostContent() {
        return postContent;
    }

    @Nullable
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
    public final ArrayList<String> getThreadTags() {
        return threadTags;
    }

    @Nullable
    public final SimpleThreadCategoryInfo getThreadInfo() {
        return threadInfo;
    }

    public final int getThreadType() {
        return threadType;
    }

    @Nullable
    public final String getThreadVideo() {
        return threadVideo;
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
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.rootPostId);
        out.writeString(this.postId);
        out.writeString(this.postTitle);
        out.writeString(this.postContent);
        out.writeInt(this.threadType);
        out.writeParcelable(this.threadInfo, flags);
        out.writeStringList(this.threadImages);
        out.writeInt(this.imageRatioWidth);
        out.writeInt(this.imageRatioHeight);
        out.writeString(this.threadVideo);
        out.writeStringList(this.threadTags);
        out.writeInt(this.isThread ? 1 : 0);
        out.writeInt(this.isFromFab ? 1 : 0);
    }

    public static final class ThreadPayloadCreator implements Creator<EditThreadPayload> {
        @Override
        @NotNull
        public final EditThreadPayload createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads back in write order. createStringArrayList returns null for a list written as
            // null, and each boolean is true for any nonzero int.
            return new EditThreadPayload(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    (SimpleThreadCategoryInfo)parcel.readParcelable(EditThreadPayload.class.getClassLoader()),
                    parcel.createStringArrayList(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0
            );
        }

        @Override
        @NotNull
        public final EditThreadPayload[] newArray(int size) {
            // Returns an array of the given size with every element null.
            return new EditThreadPayload[size];
        }
    }
}
