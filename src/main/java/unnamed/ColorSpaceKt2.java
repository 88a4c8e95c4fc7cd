package unnamed;

import android.graphics.ColorSpace;

public final class ColorSpaceKt2 {
  public static final ColorSpace.Rgb.TransferParameters createTransferParameters(double g, double a, double b,
      double c, double d, double e, double f) {
    // The platform constructor takes g last, after a through f.
    return new ColorSpace.Rgb.TransferParameters(a, b, c, d, e, f, g);
  }
}
