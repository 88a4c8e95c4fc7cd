/*
 * Builds the list of device-specific Quirk objects by asking seventeen filter classes, one after
 * another, whether they match the current device. Each filter class supplies a static
 * matchesDevice check and a no-argument constructor, and must be a Quirk subtype to go into the
 * list.
 */
package unnamed;

import androidx.camera.core.impl.Quirk;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state, and its one method is static and package-private.
 */
public class AvailableFeatures {
    // Collects every filter whose device check passes.
    static List<Quirk> getAvailableFeatures() {
        // Each filter whose matchesDevice() is true adds one instance, in the fixed order listed.
        // An empty list means no filter matched.
        List<Quirk> availableFeatures = new ArrayList<>();
        // A filter is constructed only after its check passes, so a filter that fails is never
        // instantiated, and each filter appears at most once.
        if (FirstDeviceFilter.matchesDevice()) availableFeatures.add(new FirstDeviceFilter());
        if (SecondDeviceFilter.matchesDevice()) availableFeatures.add(new SecondDeviceFilter());
        if (ThirdDeviceFilter.matchesDevice()) availableFeatures.add(new ThirdDeviceFilter());
        if (FourthDeviceFilter.matchesDevice()) availableFeatures.add(new FourthDeviceFilter());
        if (FifthDeviceFilter.matchesDevice()) availableFeatures.add(new FifthDeviceFilter());
        if (SixthDeviceFilter.matchesDevice()) availableFeatures.add(new SixthDeviceFilter());
        if (SeventhDeviceFilter.matchesDevice()) availableFeatures.add(new SeventhDeviceFilter());
        if (EighthDeviceFilter.matchesDevice()) availableFeatures.add(new EighthDeviceFilter());
        if (NinthDeviceFilter.matchesDevice()) availableFeatures.add(new NinthDeviceFilter());
        if (TenthDeviceFilter.matchesDevice()) availableFeatures.add(new TenthDeviceFilter());
        if (EleventhDeviceFilter.matchesDevice()) availableFeatures.add(new EleventhDeviceFilter());
        if (TwelfthDeviceFilter.matchesDevice()) availableFeatures.add(new TwelfthDeviceFilter());
        if (ThirteenthDeviceFilter.matchesDevice()) availableFeatures.add(new ThirteenthDeviceFilter());
        if (FourteenthDeviceFilter.matchesDevice()) availableFeatures.add(new FourteenthDeviceFilter());
        if (FifteenthDeviceFilter.matchesDevice()) availableFeatures.add(new FifteenthDeviceFilter());
        if (SixteenthDeviceFilter.matchesDevice()) availableFeatures.add(new SixteenthDeviceFilter());
        if (SeventeenthDeviceFilter.matchesDevice()) availableFeatures.add(new SeventeenthDeviceFilter());
        // A fresh ArrayList is built on every call, so all seventeen checks rerun each time.
        return availableFeatures;
    }
}
