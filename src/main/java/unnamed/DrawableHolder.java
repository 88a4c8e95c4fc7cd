/*
 * Immutable value pairing a Drawable with a visibility flag, where equality and hashing both
 * depend on the two fields together.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class DrawableHolder {
    @NotNull
    private final Drawable drawable;
    private final boolean visible;

    @NotNull
    public final Drawable getDrawable() {
        return this.drawable;
    }

    public final boolean getVisible() {
        return this.visible;
    }

    public DrawableHolder(@NotNull Drawable drawable, boolean visible) {
        this.drawable = drawable;
        this.visible = visible;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        boolean result;
        // Reference equality skips to true; otherwise the labelled block falls through to true
        // only for another holder with an equal drawable and the same flag.
        if (this != o) {
            check:
            {
                if (o instanceof DrawableHolder) {
                    DrawableHolder other = (DrawableHolder) o;
                    if (Intrinsics.areEqual(this.drawable, other.drawable) && this.visible == other.visible) {
                        break check;
                    }
                }

                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    @Override

    public int hashCode() {
        // Combines the drawable hash with Boolean.hashCode, which is 1231 for true and 1237 for
        // false, so a drawable hash of 10 with visible true gives 310 + 1231 = 1541.
        return this.drawable.hashCode() * 31 + Boolean.hashCode(this.visible);
    }



}
