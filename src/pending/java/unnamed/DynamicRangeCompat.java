/*
 * Wraps a DynamicRangeImpl to report which dynamic ranges a camera supports and which are
 * compatible with a given range. fromCameraCharacteristics converts the camera's
 * DynamicRangeProfiles through Api33DynamicRangesImpl on API 33 and up. Below API 33, or when the
 * camera reports no profiles, it returns DynamicRangesBaseImpl.INSTANCE. The two query methods
 * forward to the impl unchanged.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.os.Build;

import androidx.core.util.Preconditions;
import java.util.Set;

public final class DynamicRangeCompat
{
    private final DynamicRangeImpl impl;

    DynamicRangeCompat(DynamicRangeImpl impl) {
        this.impl = impl;
    }

    public static DynamicRangeCompat fromCameraCharacteristics(CameraCharacteristicsWrapper characteristicsCompat) {
        // Below API 33 the characteristic is never read, and a null profiles value also falls
        // through to the base instance.
        DynamicRangeCompat dynamicRange = ((Build.VERSION.SDK_INT >= 33)?fromProfiles((DynamicRangeProfiles)characteristicsCompat.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES)) : null);
        return dynamicRange == null?DynamicRangesBaseImpl.INSTANCE:dynamicRange;
    }

    public static DynamicRangeCompat fromProfiles(DynamicRangeProfiles profiles) {
        DynamicRangeCompat result;
        if(profiles == null) {
            result = null;
        } else {
            boolean isApi33;
            if(Build.VERSION.SDK_INT >= 33) {
                isApi33 = true;
            } else {
                isApi33 = false;
            }

            // With non-null profiles this throws IllegalStateException below API 33; null profiles
            // return null on any API level.
            Preconditions.checkState(isApi33, "DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.");
            result = new DynamicRangeCompat((DynamicRangeImpl)(new Api33DynamicRangesImpl(profiles)));
        }

        return result;
    }

    public Set<DynamicRange> getCompatibleRanges(DynamicRange dynamicRange) {
        return this.impl.getCompatibleRanges(dynamicRange);
    }

    public Set<DynamicRange> getSupportedRanges() {
        return this.impl.getSupportedRanges();
    }

    public DynamicRangeProfiles getDynamicRangeProfiles() {
        boolean isApi33;
        if(Build.VERSION.SDK_INT >= 33) {
            isApi33 = true;
        } else {
            isApi33 = false;
        }

        // Throws IllegalStateException below API 33 before the impl is consulted.
        Preconditions.checkState(isApi33, "DynamicRangesCompat can only be converted to DynamicRangeProfiles on API 33 or higher.");
        return this.impl.getProfiles();
    }

    /**
     * Backing strategy; its getProfiles is reached only on API 33 or higher, through
     * getDynamicRangeProfiles.
     */
    interface DynamicRangeImpl {
        DynamicRangeProfiles getProfiles();

        Set<DynamicRange> getCompatibleRanges(DynamicRange dynamicRange);

        Set<DynamicRange> getSupportedRanges();
    }
}
