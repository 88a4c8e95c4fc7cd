/*
 * Defines the contract for mapping a source size and a destination size, both packed into longs,
 * to a packed pair of scale factors, and exposes preset implementations through the static
 * scaleFunctions holder. Most presets compute one factor with ScaleFactors and pack it for both
 * axes, so aspect ratio is kept. insideScale uses a factor of one when the source already fits.
 * fillSwapped packs two different factors.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * A function for scaling
 */
public interface ScaleFunction {
    /**
     * Holds the presets as static singletons; its constructor is private, so it is reached only
     * through the shared instance.
     */
    static final class ScaleFunctions {
        static final ScaleFunctions instance = new ScaleFunctions();

        @NotNull
        private static final ScaleFunction fitWidth = new ScaleFunction() {
            @Override
            public long scale(long srcSize, long dstSize) {
                // The same factor is packed for both axes, so the content keeps its aspect ratio.
                float scale = ScaleFactors.fitWidthScale(srcSize, dstSize);
                return SizeMath.packSize(scale, scale);
            }
        };

        @NotNull
        private static final ScaleFunction fitHeight = new ScaleFunction() {
            @Override
            public long scale(long srcSize, long dstSize) {
                float scale = ScaleFactors.fitHeightScale(srcSize, dstSize);
                return SizeMath.packSize(scale, scale);
            }
        };

        @NotNull
        private static final ScaleFunction fillWidth = new ScaleFunction() {
            @Override
            public long scale(long srcSize, long dstSize) {
                float scale = ScaleFactors.fillWidthScale(srcSize, dstSize);
                return SizeMath.packSize(scale, scale);
            }
        };

        @NotNull
        private static final ScaleFunction fillHeight = new ScaleFunction() {
            @Override
            public long scale(long srcSize, long dstSize) {
                float scale = ScaleFactors.fillHeightScale(srcSize, dstSize);
                return SizeMath.packSize(scale, scale);
            }
        };

        @NotNull
        private static final ScaleFunction insideScale = new ScaleFunction() {
            @Override
            public long scale(long srcSize, long dstSize) {
                long result;
                // Both dimensions must fit for the unit factor; with a 200x100 source and a
                // 100x100 destination, the width check fails and the else branch runs.
                if (PackedSize.getHeight(srcSize) <= PackedSize.getHeight(dstSize) &&
                        PackedSize.getWidth(srcSize) <= PackedSize.getWidth(dstSize)) {
                    // Source already fits in the destination: keep it unscaled
                    result = SizeMath.packSize(1, 1);
                } else {
                    // When shrinking is needed, the height-based fit factor is used for both axes,
                    // the same computation as fitHeight.
                    float scale = ScaleFactors.fitHeightScale(srcSize, dstSize);
                    result = SizeMath.packSize(scale, scale);
                }
                return result;
            }
        };

        /**
         * Unlike the other presets this is a ConstantScale, and its getter returns that type
         * rather than ScaleFunction.
         */
        @NotNull
        private static final ConstantScale unitScale = new ConstantScale(1f);

        @NotNull
        private static final ScaleFunction fillSwapped = new ScaleFunction() {
            @Override
            public long scale(long srcSize, long dstSize) {
                // Unlike the other presets, the two packed values can differ: the first comes from
                // the height-based fill factor and the second from the width-based one.
                return SizeMath.packSize(ScaleFactors.fillHeightScale(srcSize, dstSize),
                        ScaleFactors.fillWidthScale(srcSize, dstSize));
            }
        };

        private ScaleFunctions() {
        }

        @NotNull
        public final ScaleFunction getFitWidth() {
            return fitWidth;
        }

        @NotNull
        public final ScaleFunction getFillHeight() {
            return fillHeight;
        }

        @NotNull
        public final ScaleFunction getFitHeight() {
            return fitHeight;
        }

        @NotNull
        public final ScaleFunction getInsideScale() {
            return insideScale;
        }

        @NotNull
        public final ConstantScale getUnitScale() {
            return unitScale;
        }
    }

    /**
     * Shared entry point to the presets; it is the same ScaleFunctions instance held inside the
     * nested class.
     */
    @NotNull
    public static final ScaleFunctions scaleFunctions = ScaleFunctions.instance;

    /**
     * Scale function
     *
     * @param srcSize the packed size of the source content that will be scaled
     * @param dstSize the packed size to scale into
     * @return the packed scale factors
     */
    public long scale(long srcSize, long dstSize);
}
