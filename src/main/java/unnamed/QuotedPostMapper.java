/*
 * Converts a paged quoted-post response into a page of thread-and-post pairs. mapResult sends the
 * data list through mapList and the pagination through ItemMapper.toPageInfo; mapList runs each
 * non-null response through PostItemMapper, which ends in buildPostItem. buildPostItem assembles a
 * Post from poster and content fields, then a Thread whose base builder an interceptor extends
 * with title, open, sticky and category.
 */
package unnamed;

import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.Content;
import com.elbelia.forum.model.Image;
import com.elbelia.forum.model.Post;
import com.elbelia.forum.model.User;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

public final class QuotedPostMapper {
    public static final MultiplePostDetail toPostItem(QuotedPostResponse response) {
        return buildPostItem(response);
    }

    /**
     * Each required field checked with Intrinsics.checkNotNull (id, userId, username, threadType,
     * threadId, and inside the interceptor title, open, sticky and categoryName) throws on null,
     * and since nothing catches it, one such response aborts the whole page.
     */
    private static final MultiplePostDetail<Thread> buildPostItem(final QuotedPostResponse response) {
        String id = response.getId();
        Intrinsics.checkNotNull(id);
        Post.PostBuilder postBuilder = new Post.PostBuilder(id);

        String userId = response.getUserId();
        Intrinsics.checkNotNull(userId);
        String username = response.getUsername();
        Intrinsics.checkNotNull(username);
        // Display name, creation time, content text and icon URL are not used raw: each passes
        // through QuotedPostFields together with the whole response, so their final values depend
        // on that helper.
        Post postToMap = postBuilder.setPoster(new User.UserBuilder(userId, username)
                        .setDisplayName(QuotedPostFields.resolve(response, response.getDisplayName()))
                        .build())
                .setCreatedDate(QuotedPostFields.resolveTime(response, response.getCreatedAt()))
                .setContent(new Content(null, QuotedPostFields.resolve(response, response.getContent()),
                        null, null, 13, null))
                .setRootPostId(response.getRootPostId())
                .build();

        Integer threadType = response.getThreadType();
        Intrinsics.checkNotNull(threadType);
        String threadId = response.getThreadId();
        Intrinsics.checkNotNull(threadId);
        // The thread builder is picked from the thread type and id; the anonymous interceptor is
        // how the quoted-post fields reach it.
        Thread threadToMap = ThreadResponseMapper.builderForTypeAndInterceptor(threadType, threadId,
                new ThreadResponseMapper.ThreadBuilderInterceptor() {
                    @Override
                    @NotNull
                    public Thread.AbstractBuilder<?> applyBaseThread(@NotNull Thread.AbstractBuilder<?> builder) {
                        Intrinsics.checkNotNullParameter(builder, "builder");
                        Thread.AbstractBuilder<?> baseBuilder = super.applyBaseThread(builder);
                        String title = response.getTitle();
                        Intrinsics.checkNotNull(title);
                        Thread.AbstractBuilder withTitle = baseBuilder.withTitle(title);
                        Integer open = response.getOpen();
                        Intrinsics.checkNotNull(open);
                        Thread.AbstractBuilder withOpen = withTitle.withOpen(open);
                        Integer sticky = response.getSticky();
                        Intrinsics.checkNotNull(sticky);
                        Thread.AbstractBuilder withSticky = withOpen.withSticky(sticky);
                        Category.Companion companion = Category.Companion;
                        String categoryName = response.getCategoryName();
                        Intrinsics.checkNotNull(categoryName);
                        // The category gets only its name and an icon image; every other create
                        // argument is null.
                        Thread.AbstractBuilder withCategory = withSticky.withCategory(Category.Companion.create(null, null,
                                categoryName, new Image(QuotedPostFields.resolve(response, response.getIconUrl())), null, null,
                                null, null, null, null,
                                null, null, null, null, null, null, null, null, null, null, null, null));
                        Intrinsics.checkNotNullExpressionValue(withCategory, "setCategory(...)");
                        return withCategory;
                    }
                }).build();

        return new MultiplePostDetail<>(threadToMap, postToMap);
    }

    @NotNull
    public static final Page<MultiplePostDetail<Thread>> mapResult(@NotNull PagedResponse<QuotedPostResponse> myQuotedPostResponse) {
        Intrinsics.checkNotNullParameter(myQuotedPostResponse, "myQuotedPostResponse");
        return new Page<>(mapList(myQuotedPostResponse.getData()),
                        ItemMapper.toPageInfo(myQuotedPostResponse.getPagination())
        );
    }

    /**
     * Example: [a, null, b] gives two entries, because filterNotNull drops the null and
     * PostItemMapper never returns null, so mapNotNull removes nothing more; a null list logs a
     * warning and yields an empty mutable list.
     */
    private static final List<MultiplePostDetail<Thread>> mapList(List<QuotedPostResponse> list) {
        if (list == null) {
            AppLogger.logger.warn("data is null");
            return new ArrayList<>();
        }
        return SequencesKt.toList(
                SequencesKt.mapNotNull(
                        SequencesKt.filterNotNull(CollectionsKt.asSequence((Iterable) list)),
                        PostItemMapper.INSTANCE
                )
        );
    }
}
