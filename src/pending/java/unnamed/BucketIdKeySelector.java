/*
 * Supplies the bucket id as the second key for compareBy, so buckets with equal names still get a
 * fixed order after the name key has compared them.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Secondary sort key that breaks ties between buckets sharing a name.
 */
final class BucketIdKeySelector extends Lambda<Comparable<?>> implements Function1<MediaBucket, Comparable<?>> {
    @Override
    @Nullable
    public final Comparable<?> invoke(@NotNull MediaBucket it) {
        return it.getId();
    }

    public static final BucketIdKeySelector INSTANCE = new BucketIdKeySelector();
    BucketIdKeySelector() {
        // Arity 1 matches the single-argument Function1.
        super(1);
    }
}
