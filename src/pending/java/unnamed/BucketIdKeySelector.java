package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Secondary sort key that breaks ties between buckets sharing a name.
 */
final class BucketIdKeySelector extends LambdaBase<Comparable<?>> implements UnaryFunction<MediaBucket, Comparable<?>> {
    @Override
    @Nullable
    public final Comparable<?> invoke(@NotNull MediaBucket it) {
        return it.getId();
    }

    public static final BucketIdKeySelector INSTANCE = new BucketIdKeySelector();
    BucketIdKeySelector() {
        super(1);
    }
}
