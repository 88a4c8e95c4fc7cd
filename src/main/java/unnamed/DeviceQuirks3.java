/*
 * Holds a fixed set of device quirks, each a lower-cased manufacturer and model pair.
 * isListedDevice reports whether the running device's Build values match an entry.
 */
package unnamed;

import androidx.camera.core.impl.Quirk;
import android.os.Build;
import android.util.Pair;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class DeviceQuirks3 implements Quirk {
    private static final Set<Pair<String, String>> SPECIAL_DEVICES = new HashSet<>();

    static boolean isListedDevice() {
        // Both Build values are lower-cased with Locale.US, so the lookup ignores case and does
        // not depend on the device locale.
        return SPECIAL_DEVICES.contains(new Pair<>(Build.MANUFACTURER.toLowerCase(Locale.US), Build.MODEL.toLowerCase(Locale.US)));
    }

    private static void addDevice(String manufacturer, String model) {
        // Entries are lower-cased as they are stored, so "DM20C" is kept as "dm20c" and still
        // matches what isListedDevice builds.
        SPECIAL_DEVICES.add(new Pair<>(manufacturer.toLowerCase(Locale.US), model.toLowerCase(Locale.US)));
    }

    static {
        DeviceQuirks3.addDevice("sprd", "lemp");
        DeviceQuirks3.addDevice("sprd", "DM20C");
    }
}
