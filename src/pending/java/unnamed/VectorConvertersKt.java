/*
 * Builds one TwoWayConverter per value type and shares it. Each converter pairs a to-vector
 * function with its inverse from this package's converter classes, so animations can move a Dp,
 * Float, Int, Rect, or packed offset or size as an AnimationVector and map it back. All nine
 * converters are created once during static initialization and then reused. Each getter takes a
 * companion or holder argument it never reads and returns the shared instance. lerp is a
 * standalone linear interpolation helper.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.ui.unit.DpOffset;
import androidx.compose.ui.unit.IntSize;
import kotlin.jvm.internal.IntCompanionObject;

public final class VectorConvertersKt {
    @NotNull
    private static final TwoWayConverter<DpKt, AnimationVector1D> dpConverter;

    @NotNull
    private static final TwoWayConverter<Float, AnimationVector1D> floatConverter;

    @NotNull
    private static final TwoWayConverter<Duration, AnimationVector2D> intOffsetConverter;

    @NotNull
    private static final TwoWayConverter<DpOffset, AnimationVector2D> offsetConverter;

    @NotNull
    private static final TwoWayConverter<Rect, AnimationVector4D> rectConverter;

    @NotNull
    private static final TwoWayConverter<Size2, AnimationVector2D> sizeConverter;

    /**
     * Static initializers run in text order, so these three are built before the static block
     * below. Each one uses its own independent instances, so the order has no effect on the
     * results.
     */
    @NotNull
    private static final TwoWayConverter<PackedSize2, AnimationVector2D> dpSizeConverter = createConverter(LongToDpSizeConverter.INSTANCE, DpSizeToLongConverter.INSTANCE);

    @NotNull
    private static final TwoWayConverter<Integer, AnimationVector1D> intConverter = createConverter(IntToVectorConverter.INSTANCE, VectorToIntConverter.INSTANCE);

    @NotNull
    private static final TwoWayConverter<IntSize, AnimationVector2D> dpOffsetConverter = createConverter(LongToDpOffsetConverter.INSTANCE, DpOffsetToLongConverter.INSTANCE);

    static {
        // Each pair lists the to-vector function first and the from-vector function second, the
        // order createConverter expects.
        floatConverter = createConverter(FloatToVectorConverter.INSTANCE, VectorToFloatConverter.INSTANCE);
        sizeConverter = createConverter(LongToSizeConverter.INSTANCE, SizeToLongConverter.INSTANCE);
        offsetConverter = createConverter(LongToOffsetConverter.INSTANCE, OffsetToLongConverter.INSTANCE);
        intOffsetConverter = createConverter(LongToIntOffsetConverter.INSTANCE, IntOffsetToLongConverter.INSTANCE);
        rectConverter = createConverter(RectToVectorConverter.INSTANCE, VectorToRectConverter.INSTANCE);
        dpConverter = createConverter(DpToFloatVectorConverter.INSTANCE, FloatVectorToDpConverter.INSTANCE);
    }

    /**
     * The first function maps a value to its vector and the second maps it back;
     * TwoWayConverterImpl holds both. Swapping or mismatching the pair would break round trips
     * such as Rect to vector and back.
     */
    @NotNull
    public static final <T, V extends AnimationVector> TwoWayConverter<T, V> createConverter(@NotNull Function1<? super T, ? extends V> function1, @NotNull Function1<? super V, ? extends T> function12) {
        return new TwoWayConverterImpl<>(function1, function12);
    }

    @NotNull
    public static final TwoWayConverter<DpKt, AnimationVector1D> getDpConverter(@NotNull DpKt.Companion companion) {
        return dpConverter;
    }

    @NotNull
    public static final TwoWayConverter<DpOffset, AnimationVector2D> getOffsetConverter(@NotNull DpOffset.Companion companion) {
        return offsetConverter;
    }

    @NotNull
    public static final TwoWayConverter<Float, AnimationVector1D> getFloatConverter(@NotNull SingletonHolder singletonHolder) {
        return floatConverter;
    }

    @NotNull
    public static final TwoWayConverter<Integer, AnimationVector1D> getIntConverter(@NotNull IntCompanionObject emptyHolder2) {
        return intConverter;
    }

    @NotNull
    public static final TwoWayConverter<IntSize, AnimationVector2D> getDpOffsetConverter(@NotNull IntSize.Companion companion) {
        return dpOffsetConverter;
    }

    @NotNull
    public static final TwoWayConverter<PackedSize2, AnimationVector2D> getDpSizeConverter(@NotNull PackedSize2.Companion companion) {
        return dpSizeConverter;
    }

    @NotNull
    public static final TwoWayConverter<Duration, AnimationVector2D> getIntOffsetConverter(@NotNull Duration.Companion companion) {
        return intOffsetConverter;
    }

    @NotNull
    public static final TwoWayConverter<Rect, AnimationVector4D> getRectConverter(@NotNull Rect.Companion companion) {
        return rectConverter;
    }

    @NotNull
    public static final TwoWayConverter<Size2, AnimationVector2D> getSizeConverter(@NotNull Size2.Companion companion) {
        return sizeConverter;
    }

    public static final float lerp(float start, float stop, float fraction) {
        // Example: lerp(10, 20, 0.25) = 10 * 0.75 + 20 * 0.25 = 12.5. fraction is not clamped, so
        // lerp(10, 20, 2) extrapolates to 30.
        return (start * (1 - fraction)) + (stop * fraction);
    }
}
