/*
 * Returns a fixed elevation of zero; the argument is ignored.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.unit.Dp;

public final class DimensionDefaults {
  public static float defaultElevation(Arrangement.Vertical density) {
    return 0.0F;
  }
}
