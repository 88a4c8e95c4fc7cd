/*
 * An immutable value holding four network flags: connected, validated, metered and not roaming.
 * Two states are equal exactly when all four flags match. hashCode uses the same four flags, so it
 * stays consistent with equals.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NetworkState {
    private final boolean connected;
    private final boolean validated;
    private final boolean metered;
    private final boolean notRoaming;

    public NetworkState(boolean connected, boolean validated, boolean metered, boolean notRoaming) {
        super();
        this.connected = connected;
        this.validated = validated;
        this.metered = metered;
        this.notRoaming = notRoaming;
    }

    public final boolean isConnected() {
        return this.connected;
    }

    public final boolean isMetered() {
        return this.metered;
    }

    public final boolean isNotRoaming() {
        return this.notRoaming;
    }

    public final boolean isValidated() {
        return this.validated;
    }

    /**
     * The flags are compared in declaration order, and the first one that differs returns false.
     */
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NetworkState)) {
            return false;
        } else {
            NetworkState state = (NetworkState)other;
            if (this.connected != state.connected) {
                return false;
            } else if (this.validated != state.validated) {
                return false;
            } else if (this.metered != state.metered) {
                return false;
            } else {
                return this.notRoaming == state.notRoaming;
            }
        }
    }

    @Override
    public int hashCode() {
        // Each flag counts as 0 or 1 and is folded in with multiplier 31. All true gives
        // ((1*31+1)*31+1)*31+1 = 30784, and all false gives 0.
        int connectedHash = this.connected ? 1 : 0;
        int result = connectedHash * 31;
        result = (result + (this.validated ? 1 : 0)) * 31;
        result = (result + (this.metered ? 1 : 0)) * 31;
        return result + (this.notRoaming ? 1 : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "NetworkState(isConnected=" + this.connected + ", isValidated=" + this.validated + ", isMetered=" + this.metered + ", isNotRoaming=" + this.notRoaming + ")";
    }
}
