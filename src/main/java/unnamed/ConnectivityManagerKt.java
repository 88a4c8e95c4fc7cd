/*
 * Static helpers that check the receiver for null and then forward to ConnectivityManager or
 * NetworkCapabilities. They look up a network's capabilities, test one capability, and register or
 * unregister a default-network callback. The callback given to registerDefaultCallback is the one
 * to pass later to unregisterCallback.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectivityManagerKt {

    @Nullable
    public static final NetworkCapabilities getCapabilities(@NotNull ConnectivityManager connectivityManager, @Nullable Network network) {

        // The "<this>" label marks the first argument as the receiver; a null receiver throws
        // before the platform is called.
        Intrinsics.checkNotNullParameter(connectivityManager, "<this>");
        // The platform returns null when it has no capabilities for the given network, for example
        // an unknown network, so callers must handle null.
        return connectivityManager.getNetworkCapabilities(network);
    }

    public static final boolean hasCapability(@NotNull NetworkCapabilities networkCapabilities, int networkCapability) {

        Intrinsics.checkNotNullParameter(networkCapabilities, "<this>");
        // networkCapability is one of the NetworkCapabilities NET_CAPABILITY_ constants, such as
        // NET_CAPABILITY_INTERNET.
        return networkCapabilities.hasCapability(networkCapability);
    }

    public static final void unregisterCallback(
            @NotNull ConnectivityManager connectivityManager,
            @NotNull ConnectivityManager.NetworkCallback networkCallback
    ) {

        Intrinsics.checkNotNullParameter(connectivityManager, "<this>");
        Intrinsics.checkNotNullParameter(networkCallback, "networkCallback");
        // The platform throws IllegalArgumentException if this callback is not currently
        // registered.
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }

    public static final void registerDefaultCallback(@NotNull ConnectivityManager connectivityManager, @NotNull ConnectivityManager.NetworkCallback networkCallback) {
        Intrinsics.checkNotNullParameter(connectivityManager, "<this>");
        Intrinsics.checkNotNullParameter(networkCallback, "networkCallback");
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }
}
