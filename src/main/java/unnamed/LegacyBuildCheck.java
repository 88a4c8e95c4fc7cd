/*
 * CameraX quirk whose check reports true on API level 23 (M) or lower.
 */
package unnamed;

import androidx.camera.core.impl.Quirk;
import android.os.Build;

public class LegacyBuildCheck implements Quirk {
  static boolean isLegacyVersion() {
    return Build.VERSION.SDK_INT <= Build.VERSION_CODES.M;
  }
}
