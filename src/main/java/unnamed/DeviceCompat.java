/*
 * Camera quirk check that reports whether Build.MODEL, upper-cased in the US locale so matching
 * ignores case, is one of two listed model names.
 */
package unnamed;

import androidx.camera.core.impl.Quirk;
import android.os.Build;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class DeviceCompat implements Quirk {
    private static final Set<String> blacklistedModels;

    static {
        blacklistedModels = new HashSet<>(Arrays.asList("SM-A520W", "MOTOG3"));
    }

    static boolean isBlacklistedDevice() {
        return DeviceCompat.blacklistedModels.contains(Build.MODEL.toUpperCase(Locale.US));
    }
}
