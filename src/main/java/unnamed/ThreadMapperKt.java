/*
 * Turns a community thread-list response into a ThreadListResult for the UI. The single function
 * maps the community, subforums, moderators and owners through their mappers and pairs sort with
 * order. It casts the threads to the requested class and stamps each with the community's
 * category. It then wraps the threads with page metadata, popular tags, event statistics and
 * live-chat flags. Null owner or thread lists stay null in the result and do not become empty
 * lists.
 */
package unnamed;

import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.CommunityLiveChat;
import com.elbelia.forum.model.TagCollection;
import com.elbelia.forum.model.User;
import com.elbelia.forum.model.param.SortParam;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ThreadMapperKt {
    @NotNull
    public static final <T extends Thread> ThreadListResult<T> toUiThread(@NotNull CommunityThreadListResponse $this$toThreadListResult, @NotNull Class<T> clazz) {
        CategoryTransformer categoryMapper = CategoryTransformer.INSTANCE;
        Category category = categoryMapper.transformCategory($this$toThreadListResult.getCommunity());
        List subforums = categoryMapper.transformCategories($this$toThreadListResult.getForumSubforums());
        List moderators = UserMapper.toCompactUsers($this$toThreadListResult.getModerators());
        List<CompactUserProfile> ownerResponses = $this$toThreadListResult.getOwners();
        ArrayList owners;
        if (ownerResponses != null) {
            Iterable<CompactUserProfile> iterable = (Iterable) ownerResponses;
            // Presizes the list to the owner count; collectionSizeOrDefault falls back to 10 only
            // for an iterable that is not a Collection.
            owners = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (CompactUserProfile ownerResponse : iterable) {
                User user = UserMapper.toCompactUser(ownerResponse);
                // Throws if the mapper returns null for any owner, so the owner list never holds a
                // null user.
                Intrinsics.checkNotNull(user);
                owners.add(user);
            }
        } else {
            owners = null;
        }
        SortParam sortParam = new SortParam($this$toThreadListResult.getSort(), $this$toThreadListResult.getOrder());
        List threadList = ThreadResponseMapper.castThreadModels($this$toThreadListResult.getThreadList(), clazz);
        ArrayList threads;
        if (threadList != null) {
            Iterable iterable = (Iterable) threadList;
            threads = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Thread thread : (Iterable<Thread>) iterable) {
                // Each thread's category is replaced by a bare Category that holds only the
                // community id and name, with every other field null.
                thread.setCategory(Category.Companion.create(null, $this$toThreadListResult.getCommunity().getCommunityId(), $this$toThreadListResult.getCommunity().getName(), null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null));
                threads.add(thread);
            }
        } else {
            threads = null;
        }
        PageInfo pageInfo = ItemMapper.toPageInfo($this$toThreadListResult.getMeta());
        Page page = new Page<>(threads, pageInfo);
        TagsResponse tagCollectionResponse = $this$toThreadListResult.getPopularTags();
        // Popular tags are optional: when the response has no tag object, the tag collection is
        // null.
        TagCollection tagCollection = tagCollectionResponse != null ? TagCollectionMapper.toTagCollection(tagCollectionResponse) : null;
        EventStatistic statistic = EventStatisticMapper.toEventStatistic($this$toThreadListResult.getEventStatistic());
        // The live-chat object is read without a null check, so the response must carry one.
        CommunityLiveChat liveChat = new CommunityLiveChat($this$toThreadListResult.getLiveChat().isEnabled(), $this$toThreadListResult.getLiveChat().getNotificationEnabled());
        return new ThreadListResult<>(category, subforums, moderators, sortParam, page, tagCollection, owners, statistic, liveChat);
    }
}
