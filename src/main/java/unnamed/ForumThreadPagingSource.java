/*
 * Loads one page of the for-you feed from ForumThreadService using the held PagingParam. On
 * success it maps each ForumThread to a ChannelContentVm and pairs the list with a paging key
 * built from the response pagination. Error and Idle results pass through unchanged.
 */
package unnamed;

import com.elbelia.forum.feature.home.hotthread.ChannelContentVm;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;

public final class ForumThreadPagingSource implements FeedSource {
    @NotNull
    private final ForumThreadService forumThreadService;
    @NotNull
    private final PagingParam pagingParam;

    public ForumThreadPagingSource(@NotNull ForumThreadService forumThreadService, @NotNull PagingParam pagingParam) {
        super();
        this.forumThreadService = forumThreadService;
        this.pagingParam = pagingParam;
    }

    @Override
    @NotNull
    public Resource2<ChannelContentPage> load() {
        // Each call issues a fresh request with the same pagingParam, because this source keeps no
        // cursor of its own.
        Resource2 r = this.forumThreadService.getFeedForYou(this.pagingParam);
        if (r instanceof Resource2.Success) {
            Resource2.Success success = (Resource2.Success) r;
            List list = ((Page) success.getData()).getList();
            Iterable iterable = (Iterable) list;
            // Pre-sizes the list to the source size, or to 10 when the iterable is not a
            // Collection.
            ArrayList<ChannelContentVm> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (ForumThread thread : (Iterable<ForumThread>) iterable) {
                items.add(ChannelContentVm.FACTORY.forThread(thread));
            }
            PageInfo pageInfo = ((Page) success.getData()).getPagination();
            // The next-page key is built from the PageInfo returned in the response.
            PageKey.Paging paging = new PageKey.Paging(pageInfo);
            ChannelContentPage page = new ChannelContentPage(items, paging);
            r = new Resource2.Success<>(page);
        } else if (!(r instanceof Resource2.Error) && !(r instanceof Resource2.Idle)) {
            // Any other Resource2 subtype fails with NoWhenBranchMatchedException instead of being
            // returned unmapped.
            throw new NoWhenBranchMatchedException();
        }
        return r;
    }
}
