package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

import org.jetbrains.annotations.NotNull;

/**
 * Follows the system default network while its screen is started: MainActivity registers it in
 * onStart and unregisters it in onStop (ConnectivityManagerKt). Nothing in
 * this version reads the network state, so the callback keeps the platform's default behaviour.
 */
public final class ConnectivityObserver {
    private boolean registered;

    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback();

    public final void register(@NotNull Context context) {
        if (registered) {
            return;
        }
        ConnectivityManagerKt.registerDefaultCallback(context.getSystemService(ConnectivityManager.class), networkCallback);
        registered = true;
    }

    public final void unregister(@NotNull Context context) {
        // The platform throws for a callback that is not registered, so only a registered one is
        // removed.
        if (!registered) {
            return;
        }
        ConnectivityManagerKt.unregisterCallback(context.getSystemService(ConnectivityManager.class), networkCallback);
        registered = false;
    }
}
