/*
 * Puts a SizeSelector's preferred preview size first in a list of sizes.
 */
package unnamed;

import android.util.Size;

import dagger.android.support.AndroidSupportInjection;
import java.util.ArrayList;
import java.util.List;

public class PreviewSizeSelector2 {
    private final SizeSelector sizeSelector;

    public PreviewSizeSelector2() {
        this(AndroidSupportInjection.get(SizeSelector.class));
    }

    /**
     * A null selector is allowed; prioritizeSize then leaves sizes unchanged.
     */
    PreviewSizeSelector2(SizeSelector sizeSelector) {
        this.sizeSelector = sizeSelector;
    }

    // Moves the selected size to the front of the list, keeping the other sizes in order.
    public List<Size> prioritizeSize(SizeSpecs.Spec config, List<Size> sizes) {
        SizeSelector sizeSelector = this.sizeSelector;
        if (sizeSelector == null) {
            // With no selector, or no selected size, the caller's own list comes back, not a copy.
            return sizes;
        }
        Size size = sizeSelector.select(config);
        if (size == null) {
            return sizes;
        }
        // Every entry equal to the selected size is dropped, and one copy goes first, even if
        // sizes did not contain it. For example, [A,B,C] with B selected gives [B,A,C], and with D
        // selected gives [D,A,B,C].
        List<Size> result = new ArrayList<>();
        result.add(size);
        for (Size s : sizes) {
            if (!s.equals(size)) {
                result.add(s);
            }
        }
        return result;
    }
}
