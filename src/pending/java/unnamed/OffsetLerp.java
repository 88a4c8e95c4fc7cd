/*
 * Builds a new etb by interpolating the b() and c() values of start and stop separately at
 * fraction f.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class OffsetLerp {
    @NotNull
    public static final etb lerp(@NotNull etb start, @NotNull etb stop, float f) {
        return new etb(MathHelper.lerp(start.b(), stop.b(), f), MathHelper.lerp(start.c(), stop.c(), f));
    }
}
