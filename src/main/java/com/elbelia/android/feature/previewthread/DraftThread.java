/*
 * Holds a thread draft (optional title, description, image list, width and height ratio, optional
 * video URL and tags) in final fields and lets it travel between Android components as a
 * Parcelable. writeToParcel and DraftThreadCreator must agree on field order: title, description,
 * images, ratio width, ratio height, video URL, tags. If one side is reordered without the other,
 * values land in the wrong fields. equals and hashCode both cover all seven fields, so drafts with
 * the same content compare and hash alike.
 */
package com.elbelia.android.feature.previewthread;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DraftThread implements Parcelable {

    @Nullable
    private final String title;
    @NotNull
    private final String description;
    @NotNull
    private final List<String> images;
    private final int ratioWidth;
    private final int ratioHeight;
    @Nullable
    private final String videoUrl;
    @NotNull
    private final List<String> tags;

    public DraftThread(@Nullable String title, @NotNull String description, @NotNull List<String> images,
            int ratioWidth, int ratioHeight, @Nullable String videoUrl, @NotNull List<String> tags) {

        this.title = title;
        this.description = description;
        this.images = images;
        this.ratioWidth = ratioWidth;
        this.ratioHeight = ratioHeight;
        this.videoUrl = videoUrl;
        this.tags = tags;
    }

    @NotNull
    public String getDescription() {
        return description;
    }

    @NotNull
    public List<String> getImages() {
        return images;
    }

    public int getRatioHeight() {
        return ratioHeight;
    }

    public int getRatioWidth() {
        return ratioWidth;
    }

    @NotNull
    public List<String> getTags() {
        return tags;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public String getVideoUrl() {
        return videoUrl;
    }

    // Default-arguments constructor: each set bit in mask replaces that parameter with its default value.
    public DraftThread(String title, String description, List<String> images, int ratioWidth, int ratioHeight,
            String videoUrl, List<String> tags, int mask, DefaultConstructorMarker marker) {
        // Mask bits follow parameter positions: 1 sets title to null, 4 sets images to an empty
        // list, 8 and 0x10 set width and height to 1, 0x20 sets videoUrl to null and 0x40 sets
        // tags to an empty list. Description has no default bit and is always taken as passed. For
        // example, mask 0x18 gives a 1:1 ratio whatever width and height were passed.
        this((mask & 1) != 0 ? null : title, description,
                (mask & 4) != 0 ? CollectionsKt.<String>emptyList() : images,
                (mask & 8) != 0 ? 1 : ratioWidth, (mask & 0x10) != 0 ? 1 : ratioHeight,
                (mask & 0x20) != 0 ? null : videoUrl,
                (mask & 0x40) != 0 ? CollectionsKt.<String>emptyList() : tags);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DraftThread)) {
            return false;
        }
        DraftThread thread = (DraftThread) other;
        // Intrinsics.areEqual is null-safe, so two drafts that both have a null title or a null
        // videoUrl count as equal on that field.
        if (!Intrinsics.areEqual(title, thread.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, thread.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(images, thread.images)) {
            return false;
        }
        if (ratioWidth != thread.ratioWidth) {
            return false;
        }
        if (ratioHeight != thread.ratioHeight) {
            return false;
        }
        if (!Intrinsics.areEqual(videoUrl, thread.videoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(tags, thread.tags)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A base-31 polynomial over the fields in declaration order, where a null title or
        // videoUrl contributes 0. Equal drafts therefore always hash alike.
        int result = (((((title == null ? 0 : title.hashCode()) * 31 + description.hashCode()) * 31
                + images.hashCode()) * 31 + ratioWidth) * 31 + ratioHeight) * 31;
        return (result + (videoUrl != null ? videoUrl.hashCode() : 0)) * 31 + tags.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "DraftThread(title=" + title + ", description=" + description + ", images=" + images
                + ", ratioWidth=" + ratioWidth + ", ratioHeight=" + ratioHeight + ", videoUrl=" + videoUrl
                + ", tags=" + tags + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        // The write order here is the contract that createFromParcel reads back position by
        // position.
        out.writeString(title);
        out.writeString(description);
        out.writeStringList(images);
        out.writeInt(ratioWidth);
        out.writeInt(ratioHeight);
        out.writeString(videoUrl);
        out.writeStringList(tags);
    }

    @NotNull
    public static final Parcelable.Creator<DraftThread> CREATOR = new DraftThreadCreator();

    public static final class DraftThreadCreator implements Parcelable.Creator<DraftThread> {
        @NotNull
        @Override
        public DraftThread createFromParcel(@NotNull Parcel parcel) {
            // Arguments are read in the same order writeToParcel wrote them. Both lists come back
            // as new ArrayList instances built by createStringArrayList.
            return new DraftThread(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.createStringArrayList()
            );
        }

        @NotNull
        @Override
        public DraftThread[] newArray(int size) {
            // Returns an array of nulls for the framework to fill when it unparcels arrays.
            return new DraftThread[size];
        }
    }
}
