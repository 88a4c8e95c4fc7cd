/*
 * Zero-argument Kotlin lambda whose one shared instance always returns null, acting as a
 * ValueCache supplier that supplies none.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class NullInitializer extends Lambda<ValueCache> implements Function0<ValueCache> {
    public static final NullInitializer INSTANCE = new NullInitializer();

    NullInitializer() {
        super(0);
    }

    @Override
    @Nullable
    public final ValueCache invoke() {
        return null;
    }
}
