package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Sort key that orders buckets by display name first.
 */
final class BucketNameKeySelector extends LambdaBase<Comparable<?>> implements UnaryFunction<MediaBucket, Comparable<?>> {
    @Override
    @Nullable
    public final Comparable<?> invoke(@NotNull MediaBucket it) {
        return it.getName();
    }

    public static final BucketNameKeySelector INSTANCE = new BucketNameKeySelector();
    BucketNameKeySelector() {
        super(1);
    }
}
