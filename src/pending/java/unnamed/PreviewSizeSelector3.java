/*
 * Chooses the preview size as whichever covers the larger area: the effect's chosen size or a PRIV
 * intermediate size from an IntermediateSizeProvider. The public constructor looks the provider up
 * in ComponentRegistry.
 */
package unnamed;

import android.util.Size;

public class PreviewSizeSelector3 {
    private final IntermediateSizeProvider mIntermediateOutputSizeProvider;

    public PreviewSizeSelector3() {
        this(ComponentRegistry.get(IntermediateSizeProvider.class));
    }

    public Size selectPreviewSize(Size effectSelectedSize) {
        // With no provider or no PRIV size there is nothing to compare, so the input is returned
        // unchanged; equal areas also keep the input.
        if (mIntermediateOutputSizeProvider == null) {
            return effectSelectedSize;
        }

        Size intermediateSize = mIntermediateOutputSizeProvider.getSize(SurfaceConfig.ConfigType.PRIV);
        if (intermediateSize == null) {
            return effectSelectedSize;
        }

        // Keep the given size unless the provider's size covers a larger area.
        return intermediateSize.getWidth() * intermediateSize.getHeight()
                > effectSelectedSize.getWidth() * effectSelectedSize.getHeight()
                ? intermediateSize : effectSelectedSize;
    }

    PreviewSizeSelector3(IntermediateSizeProvider intermediateOutputSizeProvider) {
        mIntermediateOutputSizeProvider = intermediateOutputSizeProvider;
    }
}
