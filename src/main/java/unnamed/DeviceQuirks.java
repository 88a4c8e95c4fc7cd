/*
 * Camera quirk whose static check matches Samsung models starting SM-A716, ignoring case via
 * Locale.US.
 */
package unnamed;

import androidx.camera.core.impl.Quirk;
import android.os.Build;

import java.util.Locale;

public class DeviceQuirks implements Quirk {
    static boolean isSamsungA716() {
        return "SAMSUNG".equals(Build.MANUFACTURER.toUpperCase(Locale.US)) && Build.MODEL.toUpperCase(Locale.US).startsWith("SM-A716");
    }
}
