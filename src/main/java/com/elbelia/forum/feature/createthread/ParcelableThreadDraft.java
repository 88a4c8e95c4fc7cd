/*
 * Holds a mutable draft of a forum thread (text, category, tags, video, images, aspect ratio,
 * event flag, generation info and commerce data) that can be passed through an Android Parcel.
 * Editors change it in place through the setters. The copy methods build new drafts that share the
 * same list objects. equals and hashCode cover all fifteen fields, while isDifferent skips thread
 * type and commerce status so it can detect user edits. writeToParcel and Creator.createFromParcel
 * must stay in the same field order with the same null markers, or a draft read back from a Parcel
 * gets shifted values.
 */
package com.elbelia.forum.feature.createthread;

import android.os.Parcel;
import android.os.Parcelable;

import com.elbelia.forum.model.CommerceMeta;
import com.elbelia.forum.model.SimpleCategory;
import com.elbelia.forum.model.ThreadGenerationInfo;
import com.elbelia.forum.model.enums.ForumThreadType;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import unnamed.CommerceStatus;

public final class ParcelableThreadDraft implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<ParcelableThreadDraft> CREATOR = new Creator();
    @Nullable
    private String id;
    @NotNull
    private String content;
    @Nullable
    private SimpleCategory category;
    @NotNull
    private String title;
    @NotNull
    private List<String> tags;
    @NotNull
    private String videoId;
    @NotNull
    private String videoUrl;
    @NotNull
    private List<String> images;
    @NotNull
    private ForumThreadType threadType;
    /**
     * Nullable, so it is parcelled with a presence flag before the value; null and 0 stay distinct
     * after a round trip.
     */
    @Nullable
    private Integer ratioWidth;
    @Nullable
    private Integer ratioHeight;
    private boolean isCreateEvent;
    @NotNull
    private ThreadGenerationInfo threadGenerationInfo;
    @Nullable
    private CommerceMeta commerceMeta;
    /**
     * Parcelled by enum constant name, not ordinal, behind a presence flag.
     */
    @Nullable
    private CommerceStatus commerceStatus;

    public ParcelableThreadDraft(@Nullable String id, @NotNull String content, @Nullable SimpleCategory category,
            @NotNull String title, @NotNull List<String> tags, @NotNull String videoId, @NotNull String videoUrl,
            @NotNull List<String> images, @NotNull ForumThreadType threadType, @Nullable Integer ratioWidth,
            @Nullable Integer ratioHeight, boolean isCreateEvent, @NotNull ThreadGenerationInfo threadGenerationInfo,
            @Nullable CommerceMeta commerceMeta, @Nullable CommerceStatus commerceStatus) {
        // Only the parameters marked @NotNull are checked; id, category, the ratios and the
        // commerce values may be null.
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(threadType, "threadType");
        Intrinsics.checkNotNullParameter(threadGenerationInfo, "threadGenerationInfo");
        this.id = id;
        this.content = content;
        this.category = category;
        this.title = title;
        this.tags = tags;
        this.videoId = videoId;
        this.videoUrl = videoUrl;
        this.images = images;
        this.threadType = threadType;
        this.ratioWidth = ratioWidth;
        this.ratioHeight = ratioHeight;
        this.isCreateEvent = isCreateEvent;
        this.threadGenerationInfo = threadGenerationInfo;
        this.commerceMeta = commerceMeta;
        this.commerceStatus = commerceStatus;
    }

    /**
     * Copies the draft, taking each value from {@code draft} where its bit in {@code mask} is set.
     */
    public static ParcelableThreadDraft copy$default(ParcelableThreadDraft draft, String id, String content,
            SimpleCategory category, String title, List<String> tags, String videoId, String videoUrl,
            List<String> images, ForumThreadType threadType, Integer ratioWidth, Integer ratioHeight,
            boolean isCreateEvent, ThreadGenerationInfo threadGenerationInfo, CommerceMeta commerceMeta,
            CommerceStatus commerceStatus, int mask, Object unused) {
        // Bit n of mask stands for the n-th parameter counted from zero (id is 0x1, commerceStatus
        // is 0x4000). For example, mask 0x9 keeps this draft's id and title and takes every other
        // value from the arguments. The trailing Object is never read.
        return draft.copy((mask & 1) != 0 ? draft.id : id, (mask & 2) != 0 ? draft.content : content,
                (mask & 4) != 0 ? draft.category : category, (mask & 8) != 0 ? draft.title : title,
                (mask & 0x10) != 0 ? draft.tags : tags, (mask & 0x20) != 0 ? draft.videoId : videoId,
                (mask & 0x40) != 0 ? draft.videoUrl : videoUrl, (mask & 0x80) != 0 ? draft.images : images,
                (mask & 0x100) != 0 ? draft.threadType : threadType,
                (mask & 0x200) != 0 ? draft.ratioWidth : ratioWidth,
                (mask & 0x400) != 0 ? draft.ratioHeight : ratioHeight,
                (mask & 0x800) != 0 ? draft.isCreateEvent : isCreateEvent,
                (mask & 0x1000) != 0 ? draft.threadGenerationInfo : threadGenerationInfo,
                (mask & 0x2000) != 0 ? draft.commerceMeta : commerceMeta,
                (mask & 0x4000) != 0 ? draft.commerceStatus : commerceStatus);
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through this
     * draft.
     */
    public final void setImages(@NotNull List<String> images) {
        Intrinsics.checkNotNullParameter(images, "<set-?>");
        this.images = images;
    }

    public final void setRatioHeight(@Nullable Integer ratioHeight) {
        this.ratioHeight = ratioHeight;
    }

    public final void setRatioWidth(@Nullable Integer ratioWidth) {
        this.ratioWidth = ratioWidth;
    }

    public final void setTags(@NotNull List<String> tags) {
        Intrinsics.checkNotNullParameter(tags, "<set-?>");
        this.tags = tags;
    }

    public final void setThreadGenerationInfo(@NotNull ThreadGenerationInfo threadGenerationInfo) {
        Intrinsics.checkNotNullParameter(threadGenerationInfo, "<set-?>");
        this.threadGenerationInfo = threadGenerationInfo;
    }

    public final void setThreadType(@NotNull ForumThreadType threadType) {
        Intrinsics.checkNotNullParameter(threadType, "<set-?>");
        this.threadType = threadType;
    }

    public final void setTitle(@NotNull String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    public final void setVideoId(@NotNull String videoId) {
        Intrinsics.checkNotNullParameter(videoId, "<set-?>");
        this.videoId = videoId;
    }

    public final void setVideoUrl(@NotNull String videoUrl) {
        Intrinsics.checkNotNullParameter(videoUrl, "<set-?>");
        this.videoUrl = videoUrl;
    }

    /**
     * Copies the draft with every value kept, as the data class's copy() with no arguments; the
     * lists are the same objects as in this draft.
     */
    @NotNull
    public final ParcelableThreadDraft copy() {
        return copy(id, content, category, title, tags, videoId, videoUrl, images, threadType, ratioWidth,
                ratioHeight, isCreateEvent, threadGenerationInfo, commerceMeta, commerceStatus);
    }

    @NotNull
    public final ParcelableThreadDraft copy(@Nullable String id, @NotNull String content,
            @Nullable SimpleCategory category, @NotNull String title, @NotNull List<String> tags,
            @NotNull String videoId, @NotNull String videoUrl, @NotNull List<String> images,
            @NotNull ForumThreadType threadType, @Nullable Integer ratioWidth, @Nullable Integer ratioHeight,
            boolean isCreateEvent, @NotNull ThreadGenerationInfo threadGenerationInfo,
            @Nullable CommerceMeta commerceMeta, @Nullable CommerceStatus commerceStatus) {
        // Runs the same non-null checks as the constructor, so a copy can never hold null where a
        // getter promises non-null.
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        Intrinsics.checkNotNullParameter(images, "images");
        Intrinsics.checkNotNullParameter(threadType, "threadType");
        Intrinsics.checkNotNullParameter(threadGenerationInfo, "threadGenerationInfo");
        return new ParcelableThreadDraft(id, content, category, title, tags, videoId, videoUrl, images, threadType,
                ratioWidth, ratioHeight, isCreateEvent, threadGenerationInfo, commerceMeta, commerceStatus);
    }

    @Nullable
    public final SimpleCategory getCategory() {
        return category;
    }

    @Nullable
    public final CommerceMeta getCommerceMeta() {
        return commerceMeta;
    }

    @Nullable
    public final CommerceStatus getCommerceStatus() {
        return commerceStatus;
    }

    @NotNull
    public final String getContent() {
        return content;
    }

    @Nullable
    public final String getId() {
        return id;
    }

    /**
     * Returns the stored list itself, not a snapshot.
     */
    @NotNull
    public final List<String> getImages() {
        return images;
    }

    @Nullable
    public final Integer getRatioHeight() {
        return ratioHeight;
    }

    @Nullable
    public final Integer getRatioWidth() {
        return ratioWidth;
    }

    @NotNull
    public final List<String> getTags() {
        return tags;
    }

    @NotNull
    public final ThreadGenerationInfo getThreadGenerationInfo() {
        return threadGenerationInfo;
    }

    @NotNull
    public final ForumThreadType getThreadType() {
        return threadType;
    }

    @NotNull
    public final String getTitle() {
        return title;
    }

    @NotNull
    public final String getVideoId() {
        return videoId;
    }

    @NotNull
    public final String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Compares the editable content of two drafts; thread type and commerce status are not considered.
     */
    public final boolean isDifferent(@NotNull ParcelableThreadDraft other) {
        // Checks the fields in declaration order and returns true at the first mismatch. Lists are
        // compared with List.equals, so the same images in a different order count as different.
        Intrinsics.checkNotNullParameter(other, "other");
        if (!Intrinsics.areEqual(id, other.id)) {
            return true;
        }
        if (!Intrinsics.areEqual(content, other.content)) {
            return true;
        }
        if (!Intrinsics.areEqual(category, other.category)) {
            return true;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return true;
        }
        if (!Intrinsics.areEqual(tags, other.tags)) {
            return true;
        }
        if (!Intrinsics.areEqual(videoId, other.videoId)) {
            return true;
        }
        if (!Intrinsics.areEqual(videoUrl, other.videoUrl)) {
            return true;
        }
        if (!Intrinsics.areEqual(images, other.images)) {
            return true;
        }
        if (!Intrinsics.areEqual(ratioWidth, other.ratioWidth)) {
            return true;
        }
        if (!Intrinsics.areEqual(ratioHeight, other.ratioHeight)) {
            return true;
        }
        // Compared directly because it is a primitive boolean.
        if (isCreateEvent != other.isCreateEvent) {
            return true;
        }
        if (!Intrinsics.areEqual(threadGenerationInfo, other.threadGenerationInfo)) {
            return true;
        }
        // With every earlier field equal, the result depends only on commerceMeta; an equal
        // commerceMeta means no difference.
        return !Intrinsics.areEqual(commerceMeta, other.commerceMeta);
    }

    public final boolean isCreateEvent() {
        return isCreateEvent;
    }

    public final void setCategory(@Nullable SimpleCategory category) {
        this.category = category;
    }

    public final void setCommerceMeta(@Nullable CommerceMeta commerceMeta) {
        this.commerceMeta = commerceMeta;
    }

    public final void setCommerceStatus(@Nullable CommerceStatus commerceStatus) {
        this.commerceStatus = commerceStatus;
    }

    public final void setContent(@NotNull String content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    public final void setCreateEvent(boolean isCreateEvent) {
        this.isCreateEvent = isCreateEvent;
    }

    public final void setId(@Nullable String id) {
        this.id = id;
    }

    /**
     * Fills in default values for every parameter whose bit in {@code mask} is set.
     */
    public ParcelableThreadDraft(String id, String content, SimpleCategory category, String title, List<String> tags,
            String videoId, String videoUrl, List<String> images, ForumThreadType threadType, Integer ratioWidth,
            Integer ratioHeight, boolean isCreateEvent, ThreadGenerationInfo threadGenerationInfo,
            CommerceMeta commerceMeta, CommerceStatus commerceStatus, int mask, DefaultConstructorMarker marker) {
        // Bits 0x1 (id), 0x4 (category), 0x100 (threadType) and 0x1000 (threadGenerationInfo) have
        // no default, so those arguments always pass through unchanged. For example, mask 0x90
        // replaces tags and images with empty lists and keeps every other argument.
        this(id, (mask & 2) != 0 ? "" : content, category, (mask & 8) != 0 ? "" : title,
                (mask & 0x10) != 0 ? CollectionsKt.emptyList() : tags, (mask & 0x20) != 0 ? "" : videoId,
                (mask & 0x40) != 0 ? "" : videoUrl, (mask & 0x80) != 0 ? CollectionsKt.emptyList() : images,
                threadType, (mask & 0x200) != 0 ? null : ratioWidth, (mask & 0x400) != 0 ? null : ratioHeight,
                (mask & 0x800) != 0 ? false : isCreateEvent, threadGenerationInfo,
                (mask & 0x2000) != 0 ? null : commerceMeta, (mask & 0x4000) != 0 ? null : commerceStatus);
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcelled data holds no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        // A draft always equals itself, which skips all field checks for the same reference.
        if (this == o) {
            return true;
        }
        if (!(o instanceof ParcelableThreadDraft)) {
            return false;
        }
        ParcelableThreadDraft draft = (ParcelableThreadDraft) o;
        if (!Intrinsics.areEqual(id, draft.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(content, draft.content)) {
            return false;
        }
        if (!Intrinsics.areEqual(category, draft.category)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, draft.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(tags, draft.tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(videoId, draft.videoId)) {
            return false;
        }
        if (!Intrinsics.areEqual(videoUrl, draft.videoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(images, draft.images)) {
            return false;
        }
        // threadType and commerceStatus are compared by reference here, while the other object
        // fields use equals.
        if (threadType != draft.threadType) {
            return false;
        }
        if (!Intrinsics.areEqual(ratioWidth, draft.ratioWidth)) {
            return false;
        }
        if (!Intrinsics.areEqual(ratioHeight, draft.ratioHeight)) {
            return false;
        }
        if (isCreateEvent != draft.isCreateEvent) {
            return false;
        }
        if (!Intrinsics.areEqual(threadGenerationInfo, draft.threadGenerationInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(commerceMeta, draft.commerceMeta)) {
            return false;
        }
        return commerceStatus == draft.commerceStatus;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // Follows the usual 31-multiplier chain: each step computes result * 31 + fieldHash, in
        // the same field order as equals. Null fields add 0, so drafts that are equal under equals
        // get equal hashes.
        int result = ((id == null ? 0 : id.hashCode()) * 31 + content.hashCode()) * 31;
        SimpleCategory category = this.category;
        int result1 = (((((((result + (category == null ? 0 : category.hashCode())) * 31 + title.hashCode()) * 31
                + tags.hashCode()) * 31 + videoId.hashCode()) * 31 + videoUrl.hashCode()) * 31 + images.hashCode())
                * 31 + threadType.hashCode()) * 31;
        Integer ratioWidth = this.ratioWidth;
        int result2 = (result1 + (ratioWidth == null ? 0 : ratioWidth.hashCode())) * 31;
        Integer ratioHeight = this.ratioHeight;
        int result3 = (((result2 + (ratioHeight == null ? 0 : ratioHeight.hashCode())) * 31
                + Boolean.hashCode(isCreateEvent)) * 31 + threadGenerationInfo.hashCode()) * 31;
        CommerceMeta commerceMeta = this.commerceMeta;
        int result4 = (result3 + (commerceMeta == null ? 0 : commerceMeta.hashCode())) * 31;
        CommerceStatus commerceStatus = this.commerceStatus;
        return result4 + (commerceStatus != null ? commerceStatus.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        // Lists every field, including content and commerce data, in declaration order.
        return "ParcelableThreadDraft(id=" + id + ", content=" + content + ", category=" + category + ", title="
                + title + ", tags=" + tags + ", videoId=" + videoId + ", videoUrl=" + videoUrl + ", images=" + images
                + ", threadType=" + threadType + ", ratioWidth=" + ratioWidth + ", ratioHeight=" + ratioHeight
                + ", isCreateEvent=" + isCreateEvent + ", threadGenerationInfo=" + threadGenerationInfo
                + ", commerceMeta=" + commerceMeta + ", commerceStatus=" + commerceStatus + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        // The write order below is the read order in Creator.createFromParcel; adding, removing or
        // moving a field requires the same change there.
        Intrinsics.checkNotNullParameter(out, "out");
        // writeString accepts null, so a draft without an id parcels without a flag.
        out.writeString(id);
        out.writeString(content);
        // writeParcelable records null itself, which covers a missing category or commerceMeta.
        out.writeParcelable(category, flags);
        out.writeString(title);
        out.writeStringList(tags);
        out.writeString(videoId);
        out.writeString(videoUrl);
        out.writeStringList(images);
        out.writeParcelable(threadType, flags);
        Integer ratioWidth = this.ratioWidth;
        // A null ratio writes only 0; a set ratio such as 16 writes 1 and then 16, so the reader
        // must check the flag before reading a value.
        if (ratioWidth == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(ratioWidth);
        }
        Integer ratioHeight = this.ratioHeight;
        if (ratioHeight == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(ratioHeight);
        }
        // The boolean is stored as an int, 1 for true and 0 for false.
        out.writeInt(isCreateEvent ? 1 : 0);
        out.writeParcelable(threadGenerationInfo, flags);
        out.writeParcelable(commerceMeta, flags);
        CommerceStatus commerceStatus = this.commerceStatus;
        if (commerceStatus == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // Writing the name keeps the value readable by CommerceStatus.valueOf on the other
            // side.
            out.writeString(commerceStatus.name());
        }
    }

    public static final class Creator implements Parcelable.Creator<ParcelableThreadDraft> {
        @Override
        @NotNull
        public final ParcelableThreadDraft createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads happen in constructor parameter
            // order, which matches the write order. In each ternary the flag int is read before
            // the value int, so a 0 flag consumes one int and a 1 flag consumes two.
            return new ParcelableThreadDraft(parcel.readString(), parcel.readString(),
                    (SimpleCategory) parcel.readParcelable(ParcelableThreadDraft.class.getClassLoader()),
                    parcel.readString(), parcel.createStringArrayList(), parcel.readString(), parcel.readString(),
                    parcel.createStringArrayList(),
                    (ForumThreadType) parcel.readParcelable(ParcelableThreadDraft.class.getClassLoader()),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() != 0,
                    (ThreadGenerationInfo) parcel.readParcelable(ParcelableThreadDraft.class.getClassLoader()),
                    (CommerceMeta) parcel.readParcelable(ParcelableThreadDraft.class.getClassLoader()),
                    parcel.readInt() == 0 ? null : CommerceStatus.valueOf(parcel.readString()));
        }

        @Override
        @NotNull
        public final ParcelableThreadDraft[] newArray(int size) {
            // Elements start as null, as Parcelable.Creator arrays are filled later by the caller.
            return new ParcelableThreadDraft[size];
        }
    }
}
