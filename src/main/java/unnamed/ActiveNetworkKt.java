/*
 * Exposes ConnectivityManager.getActiveNetwork as a static helper that takes the manager as its
 * receiver. The result is null when the platform reports no active default network.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ActiveNetworkKt {
    @Nullable
    public static final Network getActiveNetwork(@NotNull ConnectivityManager connectivityManager) {
        Intrinsics.checkNotNullParameter(connectivityManager, "<this>");
        return connectivityManager.getActiveNetwork();
    }
}
