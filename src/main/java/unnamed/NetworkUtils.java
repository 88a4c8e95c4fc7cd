/*
 * Reports whether the active network is metered, delegating directly to ConnectivityManager.
 */
package unnamed;

import android.net.ConnectivityManager;

public final class NetworkUtils {

    public static boolean isMetered(ConnectivityManager connectivityManager) {
        return connectivityManager.isActiveNetworkMetered();
    }
}
