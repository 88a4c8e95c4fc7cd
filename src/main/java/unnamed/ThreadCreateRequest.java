/*
 * Holder of one saved thread draft in final fields. The full constructor checks id, threadType and
 * threadGenerationInfo for null and stores every other value as given, and the getters only read
 * them back. A second constructor, taking an int mask and a marker, handles default arguments and
 * forwards to the first. With no equals or hashCode of its own, two drafts with the same values
 * are different objects to equals and to hash-based collections.
 */
package unnamed;

import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.CommerceMeta;
import com.elbelia.forum.model.ThreadGenerationInfo;
import com.elbelia.forum.model.enums.ForumThreadType;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A saved thread draft as the drafts API answers it (users/current/thread-drafts), mapped from
 * ThreadDraftResponse by ThreadDraftMapperKt.
 */
public final class ThreadCreateRequest {
    @NotNull
    private final String id;
    @Nullable
    private final Category category;
    @Nullable
    private final String title;
    @Nullable
    private final String content;
    /**
     * Stored as handed in; no unit or range is checked here.
     */
    private final long lastUpdated;
    @Nullable
    private final List<String> tags;
    @Nullable
    private final List<String> topics;
    @Nullable
    private final String videoId;
    @Nullable
    private final String videoUrl;
    @Nullable
    private final List<String> images;
    /**
     * Width and height are not checked, so zero or a negative ratio passes through to
     * getRatioWidth and getRatioHeight.
     */
    private final int ratioWidth;
    private final int ratioHeight;
    @NotNull
    private final ForumThreadType threadType;
    @NotNull
    private final ThreadGenerationInfo threadGenerationInfo;
    /**
     * Both commerce fields may be null independently of threadType; nothing here ties them
     * together.
     */
    @Nullable
    private final CommerceStatus commerceStatus;
    @Nullable
    private final CommerceMeta commerceMeta;

    // Default-argument constructor: bit 128 of the mask means videoId was omitted
    public ThreadCreateRequest(String id, Category category, String title, String content, long lastUpdated, List<String> tags, List<String> topics, String videoId, String videoUrl, List<String> images, int ratioWidth, int ratioHeight, ForumThreadType threadType, ThreadGenerationInfo threadGenerationInfo, CommerceStatus commerceStatus, CommerceMeta commerceMeta, int mask, DefaultConstructorMarker marker) {
        // Only bit 7 of the mask is read. A mask of 129 still nulls just videoId and passes every
        // other argument, id included, unchanged. The marker argument is never read.
        this(id, category, title, content, lastUpdated, tags, topics, (mask & 128) != 0 ? null : videoId, videoUrl, images, ratioWidth, ratioHeight, threadType, threadGenerationInfo, commerceStatus, commerceMeta);
    }

    /**
     * The lists are stored by reference, so later changes to a caller's list show through getTags,
     * getTopics and getImages.
     */
    public ThreadCreateRequest(@NotNull String id, @Nullable Category category, @Nullable String title, @Nullable String content, long lastUpdated, @Nullable List<String> tags, @Nullable List<String> topics, @Nullable String videoId, @Nullable String videoUrl, @Nullable List<String> images, int ratioWidth, int ratioHeight, @NotNull ForumThreadType threadType, @NotNull ThreadGenerationInfo threadGenerationInfo, @Nullable CommerceStatus commerceStatus, @Nullable CommerceMeta commerceMeta) {
        // These three checks run before any field is assigned, so a null in any of them stops
        // construction and no half-built object is returned.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(threadType, "threadType");
        Intrinsics.checkNotNullParameter(threadGenerationInfo, "threadGenerationInfo");
        this.id = id;
        this.category = category;
        this.title = title;
        this.content = content;
        this.lastUpdated = lastUpdated;
        this.tags = tags;
        this.topics = topics;
        this.videoId = videoId;
        this.videoUrl = videoUrl;
        this.images = images;
        this.ratioWidth = ratioWidth;
        this.ratioHeight = ratioHeight;
        this.threadType = threadType;
        this.threadGenerationInfo = threadGenerationInfo;
        this.commerceStatus = commerceStatus;
        this.commerceMeta = commerceMeta;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final Category getCategory() {
        return this.category;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final String getContent() {
        return this.content;
    }

    public final long getLastUpdated() {
        return this.lastUpdated;
    }

    /**
     * Returns whatever was passed, so null and an empty list stay distinct for callers.
     */
    @Nullable
    public final List<String> getTags() {
        return this.tags;
    }

    @Nullable
    public final List<String> getTopics() {
        return this.topics;
    }

    /**
     * Null when the default-argument constructor was called with bit 7 set in the mask, whatever
     * videoId was passed there.
     */
    @Nullable
    public final String getVideoId() {
        return this.videoId;
    }

    @Nullable
    public final String getVideoUrl() {
        return this.videoUrl;
    }

    @Nullable
    public final List<String> getImages() {
        return this.images;
    }

    public final int getRatioWidth() {
        return this.ratioWidth;
    }

    public final int getRatioHeight() {
        return this.ratioHeight;
    }

    @NotNull
    public final ForumThreadType getThreadType() {
        return this.threadType;
    }

    @NotNull
    public final ThreadGenerationInfo getThreadGenerationInfo() {
        return this.threadGenerationInfo;
    }

    @Nullable
    public final CommerceStatus getCommerceStatus() {
        return this.commerceStatus;
    }

    @Nullable
    public final CommerceMeta getCommerceMeta() {
        return this.commerceMeta;
    }
}
