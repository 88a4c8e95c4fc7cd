/*
 * Holds the six sections of one channel page as an immutable value: hot thread items, a single
 * hot-topics item, creators, two category lists and video threads. The constructor rejects any
 * null argument and the getters hand back the stored references. equals, hashCode and toString all
 * cover the same six fields, so two streams with equal sections compare, hash and print alike.
 */
package unnamed;

import com.elbelia.forum.feature.home.hotthread.ChannelContentVm;
import com.elbelia.forum.model.Category;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelStream {

    @NotNull
    private final List<ChannelContentVm> hotThreads;
    @NotNull
    private final ChannelContentVm hotTopics;
    @NotNull
    private final List<Creator> creators;
    @NotNull
    private final List<Category> communityLists;
    @NotNull
    private final List<Category> popularCommunities;
    @NotNull
    private final List<ForumThread> popularVideoThreads;

    /**
     * Each argument goes through Intrinsics.checkNotNullParameter, which throws naming the
     * parameter, before any field is set. The lists are kept as the given references, so later
     * changes to a caller's list show through the getters.
     */
    public ChannelStream(@NotNull List<ChannelContentVm> hotThreads, @NotNull ChannelContentVm hotTopics, @NotNull List<Creator> creators, @NotNull List<Category> communityLists, @NotNull List<Category> popularCommunities, @NotNull List<ForumThread> popularVideoThreads) {
        Intrinsics.checkNotNullParameter(hotThreads, "hotThreads");
        Intrinsics.checkNotNullParameter(hotTopics, "hotTopics");
        Intrinsics.checkNotNullParameter(creators, "creators");
        Intrinsics.checkNotNullParameter(communityLists, "communityLists");
        Intrinsics.checkNotNullParameter(popularCommunities, "popularCommunities");
        Intrinsics.checkNotNullParameter(popularVideoThreads, "popularVideoThreads");
        this.hotThreads = hotThreads;
        this.hotTopics = hotTopics;
        this.creators = creators;
        this.communityLists = communityLists;
        this.popularCommunities = popularCommunities;
        this.popularVideoThreads = popularVideoThreads;
    }

    @NotNull
    public final List<Category> getCommunityLists() {
        return this.communityLists;
    }

    @NotNull
    public final List<Creator> getCreators() {
        return this.creators;
    }

    @NotNull
    public final List<ChannelContentVm> getHotThreads() {
        return this.hotThreads;
    }

    @NotNull
    public final ChannelContentVm getHotTopics() {
        return this.hotTopics;
    }

    @NotNull
    public final List<Category> getPopularCommunities() {
        return this.popularCommunities;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // The same instance returns true at once; otherwise any non-ChannelStream, including null,
        // is unequal. Fields are compared in declaration order, and the first mismatch returns
        // false. Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so
        // lists match element by element.
        if (this != other) {
            if (other instanceof ChannelStream) {
                ChannelStream that = (ChannelStream)other;
                if (Intrinsics.areEqual(this.hotThreads, that.hotThreads)) {
                    if (!Intrinsics.areEqual(this.hotTopics, that.hotTopics)) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.creators, that.creators)) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.communityLists, that.communityLists)) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.popularCommunities, that.popularCommunities)) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.popularVideoThreads, that.popularVideoThreads)) {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @NotNull
    public final List<ForumThread> getPopularVideoThreads() {
        return this.popularVideoThreads;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier fold over the fields in declaration order, wrapping on int
        // overflow. With every field hash equal to 1, the steps give 32, 993, 30784, 954305 and
        // finally 29583456.
        int result = this.hotThreads.hashCode();
        result =
                (((result * 31 + this.hotTopics.hashCode()) * 31 + this.creators.hashCode()) * 31 + this.communityLists.hashCode()) * 31 + this.popularCommunities.hashCode();
        return result * 31 + this.popularVideoThreads.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        // Output has the form ChannelStream(hotThreads=[...], hotTopics=..., ...), with each part
        // printed by its own toString.
        List hotThreads = this.hotThreads;
        ChannelContentVm hotTopics = this.hotTopics;
        List creators = this.creators;
        List communityLists = this.communityLists;
        List popularCommunities = this.popularCommunities;
        List popularVideoThreads = this.popularVideoThreads;
        return
                (
                        new StringBuilder()).append("ChannelStream(hotThreads=").append(hotThreads).append(", hotTopics=").append(hotTopics).append(", creators=").append(creators).append(", communityLists=").append(communityLists).append(", popularCommunities=").append(popularCommunities).append(", popularVideoThreads=").append(popularVideoThreads).append(")").toString();
    }
}
