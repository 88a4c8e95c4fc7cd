/*
 * Pair of nullable colour strings in final fields, which Gson reads from the keys "a" and "b". Two
 * instances are equal when both strings match, with null equal only to null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * A colour given for the light and for the dark theme.
 */
public final class ThemeColor {
    @SerializedName("a")
    @Nullable
    private final String light;
    @SerializedName("b")
    @Nullable
    private final String dark;

    public ThemeColor(@Nullable String light, @Nullable String dark) {
        this.light = light;
        this.dark = dark;
    }

    @Nullable
    public final String getLight() {
        return light;
    }

    @Nullable
    public final String getDark() {
        return dark;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof ThemeColor)) return false;
        ThemeColor that = (ThemeColor) other;
        return Intrinsics.areEqual(light, that.light) && Intrinsics.areEqual(dark, that.dark);
    }

    @Override
    public int hashCode() {
        // A null string hashes as 0, so ThemeColor(null, null) hashes to 31 * 0 + 0 = 0.
        int result = light != null ? light.hashCode() : 0;
        return 31 * result + (dark != null ? dark.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints the field names light and dark rather than the JSON keys.
        return "ThemeColor(light=" + light + ", dark=" + dark + ")";
    }
}
