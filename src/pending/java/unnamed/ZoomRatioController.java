/*
 * Applies a zoom ratio to camera capture requests, with bounds taken from the camera's reported
 * zoom ratio range. applyCaptureRequest writes the current ratio into each request;
 * onCaptureResult completes a pending completer once a result's request carries the target ratio,
 * and resetZoom sets the ratio back to 1.0 and fails any pending completer as cancelled.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Range;

import androidx.camera.core.CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

final class ZoomRatioController implements ZoomControl.ZoomImpl {

    private final CameraCharacteristicsWrapper characteristics;
    private final Range<Float> zoomRange;

    private float zoomRatio = 1.0f;
    private float targetZoomRatio = 1.0f;
    private CallbackToFutureAdapter.Completer<Void> completer;

    /**
     * Constructs ZoomRatioController.
     *
     * @param characteristics The camera characteristics to read supported zoom ranges.
     */
    ZoomRatioController(CameraCharacteristicsWrapper characteristics) {
        this.characteristics = characteristics;
        // Both min and max getters read this range, so they need the camera to report
        // CONTROL_ZOOM_RATIO_RANGE.
        zoomRange = characteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
    }

    @Override
    public float getMinZoomRatio() {
        return zoomRange.getLower();
    }

    @Override
    public float getMaxZoomRatio() {
        return zoomRange.getUpper();
    }

    @Override
    public void applyCaptureRequest(CaptureRequestOptions.Builder builder) {
        builder.set(CaptureRequest.CONTROL_ZOOM_RATIO, zoomRatio);
    }

    @Override
    public void onCaptureResult(TotalCaptureResult result) {
        if (completer != null) {
            CaptureRequest request = result.getRequest();
            // Results whose request is missing or carries no zoom ratio are ignored, leaving the
            // completer pending for a later result.
            Float zoomRatio = request == null ? null : request.get(CaptureRequest.CONTROL_ZOOM_RATIO);
            if (zoomRatio == null) {
                return;
            }
            if (targetZoomRatio == zoomRatio) {
                completer.set(null);
                completer = null;
            }
        }
    }

    @Override
    public void resetZoom() {
        zoomRatio = 1.0f;

        if (completer != null) {
            completer.setException(new CameraControl.OperationCanceledException("Camera is not active."));
            completer = null;
        }
    }
}
