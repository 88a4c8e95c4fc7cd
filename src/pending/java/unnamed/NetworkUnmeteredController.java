/*
 * Work constraint controller for an unmetered network. matchesConstraints selects work that
 * requires UNMETERED, or TEMPORARILY_UNMETERED on API 30 and above. isConstrained reports the
 * constraint unmet whenever the tracked network is disconnected or metered.
 */
package unnamed;

import android.os.Build;

import androidx.work.impl.model.WorkSpec;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkUnmeteredController extends ConstraintController<NetworkState> {
    public NetworkUnmeteredController(@NotNull ConstraintTracker<NetworkState> tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
    }

    @Override
    public boolean matchesConstraints(@NotNull WorkSpec workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        NetworkType networkType = workSpec.constraints.getRequiredNetworkType();
        // Below API 30 a TEMPORARILY_UNMETERED requirement is not matched by this controller.
        return networkType == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 && networkType == NetworkType.TEMPORARILY_UNMETERED);
    }

    @Override
    public boolean isConstrained(@NotNull NetworkState networkState) {
        Intrinsics.checkNotNullParameter(networkState, "value");
        return !networkState.isConnected() || networkState.isMetered();
    }
}
