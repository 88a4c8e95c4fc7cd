package unnamed;

import android.content.Context;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each call returns a new LocationServiceImpl; nothing is cached between calls.
 */
public final class ConnectivityMonitorFactory {
    @NotNull
    public final LocationService create(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return new LocationServiceImpl(context);
    }
}
