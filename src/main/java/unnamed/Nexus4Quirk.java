/*
 * CameraX quirk that matches Google-branded devices whose upper-cased model is "NEXUS 4" and that
 * run an SDK level below M.
 */
package unnamed;

import androidx.camera.core.impl.Quirk;
import android.os.Build;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class Nexus4Quirk implements Quirk {
    private static final List<String> blockedModels = Arrays.asList("NEXUS 4");

    static boolean isLegacyGoogleNexus4() {
        // Upper-casing with Locale.US makes the model comparison case-insensitive and independent
        // of the device's default locale.
        return "GOOGLE".equalsIgnoreCase(Build.BRAND) && Build.VERSION.SDK_INT < Build.VERSION_CODES.M && blockedModels.contains(Build.MODEL.toUpperCase(Locale.US));
    }

    public int getPriority() {
        return 2;
    }
}
