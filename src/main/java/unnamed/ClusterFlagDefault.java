/*
 * Zero-argument Kotlin function object that always returns false, shared through INSTANCE so it
 * can serve as a lazy default without allocating.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class ClusterFlagDefault extends Lambda<Boolean> implements Function0<Boolean> {
    public static final ClusterFlagDefault INSTANCE = new ClusterFlagDefault();

    ClusterFlagDefault() {
        super(0);
    }

    @Override
    @NotNull
    public final Boolean invoke() {
        return false;
    }
}
