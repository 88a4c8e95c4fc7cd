/*
 * Two-way lookup between dynamic range profile values and DynamicRangeType, built once in the
 * static block. Each profile maps to one type. Each type lists its profiles in search order.
 * findSupportedProfile walks that order against a device's supported set, and getTypeForProfile is
 * a direct reverse lookup. The maps are not written to after class initialisation.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DynamicRangeMapper {
    /**
     * Each type may own several profiles; the two Dolby Vision types own four each.
     */
    private static final Map<Long, DynamicRangeType> typeByProfile = new HashMap<>();
    private static final Map<DynamicRangeType, List<Long>> profilesByType = new HashMap<>();

    static {
        Long standardProfile = 1L;
        DynamicRangeType dynamicRangeType = DynamicRangeType.STANDARD;
        typeByProfile.put(standardProfile, dynamicRangeType);
        profilesByType.put(dynamicRangeType, Collections.singletonList(standardProfile));
        Long hlg10Profile = 2L;
        typeByProfile.put(hlg10Profile, DynamicRangeType.HLG10);
        // Reads back the type just stored, so HLG10 maps to a single-element list holding 2.
        profilesByType.put(typeByProfile.get(hlg10Profile), Collections.singletonList(hlg10Profile));
        Long hdr10Profile = 4L;
        DynamicRangeType dynamicRangeType2 = DynamicRangeType.HDR10;
        typeByProfile.put(hdr10Profile, dynamicRangeType2);
        profilesByType.put(dynamicRangeType2, Collections.singletonList(hdr10Profile));
        Long hdr10PlusProfile = 8L;
        DynamicRangeType dynamicRangeType3 = DynamicRangeType.HDR10_PLUS;
        typeByProfile.put(hdr10PlusProfile, dynamicRangeType3);
        profilesByType.put(dynamicRangeType3, Collections.singletonList(hdr10PlusProfile));
        // List order is search order: findSupportedProfile tries 64, then 128, 16 and 32.
        List<Long> listOf = Arrays.asList(64L, 128L, 16L, 32L);
        for (Long profile : listOf) {
            typeByProfile.put(profile, DynamicRangeType.DOLBY_VISION);
        }
        profilesByType.put(DynamicRangeType.DOLBY_VISION, listOf);
        List<Long> listOf2 = Arrays.asList(1024L, 2048L, 256L, 512L);
        for (Long profile : listOf2) {
            typeByProfile.put(profile, DynamicRangeType.DOLBY_VISION_EXTENDED);
        }
        profilesByType.put(DynamicRangeType.DOLBY_VISION_EXTENDED, listOf2);
    }

    /**
     * Returns null for a type with no entry or when no listed profile is supported. Otherwise it
     * returns the first listed profile found in getSupportedProfiles. For example, DOLBY_VISION
     * with {16, 128} supported returns 128, since 128 is listed before 16.
     */
    public static Long findSupportedProfile(DynamicRangeType dynamicRangeType, DynamicRangeProfiles dynamicRangeProfiles) {
        List<Long> list = profilesByType.get(dynamicRangeType);
        if (list == null) {
            return null;
        }
        Set<Long> supportedProfiles = dynamicRangeProfiles.getSupportedProfiles();
        for (Long next : list) {
            if (supportedProfiles.contains(next)) {
                return next;
            }
        }
        return null;
    }

    public static DynamicRangeType getTypeForProfile(long j) {
        // An unknown profile gives null. The argument is boxed to Long so it matches the map keys.
        return typeByProfile.get(Long.valueOf(j));
    }
}
