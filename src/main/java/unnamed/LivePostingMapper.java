/*
 * Converts live-posting network data into LivePosting models, plus a result with a live list and a
 * page of archived items. toLivePostingResponse runs both lists through mapLivePostings, which
 * drops null entries and passes each one to toLivePosting. That builds the model and converts
 * every nested PostResponse through PostMapper.
 */
package unnamed;

import com.elbelia.forum.model.Image;
import com.elbelia.forum.model.Post;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

public final class LivePostingMapper {
    public static final LivePosting toLivePosting(LivePostingData livePostingData) {
        return buildLivePosting(livePostingData);
    }

    private static final LivePosting buildLivePosting(LivePostingData livePostingData) {
        // Locked and video flags arrive as numbers, and only positive values count as true.
        LivePosting.Builder builder = new LivePosting.Builder().setId(livePostingData.getId()).setTitle(livePostingData.getTitle()).setUsername(livePostingData.getUsername()).setLocked(livePostingData.getLocked() > 0).setHasVideo(livePostingData.getHasVideo() > 0).setImage(new Image(livePostingData.getImageUrl()));
        List<PostResponse> posts = livePostingData.getPosts();
        Iterable<PostResponse> iterable = posts;
        // The list is presized to the posts count; collectionSizeOrDefault uses 10 only when the
        // iterable is not a Collection.
        ArrayList<Post> postList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

        for (PostResponse post : iterable) {
            postList.add(PostMapper.toPost(post));
        }

        LivePosting livePosting = builder.setPosts(postList).build();
        return livePosting;
    }

    @NotNull
    public static final LivePostingResult<LivePosting> toLivePostingResponse(@NotNull LivePostingResponse livePostingResponse) {
        List liveLivePostings = mapLivePostings(livePostingResponse.getData().getLive());
        // The archived items form the page, paired with the meta's current and total page numbers,
        // while the live items stay outside paging.
        LivePostingResult.Page<LivePosting> pageInfo = new LivePostingResult.Page<>(mapLivePostings(livePostingResponse.getData().getArchived()), livePostingResponse.getMeta().getCurrentPage(), livePostingResponse.getMeta().getTotalPages());
        return new LivePostingResult<>(liveLivePostings, pageInfo);
    }

    private static final List<LivePosting> mapLivePostings(List<? extends LivePostingData> list) {
        // A null list is logged and becomes an empty mutable list, so callers never get null.
        if (list == null) {
            AppLogger.warn("LivePosting list is null");
            return new ArrayList<>();
        }
        return SequencesKt.toMutableList(SequencesKt.map(SequencesKt.filterNotNull(CollectionsKt.asSequence((Iterable) list)), LivePostingMapper::toLivePosting));
    }
}
