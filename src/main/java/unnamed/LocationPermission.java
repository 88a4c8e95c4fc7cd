/*
 * Enum that pairs each Android location permission string with an int API level, both read back
 * through two accessors.
 */
package unnamed;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

public enum LocationPermission {
    FINE("android.permission.ACCESS_FINE_LOCATION", 1),
    COARSE("android.permission.ACCESS_COARSE_LOCATION", 1),
    /**
     * BACKGROUND carries level 29 and the other two carry level 1. The InlinedApi suppression
     * stops lint from flagging the newer permission constant.
     */
    @SuppressLint({"InlinedApi"})
    BACKGROUND("android.permission.ACCESS_BACKGROUND_LOCATION", 29);
    
    @NotNull
    private final String permission;
    private final int apiLevel;

    LocationPermission(String permission, int apiLevel) {
        this.permission = permission;
        this.apiLevel = apiLevel;
    }

    public final int getApiLevel$ktx_release() {
        return this.apiLevel;
    }

    @NotNull
    public final String getPermission$ktx_release() {
        return this.permission;
    }
}
