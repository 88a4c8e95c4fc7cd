package unnamed;

import android.graphics.ColorSpace;

public final class ColorSpaceKt2 {
  public static final ColorSpace.Rgb.TransferParameters createTransferParameters(double g, double a, double b,
      double c, double d, double e, double f) {
    // The parameters follow the platform order, with g first, not alphabetical.
    return new ColorSpace.Rgb.TransferParameters(g, a, b, c, d, e, f);
  }
}
