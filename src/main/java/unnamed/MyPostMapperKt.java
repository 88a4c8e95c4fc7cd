/*
 * Maps the user's own post responses into MultiplePostDetail pairs of a Thread and a Post. The
 * thread comes from ThreadResponseMapper for the response's thread type, with title, open, sticky
 * and a category built from forum id and title; the post gets its id, poster, created date and
 * content. toPostItems applies this to a whole list through PostItemMapperFunction.
 */
package unnamed;

import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.Content;
import com.elbelia.forum.model.Post;
import com.elbelia.forum.model.User;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

public final class MyPostMapperKt {
    @NotNull
    public static final MultiplePostDetail<Thread> toPostItem(@NotNull MyPostResponse value) {
        MultiplePostDetail<Thread> multiplePostDetail = MyPostMapperKt.buildPostItem(value);
        return multiplePostDetail;
    }

    @NotNull
    private static final MultiplePostDetail<Thread> buildPostItem(final MyPostResponse value) {
        Integer n = value.getThreadType();
        // Thread type, open, sticky, forum id, post id and poster id must be present: a null in
        // any of them throws from Intrinsics.checkNotNull and stops the mapping of this response.
        Intrinsics.checkNotNull(n);

        Thread thread = ThreadResponseMapper.builderForTypeAndInterceptor(n, null, new ThreadResponseMapper.ThreadBuilderInterceptor(){

            @Override
            @NotNull
            public Thread.AbstractBuilder<?> applyBaseThread(@NotNull Thread.AbstractBuilder<?> builder) {
                Intrinsics.checkNotNullParameter(builder, "builder");
                // Runs the mapper's own base setup first through super.applyBaseThread, then
                // applies the response's fields on top of it.
                Thread.AbstractBuilder abstractBuilder = (Thread.AbstractBuilder)super.applyBaseThread(builder).withTitle(value.getTitle());
                Integer n2 = value.getOpen();
                Intrinsics.checkNotNull((Object)n2);
                Thread.AbstractBuilder abstractBuilder2 = abstractBuilder.withOpen(n2);
                Integer n3 = value.getSticky();
                Intrinsics.checkNotNull((Object)n3);
                Thread.AbstractBuilder abstractBuilder3 = abstractBuilder2.withSticky(n3);
                Category.Companion companion = Category.Companion;
                String string = value.getForumId();
                Intrinsics.checkNotNull((Object)string);
                String string2 = value.getForumTitle();
                // Only the second and third arguments are filled, forum id and forum title; the
                // title is passed unchecked and may be null.
                Thread.AbstractBuilder abstractBuilder4 = abstractBuilder3.withCategory(Category.Companion.create(null, string, string2, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null));
                Intrinsics.checkNotNullExpressionValue((Object)abstractBuilder4, "setCategory(...)");
                return abstractBuilder4;
            }
        }).build();

        String string = value.getPostId();
        Intrinsics.checkNotNull((Object)string);

        Post.PostBuilder postBuilder = new Post.PostBuilder(string);
        String string2 = value.getPostUserId();
        Intrinsics.checkNotNull((Object)string2);

        String string3 = MyPostHelper.decodeText(value, value.getPostUsername());
        // The poster name and the decoded text both pass through MyPostHelper.decodeText with the
        // response, and the raw date line becomes the created date through
        // MyPostHelper.parseDateLine.
        Post.PostBuilder postBuilder2 = postBuilder.setPoster(new User.UserBuilder(string2, string3).setDisplayName(value.getDisplayName()).build()).setCreatedDate(MyPostHelper.parseDateLine(value, value.getDateLine()));
        Post post = postBuilder2.setContent(new Content(value.getText(), null, value.getPageTextNoQuote(), MyPostHelper.decodeText(value, value.getDecoded()), 2, null)).build();
        MultiplePostDetail multiplePostDetail = new MultiplePostDetail(thread, post);
        return multiplePostDetail;
    }

    @NotNull
    public static final List<MultiplePostDetail<Thread>> toPostItems(@Nullable List<MyPostResponse> list) {
        if (list == null) {
            // A null list is logged and answered with a new empty list rather than an exception.
            AppLogger.logger.warn("MyPostResponse has empty list");
            ArrayList arrayList = new ArrayList();
            return arrayList;
        }
        // Null entries are dropped before mapping and order is kept, so [a, null, b] gives the
        // details for a and b in a new mutable list.
        return SequencesKt.toMutableList(SequencesKt.map(SequencesKt.filterNotNull(CollectionsKt.asSequence((Iterable)list)), PostItemMapperFunction.INSTANCE));
    }
}
