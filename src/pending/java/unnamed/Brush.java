/*
 * Abstract brush base whose subclasses set up a Paint for a packed size and an alpha. Its
 * Companion builds linear gradient brushes. The Companion's static WithDefaults methods are Kotlin
 * default-argument bridges: each set bit in mask swaps an argument for its default before the call
 * reaches the instance method. Gradients built from color-stop pairs are split into parallel color
 * and stop lists for LinearGradientShader. The range variant turns two y values into offsets at x
 * = 0, which gives a vertical gradient.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.TileMode;
import kotlin.Pair;

public abstract class Brush {

  private final long createdAt;

  public Brush(DefaultConstructorMarker marker) {
    this();
  }

  private Brush() {
    // createdAt is fixed to Size2's unspecified value, since the field is final and only this
    // constructor sets it.
    this.createdAt = Size2.Companion.getUnspecified();
  }

  // size is passed as a packed long
  public abstract void applyTo(long size, @NotNull Paint p, float alpha);

  final public static class Companion {

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    private Companion() {
    }

    // fills in the default for each argument whose bit is set in mask
    public static Brush linearGradientWithDefaults(Companion companion, List colors, long start, long end,
        int tileMode, int mask, Object unused) {
      // Example: mask 6 has bits 2 and 4 set, so it replaces start with Offset zero and end with
      // Offset infinite but keeps the given tile mode.
      return companion.linearGradient(colors,
          (mask & 2) != 0 ? Offset.Companion.getZero() : start,
          (mask & 4) != 0 ? Offset.Companion.getInfinite() : end,
          (mask & 8) != 0 ? TileMode.Companion.getClamp() : tileMode);
    }

    // fills in the default for each argument whose bit is set in mask
    public static Brush gradientFromStopsRangeWithDefaults(Companion companion, Pair[] colors, float startY,
        float endY, int tileMode, int mask, Object unused) {
      // Bit 2 gives startY 0, bit 4 gives an endY of positive infinity, and bit 8 gives the clamp
      // tile mode.
      return companion.gradientFromStopsRange(colors,
          (mask & 2) != 0 ? 0.0F : startY,
          (mask & 4) != 0 ? Float.POSITIVE_INFINITY : endY,
          (mask & 8) != 0 ? TileMode.Companion.getClamp() : tileMode);
    }

    @NotNull
    public Brush linearGradient(@NotNull List<Color> colors,
    long start,
        long end,
    int tileMode) {
      // Only colors are passed; the stop list is null.
      return new LinearGradientShader(colors, null, start, end, tileMode, null);
    }

    @NotNull
    public Brush gradientFromStops(
        @NotNull Pair<Float, Color>[] colors,
        long start,
        long end,
        int tileMode) {
      // need list<Color> and list<Float>
      List<Color> c1 = new ArrayList<Color>(colors.length);
      // Two passes in the same order keep the lists parallel, so index k in each list describes
      // the same stop.
      for (Pair<Float, Color> color : colors) {
        c1.add(Color.fromValue(color.component2().getValue()));
      }
      List<Float> f1 = new ArrayList<>(colors.length);
      for (Pair<Float, Color> color : colors) {
        f1.add(color.component1());
      }

      return new LinearGradientShader(c1, f1,start, end, tileMode, null);
    }

    @NotNull
    public Brush gradientFromStopsRange(
        @NotNull
        Pair<Float, Color>[] colors,
        float startY,
        float endY,
        int tileMode) {
      // The stops array is copied before it is passed on. Start and end are packed from (0,
      // startY) and (0, endY).
      return gradientFromStops(Arrays.copyOf(colors, colors.length), FloatPairUtils.packFloats(0.0f, startY), FloatPairUtils
                                   .packFloats(0.0f, endY),
                               tileMode
      );
    }
  }

  @NotNull
  final public static Companion Companion = new Companion(null);
}
