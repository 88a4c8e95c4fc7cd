/*
 * Static entry points for range and coercion helpers. Every method except floatRangeTo returns
 * what the same-named method in RangeUtilsBase returns for the same arguments; floatRangeTo
 * forwards to FloatRanges. No method adds checks or state, so results and failures, such as for an
 * empty range or a minimum above the maximum, are whatever those classes give.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.IntProgression;
import kotlin.ranges.LongRange;

public final class MathUtils2 extends RangeUtilsBase {
    @NotNull
    public static ClosedRange floatRangeTo(float $this$rangeTo, float that) {
        return FloatRanges.floatRangeTo($this$rangeTo, that);
    }

    /**
     * The four coerceAtLeast overloads differ only in primitive type. Java picks one from the
     * argument types, so an int value with a long minimum selects the long version.
     */
    public static float coerceAtLeast(float $this$coerceAtLeast, float minimumValue) {
        return RangeUtilsBase.coerceAtLeast($this$coerceAtLeast, minimumValue);
    }

    public static int coerceAtLeast(int $this$coerceAtLeast, int minimumValue) {
        return RangeUtilsBase.coerceAtLeast($this$coerceAtLeast, minimumValue);
    }

    public static long coerceAtLeast(long $this$coerceAtLeast, long minimumValue) {
        return RangeUtilsBase.coerceAtLeast($this$coerceAtLeast, minimumValue);
    }

    public static double coerceAtLeast(double $this$coerceAtLeast, double minimumValue) {
        return RangeUtilsBase.coerceAtLeast($this$coerceAtLeast, minimumValue);
    }

    public static float coerceAtMost(float $this$coerceAtMost, float maximumValue) {
        return RangeUtilsBase.coerceAtMost($this$coerceAtMost, maximumValue);
    }

    public static int coerceAtMost(int $this$coerceAtMost, int maximumValue) {
        return RangeUtilsBase.coerceAtMost($this$coerceAtMost, maximumValue);
    }

    public static long coerceAtMost(long $this$coerceAtMost, long maximumValue) {
        return RangeUtilsBase.coerceAtMost($this$coerceAtMost, maximumValue);
    }

    /**
     * The same overload choice applies to coerceIn: a float value with double bounds resolves to
     * the double version.
     */
    public static double coerceIn(double $this$coerceIn, double minimumValue, double maximumValue) {
        return RangeUtilsBase.coerceIn($this$coerceIn, minimumValue, maximumValue);
    }

    public static float coerceIn(float $this$coerceIn, float minimumValue, float maximumValue) {
        return RangeUtilsBase.coerceIn($this$coerceIn, minimumValue, maximumValue);
    }

    public static int coerceIn(int $this$coerceIn, int minimumValue, int maximumValue) {
        return RangeUtilsBase.coerceIn($this$coerceIn, minimumValue, maximumValue);
    }

    public static long coerceIn(long $this$coerceIn, long minimumValue, long maximumValue) {
        return RangeUtilsBase.coerceIn($this$coerceIn, minimumValue, maximumValue);
    }

    /**
     * Both Comparable overloads use raw types, so the compiler cannot check that the value and
     * bounds are mutually comparable.
     */
    @NotNull
    public static Comparable coerceIn(@NotNull Comparable $this$coerceIn, @NotNull ClosedRange range) {
        return RangeUtilsBase.coerceIn($this$coerceIn, range);
    }

    @NotNull
    public static Comparable coerceIn(@NotNull Comparable $this$coerceIn, @Nullable Comparable minimumValue, @Nullable Comparable maximumValue) {
        return RangeUtilsBase.coerceIn($this$coerceIn, minimumValue, maximumValue);
    }

    @NotNull
    public static IntProgression intRangeTo(int $this$rangeTo, int that) {
        return RangeUtilsBase.intRangeTo($this$rangeTo, that);
    }

    /**
     * The random source is the DecoderFactory2 argument, forwarded as is.
     */
    public static int randomIntIn(@NotNull IntRange range, @NotNull DecoderFactory2 random) {
        return RangeUtilsBase.randomIntIn(range, random);
    }

    @NotNull
    public static IntProgression reversedProgression(@NotNull IntProgression $this$reversed) {
        return RangeUtilsBase.reversedProgression($this$reversed);
    }

    @NotNull
    public static IntProgression stepProgression(@NotNull IntProgression $this$step, int step) {
        return RangeUtilsBase.stepProgression($this$step, step);
    }

    @NotNull
    public static IntRange intRangeDownTo(int $this$downTo, int that) {
        return RangeUtilsBase.intRangeDownTo($this$downTo, that);
    }

    @NotNull
    public static LongRange longRangeTo(long $this$rangeTo, long that) {
        return RangeUtilsBase.longRangeTo($this$rangeTo, that);
    }
}
