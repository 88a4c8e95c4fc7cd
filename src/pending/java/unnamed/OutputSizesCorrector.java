/*
 * Adjusts a camera's output sizes for one edit target: the input is copied, sizes from the
 * ExtraSizesProvider found in ViewModelRegistry are appended, and then the sizes an
 * ExcludedSizesProvider lists for this camera are removed, so exclusion wins over an added extra.
 * The result is a new array, and an empty result only logs a warning.
 */
package unnamed;

import android.util.Size;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Corrects output sizes by adding extra sizes and removing excluded ones.
 */
public class OutputSizesCorrector {

    private final String cameraId;
    private final ExcludedSizesProvider excludedSizes;
    /**
     * Looked up once per instance; may be null, and addExtraSizes then adds nothing.
     */
    private final ExtraSizesProvider extraSizesProvider = ViewModelRegistry
            .getViewModel(ExtraSizesProvider.class);

    public OutputSizesCorrector(String cameraId) {
        this.cameraId = cameraId;
        this.excludedSizes = new ExcludedSizesProvider(cameraId);
    }


    private void addExtraSizes(List<Size> sizes, int editTarget) {
        if (extraSizesProvider == null) {
            return;
        }
        Size[] extraSizes = extraSizesProvider.getSizes(editTarget);
        if (extraSizes.length > 0) {
            sizes.addAll(Arrays.asList(extraSizes));
        }
    }

    private void removeExcludedSizes(List<Size> sizes, int editTarget) {
        List<Size> mExcludeSizes = excludedSizes.getExcludedSizes(editTarget);
        if (mExcludeSizes.isEmpty()) {
            return;
        }
        // removeAll drops every equal entry, duplicates included.
        sizes.removeAll(mExcludeSizes);
    }

    public Size[] correct(Size[] sizes, int editTarget) {
        List<Size> mutableSizes = new ArrayList<>(Arrays.asList(sizes));
        addExtraSizes(mutableSizes, editTarget);
        removeExcludedSizes(mutableSizes, editTarget);
        if (mutableSizes.isEmpty()) {
            Logger.logWarn("OutputSizesCorrector",
                    "Sizes array becomes empty after excluding problematic output sizes.");
        }
        return mutableSizes.toArray(new Size[0]);
    }
}
