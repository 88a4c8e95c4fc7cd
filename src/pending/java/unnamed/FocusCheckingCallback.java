package unnamed;

import androidx.camera.core.ImageInfo;

/**
 * Admits only frames whose capture metadata shows settled focus, exposure and white balance; every
 * other frame goes straight to the removal callback.
 */
public final class FocusCheckingCallback extends BoundedBuffer<androidx.camera.core.ImageProxy> {
    public FocusCheckingCallback(int tag, RemovalCallback<androidx.camera.core.ImageProxy> completer) {
        super(tag, completer);
    }

    public void onImageCaptured(androidx.camera.core.ImageProxy image) {
        if (isFocusConverged(image.getImageInfo())) {
            super.enqueue(image);
        } else {
            // Rejected frames are handed back instead of being buffered, so their release is left
            // to the callback.
            removalCallback.onRemove(image);
        }
    }

    /**
     * Checks the capture result of the incoming image.
     *
     * @param tagBundle info of the incoming image
     * @return true when focus is settled and exposure and white balance have converged
     */
    private boolean isFocusConverged(ImageInfo tagBundle) {
        CaptureInfo captureResult = CaptureResultLookup.fromImageInfo(tagBundle);

        // Either locked or passive focus counts as settled; scanning or unfocused states reject
        // the frame.
        if (captureResult.getFocusState() != FocusState.LOCKED_FOCUSED
                && captureResult.getFocusState() != FocusState.PASSIVE_FOCUSED) {
            return false;
        }

        if (captureResult.getExposureState() != ExposureState.CONVERGED) {
            return false;
        }

        return captureResult.getWhiteBalanceState() == WhiteBalanceState.CONVERGED;
    }
}
