/*
 * Immutable value carrying the inputs for saving a text thread draft. The title and description
 * are required. The community, draft id, tag and topic lists, and the request id and hash pairs
 * for title and content are optional. Getters return each field unchanged, and equals, hashCode
 * and toString all cover the same ten fields.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class SaveTextThreadDraftForm {
    @NotNull
    private final String title;
    @NotNull
    private final String description;
    @Nullable
    private final String communityId;
    @Nullable
    private final String draftId;
    /**
     * Null and an empty list are distinct values here: they compare unequal in equals, and they
     * hash as 0 versus the empty list's own hash.
     */
    @Nullable
    private final List<String> threadTags;
    @Nullable
    private final List<String> topics;
    /**
     * Each request id sits beside its matching hash field, but the class never checks that the two
     * are set together.
     */
    @Nullable
    private final String titleRequestId;
    @Nullable
    private final String titleHash;
    @Nullable
    private final String contentRequestId;
    @Nullable
    private final String contentHash;

    /**
     * Only title and description are null-checked; every other argument is stored as given. The
     * lists are kept by reference rather than copied, so later changes to a caller's list show
     * through the getters and alter equals and hashCode.
     */
    public SaveTextThreadDraftForm(@NotNull String title, @NotNull String description, @Nullable String communityId, @Nullable String draftId, @Nullable List<String> threadTags, @Nullable List<String> topics, @Nullable String titleRequestId, @Nullable String titleHash, @Nullable String contentRequestId, @Nullable String contentHash) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.title = title;
        this.description = description;
        this.communityId = communityId;
        this.draftId = draftId;
        this.threadTags = threadTags;
        this.topics = topics;
        this.titleRequestId = titleRequestId;
        this.titleHash = titleHash;
        this.contentRequestId = contentRequestId;
        this.contentHash = contentHash;
    }

    @Nullable
    public final String getCommunityId() {
        return this.communityId;
    }

    @Nullable
    public final String getContentHash() {
        return this.contentHash;
    }

    @Nullable
    public final String getContentRequestId() {
        return this.contentRequestId;
    }

    @NotNull
    public final String getDescription() {
        return this.description;
    }

    @Nullable
    public final String getDraftId() {
        return this.draftId;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SaveTextThreadDraftForm)) {
            return false;
        } else {
            SaveTextThreadDraftForm that = (SaveTextThreadDraftForm)other;
            // Fields are compared in declaration order and the first mismatch returns false;
            // Intrinsics.areEqual treats two nulls as equal and null against non-null as unequal.
            if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, that.description)) {
                return false;
            } else if (!Intrinsics.areEqual(this.communityId, that.communityId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.draftId, that.draftId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.threadTags, that.threadTags)) {
                return false;
            } else if (!Intrinsics.areEqual(this.topics, that.topics)) {
                return false;
            } else if (!Intrinsics.areEqual(this.titleRequestId, that.titleRequestId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.titleHash, that.titleHash)) {
                return false;
            } else if (!Intrinsics.areEqual(this.contentRequestId, that.contentRequestId)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.contentHash, that.contentHash);
            }
        }
    }

    @Nullable
    public final List<String> getThreadTags() {
        return this.threadTags;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final String getTitleHash() {
        return this.titleHash;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 in the same order equals uses, with 0 for each null
        // field, so equal forms always hash alike; int overflow simply wraps.
        int result = this.title.hashCode();
        result = result * 31 + this.description.hashCode();
        String text = this.communityId;
        int lastHash = 0;
        int hash = result * 31 + (text == null ? 0 : text.hashCode());
        text = this.draftId;
        hash = hash * 31 + (text == null ? 0 : text.hashCode());
        List<String> list = this.threadTags;
        hash = hash * 31 + (list == null ? 0 : list.hashCode());
        list = this.topics;
        hash = hash * 31 + (list == null ? 0 : list.hashCode());
        text = this.titleRequestId;
        hash = hash * 31 + (text == null ? 0 : text.hashCode());
        text = this.titleHash;
        hash = hash * 31 + (text == null ? 0 : text.hashCode());
        text = this.contentRequestId;
        hash = hash * 31 + (text == null ? 0 : text.hashCode());
        text = this.contentHash;
        // The last field goes through separate steps but follows the same pattern, e.g. a null
        // contentHash leaves the result as hash * 31.
        int scaled = hash * 31;
        if (text != null) {
            lastHash = text.hashCode();
        }

        int combined = scaled + lastHash;
        return combined;
    }

    @Nullable
    public final String getTitleRequestId() {
        return this.titleRequestId;
    }

    @Nullable
    public final List<String> getTopics() {
        return this.topics;
    }

    @Override
    @NotNull
    public String toString() {
        String title = this.title;
        String description = this.description;
        String communityId = this.communityId;
        String draftId = this.draftId;
        List<String> threadTags = this.threadTags;
        List<String> topics = this.topics;
        String titleRequestId = this.titleRequestId;
        String titleHash = this.titleHash;
        String contentRequestId = this.contentRequestId;
        String contentHash = this.contentHash;
        // Prints every field, with null ones shown as null and lists shown through their own
        // toString.
        return "SaveTextThreadDraftForm(title=" + title + ", description=" + description + ", communityId=" + communityId + ", draftId=" + draftId + ", threadTags=" + threadTags + ", topics=" + topics + ", titleRequestId=" + titleRequestId + ", titleHash=" + titleHash + ", contentRequestId=" + contentRequestId + ", contentHash=" + contentHash + ")";
    }
}
