/*
 * isHuawei compares the fixed FORUM brand constant with HUAWEI, so its answer cannot change at run
 * time.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class BrandChecks {
    @NotNull
    private static final AppVariant currentBrand = AppVariant.FORUM;

    public static final boolean isHuawei() {
        return currentBrand == AppVariant.HUAWEI;
    }
}
