package unnamed;

import android.net.ConnectivityManager;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectivityManagerKt2 {
    /**
     * A null receiver or callback throws NullPointerException before anything is registered. The
     * system default network call needs API 24.
     */
    public static final void registerDefaultCallback(@NotNull ConnectivityManager connectivityManager, @NotNull ConnectivityManager.NetworkCallback networkCallback) {
        Intrinsics.checkNotNullParameter(connectivityManager, "<this>");
        Intrinsics.checkNotNullParameter(networkCallback, "networkCallback");
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }
}
