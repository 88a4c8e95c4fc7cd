/*
 * Stateless one-argument function object, shared through INSTANCE, that turns one
 * QuotedPostResponse into a thread-and-post pair by delegating to QuotedPostMapper.toPostItem;
 * mapList uses it as the sequence mapping step.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class PostItemMapper extends Lambda<MultiplePostDetail<Thread>> implements Function1<QuotedPostResponse, MultiplePostDetail<Thread>> {
    public static final PostItemMapper INSTANCE;

    PostItemMapper() {
        super(1);
    }

    @Override
    @NotNull
    public final MultiplePostDetail<Thread> invoke(@NotNull QuotedPostResponse it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return QuotedPostMapper.toPostItem(it);
    }

    static {
        INSTANCE = new PostItemMapper();
    }
}
