/*
 * Fixed default values by type. Each default function takes a companion object only to select the
 * overload, and returns a constant. scaleByType gives one float for each vector converter.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.IntSize;
import kotlin.jvm.internal.IntCompanionObject;

public final class TransformDefaults {
    /**
     * A single shared instance with 0.5 in all four components; defaultBackground returns this
     * same object on every call.
     */
    @NotNull
    private static final CategoryList defaultTint = new CategoryList(0.5f, 0.5f, 0.5f, 0.5f);
    /**
     * The converters for IntCompanionObject, PackedSize2 and IntSize map to 1; the SingletonHolder
     * converter maps to 0.01; the CategoryList, Size2 and Duration converters map to 0.5; the Dp
     * and OffsetValue converters map to 0.1. Each converter comes from a VectorConvertersKt call,
     * and if two were equal, mapOf would keep the later value.
     */
    @NotNull
    private static final Map<TwoWayConverter<?, ?>, Float> scaleByType = MapsKt.mapOf(PairUtils.pairOf(VectorConvertersKt.e(IntCompanionObject.INSTANCE), Float.valueOf(1.0f)), PairUtils.pairOf(VectorConvertersKt.g(PackedSize2.Companion), Float.valueOf(1.0f)), PairUtils.pairOf(VectorConvertersKt.f(IntSize.Companion), Float.valueOf(1.0f)), PairUtils.pairOf(VectorConvertersKt.d(SingletonHolder.INSTANCE), Float.valueOf(0.01f)), PairUtils.pairOf(VectorConvertersKt.i(CategoryList.Companion), Float.valueOf(0.5f)), PairUtils.pairOf(VectorConvertersKt.j(Size2.Companion), Float.valueOf(0.5f)), PairUtils.pairOf(VectorConvertersKt.h(Duration.Companion), Float.valueOf(0.5f)), PairUtils.pairOf(VectorConvertersKt.b(DpKt.Companion), Float.valueOf(0.1f)), PairUtils.pairOf(VectorConvertersKt.c(OffsetValue.Companion), Float.valueOf(0.1f)));

    @NotNull
    public static final CategoryList defaultBackground(@NotNull CategoryList.Companion defaultBackground) {
        return defaultTint;
    }

    public static final int defaultMaxLines(@NotNull IntCompanionObject defaultMaxLines) {
        return 1;
    }

    /**
     * Offset and size both pack the pair (1, 1), through different helpers, while center and pivot
     * both pack (0.5, 0.5).
     */
    public static final long defaultOffset(@NotNull PackedSize2.Companion defaultOffset) {
        return IntPairPacking.ofIntPair(1, 1);
    }

    public static final float defaultScale(@NotNull DpKt.Companion defaultScale) {
        return DpKt.fromValue(0.1f);
    }

    public static final long defaultSize(@NotNull IntSize.Companion defaultSize) {
        return PackedOffsetKt.packOffset(1, 1);
    }

    public static final long defaultCenter(@NotNull Duration.Companion defaultCenter) {
        return FloatPairUtils.packFloats(0.5f, 0.5f);
    }

    public static final long defaultPivot(@NotNull Size2.Companion defaultPivot) {
        return GeometryKt.packOffset(0.5f, 0.5f);
    }

    @NotNull
    public static final Map<TwoWayConverter<?, ?>, Float> getScaleByType() {
        return scaleByType;
    }
}
