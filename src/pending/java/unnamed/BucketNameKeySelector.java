/*
 * Supplies a bucket's display name as the first key for compareBy, so the bucket list is ordered
 * by String comparison of names before ids are compared.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Sort key that orders buckets by display name first.
 */
final class BucketNameKeySelector extends Lambda<Comparable<?>> implements Function1<MediaBucket, Comparable<?>> {
    @Override
    @Nullable
    public final Comparable<?> invoke(@NotNull MediaBucket it) {
        return it.getName();
    }

    /**
     * One shared instance holds no state and is passed to compareBy.
     */
    public static final BucketNameKeySelector INSTANCE = new BucketNameKeySelector();
    BucketNameKeySelector() {
        super(1);
    }
}
