/*
 * Holds an image thread draft as one immutable object. The constructor takes eight values by
 * position, checks only title and images for null, and stores every argument as given. Each getter
 * returns the stored reference, so the lists stay the caller's own instances and a later change to
 * one shows through the form. Empty strings or lists are not rejected.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Draft request for an image thread (UserRepository.createImageThreadDraft; the create-thread
 * screen builds it): title and images are required, every other field may be null.
 */
public final class CreateThreadForm {
    @NotNull
    private final String title;
    @NotNull
    private final List<String> images;
    @Nullable
    private final String description;
    @Nullable
    private final String communityId;
    @Nullable
    private final String draftId;
    /**
     * Null when no ratio was chosen, and no default is applied here.
     */
    @Nullable
    private final AspectRatio aspectRatio;
    /**
     * Kept exactly as passed, so a null list and an empty list remain distinct for whoever reads
     * the form.
     */
    @Nullable
    private final List<String> threadTags;
    @Nullable
    private final List<String> topics;

    /**
     * title and images are checked below, and the other six arguments may be null. threadTags and
     * topics are both List<String> and adjacent, so swapping them still compiles and stores each
     * in the other's field.
     */
    public CreateThreadForm(@NotNull String title, @NotNull List<String> images, @Nullable String description, @Nullable String communityId, @Nullable String draftId, @Nullable AspectRatio aspectRatio, @Nullable List<String> threadTags, @Nullable List<String> topics) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(images, "images");
        this.title = title;
        this.images = images;
        this.description = description;
        this.communityId = communityId;
        this.draftId = draftId;
        this.aspectRatio = aspectRatio;
        this.threadTags = threadTags;
        this.topics = topics;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    public final List<String> getImages() {
        return this.images;
    }

    @Nullable
    public final String getDescription() {
        return this.description;
    }

    @Nullable
    public final String getCommunityId() {
        return this.communityId;
    }

    @Nullable
    public final String getDraftId() {
        return this.draftId;
    }

    @Nullable
    public final AspectRatio getAspectRatio() {
        return this.aspectRatio;
    }

    @Nullable
    public final List<String> getThreadTags() {
        return this.threadTags;
    }

    @Nullable
    public final List<String> getTopics() {
        return this.topics;
    }
}
