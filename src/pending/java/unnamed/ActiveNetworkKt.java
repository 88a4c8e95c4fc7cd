package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ActiveNetworkKt {
    @Nullable
    public static final Network getActiveNetwork(@NotNull ConnectivityManager connectivityManager) {
        Intrinsics.f(connectivityManager, "<this>");
        return connectivityManager.getActiveNetwork();
    }
}
