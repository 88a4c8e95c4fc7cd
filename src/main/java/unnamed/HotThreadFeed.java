/*
 * Loads one page of a channel's threads from a forum thread service and turns each returned item
 * into a channel content view model. The constructor fixes every query input: channel id,
 * exclusion list, feed type, cursor and page size. Each load call sends that same request again. A
 * Success result is mapped item by item and wrapped in a page whose next key is the cursor the
 * service returned. Error and Idle results are returned unchanged, and any other Resource2 subtype
 * raises NoWhenBranchMatchedException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.elbelia.forum.feature.home.hotthread.ChannelContentVm;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class HotThreadFeed implements FeedSource {
    @NotNull
    private final String channelId;
    @NotNull
    private final PageRequest cursorParam;
    @NotNull
    private final List<String> exclude;
    @NotNull
    private final FeedType feedType;
    private final int limit;
    @NotNull
    private final ForumThreadService forumThreadService;

    public HotThreadFeed(@NotNull ForumThreadService forumThreadService, @NotNull String channelId, @NotNull List<String> exclude, @NotNull FeedType feedType, @NotNull PageRequest cursorParam, int limit) {
        Intrinsics.checkNotNullParameter(forumThreadService, "forumThreadService");
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(exclude, "exclude");
        Intrinsics.checkNotNullParameter(feedType, "feedType");
        Intrinsics.checkNotNullParameter(cursorParam, "cursorParam");
        this.forumThreadService = forumThreadService;
        this.channelId = channelId;
        this.exclude = exclude;
        this.feedType = feedType;
        this.cursorParam = cursorParam;
        this.limit = limit;
    }

    /**
     * Nothing is cached, so repeated calls repeat the service request with identical arguments.
     */
    @Override
    @NotNull
    public Resource2<ChannelContentPage> load() {
        Resource2 channelThreads = this.forumThreadService.getChannelThreads(this.channelId, this.limit, this.exclude, this.feedType, this.cursorParam);
        if (!(channelThreads instanceof Resource2.Success)) {
            if (!(channelThreads instanceof Resource2.Error) && !(channelThreads instanceof Resource2.Idle)) {
                throw new NoWhenBranchMatchedException();
            }
            // The raw Resource2 lets an Error or Idle be returned directly without rewrapping.
            return channelThreads;
        }
        Resource2.Success success = (Resource2.Success) channelThreads;
        Iterable<HotThread> list = (Iterable<HotThread>) ((CursoredList) success.getData()).getList();
        // The initial capacity is the list size when it is a Collection, otherwise 10.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (HotThread hotThread : list) {
            arrayList.add(ChannelContentVm.FACTORY.forHotThread(hotThread));
        }
        // The returned next cursor is wrapped unchanged as the following page's key.
        return new Resource2.Success<>(new ChannelContentPage(arrayList, new PageKey.Cursor(((CursoredList) success.getData()).getNextCursor())));
    }
}
