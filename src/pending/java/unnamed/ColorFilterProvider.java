/*
 * Holds a non-null Android ColorFilter. A shared Companion instance offers factory methods that
 * build tint and color-matrix providers.
 */
package unnamed;

import android.graphics.ColorFilter;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Wraps an Android [ColorFilter].
 */
public class ColorFilterProvider {
    @NotNull
    public static final Companion Companion = new Companion(null);

    public ColorFilterProvider(@NotNull ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }

    @NotNull
    private final ColorFilter colorFilter;

    @NotNull
    public final ColorFilter getColorFilter() {
        return this.colorFilter;
    }

    public static final class Companion {

        private Companion() {
        }

        public static ColorFilterProvider ofTint$default(Companion companion, long color, int blendMode, int mask, Object marker) {
            // Bit 2 of mask substitutes the default tint blend mode for blendMode; marker is not
            // read.
            return companion.ofTint(color, (mask & 2) != 0 ? BlendModeType.Companion.getDefaultTintMode() : blendMode);
        }

        @NotNull
        public final ColorFilterProvider ofTint(long color, int blendMode) {
            // Returns a new instance on every call; nothing is cached.
            return new ColorFilterModel(color, blendMode, (DefaultConstructorMarker) null);
        }

        @NotNull
        public final ColorFilterProvider ofColorMatrix(@NotNull float[] matrix) {
            return new ColorMatrixFilterProvider(matrix, (DefaultConstructorMarker) null);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
