package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * A stateless one-argument function adapting toPostItem for sequence mapping. mapList shares
 * INSTANCE.
 */
final class PostItemMapper extends LambdaBase<MultiplePostDetail<Thread>> implements Function1<QuotedPostResponse, MultiplePostDetail<Thread>> {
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
