/*
 * Removes preview sizes smaller than 320x240, as ordered by SizeAreaComparator. This happens only
 * when DeviceQuirks yields a SmallSizeQuirk and it is active; otherwise the input array itself is
 * returned unchanged.
 */
package unnamed;

import android.util.Size;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PreviewSizeSelector {
    private static final Size minPreviewSize = new Size(320, 240);

    private static final Comparator<Size> sizeComparator = new SizeAreaComparator();

    private final SmallSizeQuirk featureToggle = DeviceQuirks.get(SmallSizeQuirk.class);

    public Size[] filterSmallSizes(Size[] previewSizes) {
        if (featureToggle == null || !SmallSizeQuirk.isActive()) {
            return previewSizes;
        }

        List<Size> newPreviewSizes = new ArrayList<Size>();

        for (Size size : previewSizes) {
            // Sizes that compare equal to the minimum are kept, and the input order is preserved.
            if (sizeComparator.compare(size, minPreviewSize) >= 0) {
                newPreviewSizes.add(size);
            }
        }

        return newPreviewSizes.toArray(new Size[0]);
    }
}
