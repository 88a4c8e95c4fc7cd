/*
 * Holds one channel payload read by Gson: recommended threads, a top creator, hot topics and
 * community lists. Gson maps the JSON keys named in the SerializedName annotations onto these
 * fields. Equality, hashing and toString all go over the same four fields in the same order, so
 * two instances with equal fields are equal and hash alike.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.HotTopic;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelMiscellaneousContent {

    @SerializedName("b")
    @Nullable
    private final List<ForumThread> recommendedThreads;

    @SerializedName("c")
    @Nullable
    private final TopCreator topCreator;

    /**
     * Declared not null and checked in the constructor, but hashCode still guards it against null.
     */
    @SerializedName("d")
    @NotNull
    private final List<HotTopic> hotTopics;

    @SerializedName("h")
    @Nullable
    private final List<Category> communityLists;

    @Nullable
    public final List<Category> getCommunityLists() {
        return this.communityLists;
    }

    /**
     * Folds the field hashes with a multiplier of 31, a null field counting as 0. With null
     * threads, null creator, an empty hot-topic list (hash 1) and null communities:
     * ((0*31+0)*31+1)*31+0 = 31.
     */
    @Override
    public int hashCode() {
        List<ForumThread> list = this.recommendedThreads;
        int hash = (list == null ? 0 : list.hashCode()) * 31;
        TopCreator topCreator = this.topCreator;
        List<HotTopic> hotTopics = this.hotTopics;
        int hash2 = (((hash + (topCreator == null ? 0 : topCreator.hashCode())) * 31) + (hotTopics == null ? 0 : hotTopics.hashCode())) * 31;
        List<Category> list2 = this.communityLists;
        return hash2 + (list2 != null ? list2.hashCode() : 0);
    }

    @Override
    @NotNull
    public String toString() {
        List<ForumThread> list = this.recommendedThreads;
        TopCreator topCreator = this.topCreator;
        List<HotTopic> list2 = this.hotTopics;
        List<Category> list3 = this.communityLists;
        StringBuilder sb = new StringBuilder();
        sb.append("ChannelMiscellaneousContent(recommendedThreads=");
        sb.append(list);
        sb.append(", topCreator=");
        sb.append(topCreator);
        sb.append(", hotTopics=");
        sb.append(list2);
        sb.append(", communityLists=");
        sb.append(list3);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Compares the four fields with a null-aware equality check, so two null fields count as
     * equal.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelMiscellaneousContent)) {
            return false;
        }
        ChannelMiscellaneousContent channelMiscellaneousContent = (ChannelMiscellaneousContent) other;
        return Intrinsics.areEqual(this.recommendedThreads, channelMiscellaneousContent.recommendedThreads) && Intrinsics.areEqual(this.topCreator, channelMiscellaneousContent.topCreator) && Intrinsics.areEqual(this.hotTopics, channelMiscellaneousContent.hotTopics) && Intrinsics.areEqual(this.communityLists, channelMiscellaneousContent.communityLists);
    }

    /**
     * Throws on a null hotTopics list; the other three arguments may be null.
     */
    public ChannelMiscellaneousContent(@Nullable List<ForumThread> recommendedThreads, @Nullable TopCreator topCreator, @NotNull List<HotTopic> hotTopics, @Nullable List<Category> communityLists) {
        Intrinsics.checkNotNullParameter(hotTopics, "hotTopics");
        this.recommendedThreads = recommendedThreads;
        this.topCreator = topCreator;
        this.hotTopics = hotTopics;
        this.communityLists = communityLists;
    }
}
