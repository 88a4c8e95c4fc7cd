/*
 * Holds one thread-list response: a category, its subforums, moderators, owners and tag
 * collection, a sort mode, a page of threads, an event statistic and a live-chat object. Gson maps
 * each field from a one-letter JSON key. equals, hashCode and toString cover all nine fields in
 * the same order, so results with equal contents compare equal and hash alike.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.CommunityLiveChat;
import com.elbelia.forum.model.TagCollection;
import com.elbelia.forum.model.User;
import com.elbelia.forum.model.param.SortParam;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadListResult<T extends Thread> {
    /**
     * When the JSON has no "a" key, Gson leaves this null.
     */
    @Nullable
    @Expose
    @SerializedName("a")
    private final Category category;
    @Nullable
    @Expose
    @SerializedName("c")
    private final List<Category> subforums;
    @Nullable
    @Expose
    @SerializedName("d")
    private final List<User> moderators;
    /**
     * sortMode, threads, eventStatistic and communityLiveChat are the four non-null fields. They
     * are passed to Intrinsics.checkNotNullParameter in the constructor.
     */
    @NotNull
    @Expose
    @SerializedName("e")
    private final SortParam sortMode;
    @NotNull
    @Expose
    @SerializedName("f")
    private final Page<T> threads;
    @Nullable
    @Expose
    @SerializedName("g")
    private final TagCollection tagCollection;
    @Nullable
    @Expose
    @SerializedName("h")
    private final List<User> owners;
    @NotNull
    @Expose
    @SerializedName("i")
    private final EventStatistic eventStatistic;
    @NotNull
    @Expose
    @SerializedName("j")
    private final CommunityLiveChat communityLiveChat;

    /**
     * This class has no no-argument constructor, so Gson can fill the fields without running this
     * constructor. The Intrinsics.checkNotNullParameter calls therefore cover only objects built in code.
     */
    public ThreadListResult(@Nullable Category category, @Nullable List<Category> subforums,
                            @Nullable List<? extends User> moderators, @NotNull SortParam sortMode,
                            @NotNull Page<T> threads, @Nullable TagCollection tagCollection,
                            @Nullable List<? extends User> owners, @NotNull EventStatistic eventStatistic,
                            @NotNull CommunityLiveChat communityLiveChat) {
        Intrinsics.checkNotNullParameter(sortMode, "sortMode");
        Intrinsics.checkNotNullParameter(threads, "threads");
        Intrinsics.checkNotNullParameter(eventStatistic, "eventStatistic");
        Intrinsics.checkNotNullParameter(communityLiveChat, "communityLiveChat");
        this.category = category;
        this.subforums = subforums;
        // A cast does not copy, so this field shares the list object the caller passed; owners
        // below works the same way.
        this.moderators = (List<User>) moderators;
        this.sortMode = sortMode;
        this.threads = threads;
        this.tagCollection = tagCollection;
        this.owners = (List<User>) owners;
        this.eventStatistic = eventStatistic;
        this.communityLiveChat = communityLiveChat;
    }

    @Nullable
    public final Category getCategory() {
        return category;
    }

    @Nullable
    public final List<Category> getSubforums() {
        return subforums;
    }

    @Nullable
    public final List<User> getModerators() {
        return moderators;
    }

    @NotNull
    public final SortParam getSortMode() {
        return sortMode;
    }

    @NotNull
    public final Page<T> getThreads() {
        return threads;
    }

    @NotNull
    public final CommunityLiveChat getCommunityLiveChat() {
        return communityLiveChat;
    }

    @NotNull
    public final EventStatistic getEventStatistic() {
        return eventStatistic;
    }

    @Nullable
    public final TagCollection getTagCollection() {
        return tagCollection;
    }

    @Nullable
    public final List<User> getOwners() {
        return owners;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }

        // The instanceof check ignores the type argument, so results with different T are compared
        // by their contents alone.
        if (!(other instanceof ThreadListResult)) {
            return false;
        }

        ThreadListResult that = (ThreadListResult) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. Fields are
        // checked in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(category, that.category)) {
            return false;
        } else if (!Intrinsics.areEqual(subforums, that.subforums)) {
            return false;
        } else if (!Intrinsics.areEqual(moderators, that.moderators)) {
            return false;
        } else if (!Intrinsics.areEqual(sortMode, that.sortMode)) {
            return false;
        } else if (!Intrinsics.areEqual(threads, that.threads)) {
            return false;
        } else if (!Intrinsics.areEqual(tagCollection, that.tagCollection)) {
            return false;
        } else if (!Intrinsics.areEqual(owners, that.owners)) {
            return false;
        } else if (!Intrinsics.areEqual(eventStatistic, that.eventStatistic)) {
            return false;
        } else if (!Intrinsics.areEqual(communityLiveChat, that.communityLiveChat)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // This folds the nine fields with multiplier 31, in the same order as equals. A null
        // nullable field contributes 0, and int overflow simply wraps.
        int hash = category != null ? category.hashCode() : 0;
        hash = 31 * hash + (subforums != null ? subforums.hashCode() : 0);
        hash = 31 * hash + (moderators != null ? moderators.hashCode() : 0);
        // The four fields declared non-null are dereferenced directly, so this line and three
        // below need them set.
        hash = 31 * hash + sortMode.hashCode();
        hash = 31 * hash + threads.hashCode();
        hash = 31 * hash + (tagCollection != null ? tagCollection.hashCode() : 0);
        hash = 31 * hash + (owners != null ? owners.hashCode() : 0);
        hash = 31 * hash + eventStatistic.hashCode();
        hash = 31 * hash + communityLiveChat.hashCode();
        return hash;
    }

    @Override
    @NotNull
    public String toString() {
        // The label reads CommunityThreadList, and the category is printed under the name
        // community.
        return "CommunityThreadList(community=" + category + ", subforums=" + subforums + ", moderators="
                + moderators + ", sortMode=" + sortMode + ", threads=" + threads + ", tagCollection="
                + tagCollection + ", owners=" + owners + ", eventStatistic=" + eventStatistic
                + ", communityLiveChat=" + communityLiveChat + ')';
    }
}
