package unnamed;

import androidx.lifecycle.MutableLiveData;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;
import android.os.Looper;
import android.util.Range;

import androidx.lifecycle.LiveData;

import java.util.concurrent.Executor;

/**
 * Keeps zoom state for one camera and chooses between a zoom-ratio implementation and a legacy
 * one. State is published through zoomStateLiveData.
 */
final class ZoomControl {
    private final Executor executor;

    private final Camera2Control camera2Cam;

    final ZoomImpl zoomImpl;

    private final ZoomRatioController2 zoomStateImpl;

    private final MutableLiveData<ZoomState> zoomStateLiveData;

    private boolean enabled = false;

    private Camera2Control.CaptureResultListener captureResultListener = new Camera2Control.CaptureResultListener() {
        @Override
        public boolean onCaptureResult(TotalCaptureResult result) {
            ZoomControl.this.zoomImpl.onCaptureResult(result);
            return false;
        }
    };

    ZoomControl(Camera2Control camera2Cam, CameraCharacteristicsWrapper cameraCharacteristics,
                Executor executor) {
        this.camera2Cam = camera2Cam;
        this.executor = executor;

        zoomImpl = createZoomImpl(cameraCharacteristics);
        zoomStateImpl = new ZoomRatioController2(
                zoomImpl.getMinZoomRatio(),
                zoomImpl.getMaxZoomRatio());
        // Zoom starts at 1.0 before the first state is published.
        zoomStateImpl.setZoomRatio(1f);
        zoomStateLiveData = new MutableLiveData<>(FloatRect.copyRect(zoomStateImpl));

        // Registered for the object's lifetime. Every capture result reaches zoomImpl whether or
        // not the control is enabled.
        camera2Cam.addCaptureResultListener(captureResultListener);

    }

    /**
     * Creates a ZoomImpl instance depending on whether CONTROL_ZOOM_RATIO_RANGE is available.
     *
     * @param cameraCharacteristics The camera metadata to use.
     * @return a non-null ZoomImpl instance.
     */
    private static ZoomImpl createZoomImpl(
            CameraCharacteristicsWrapper cameraCharacteristics) {
        if (isZoomRatioSupported(cameraCharacteristics)) {
            return new ZoomRatioController(cameraCharacteristics);
        } else {
            return new ZoomImplLegacy(cameraCharacteristics);
        }
    }

    private static Range<Float> getZoomRatioRange(CameraCharacteristicsWrapper cameraCharacteristics) {
        try {
            return cameraCharacteristics.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
        } catch (AssertionError e) {
            // A failing read is treated as an unsupported zoom ratio.
            TagLogger.logWarnThrowable("ZoomControl", "AssertionError, fail to get camera characteristic.", e);
            return null;
        }
    }

    static boolean isZoomRatioSupported(CameraCharacteristicsWrapper cameraCharacteristics) {
        // The SDK check comes first. CONTROL_ZOOM_RATIO_RANGE exists only from API 30 (R), so
        // older devices never read it.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && getZoomRatioRange(cameraCharacteristics) != null;
    }

    private void postZoomState(ZoomState zoomState) {
        // The value is set directly only on the main looper thread; any other thread goes through
        // postValue.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            zoomStateLiveData.setValue(zoomState);
        } else {
            zoomStateLiveData.postValue(zoomState);
        }
    }

    void applyCaptureRequestOptions(CaptureRequestConfig.CaptureRequestOptions config) {
        zoomImpl.applyCaptureRequest(config);
    }

    LiveData<ZoomState> getZoomState() {
        return zoomStateLiveData;
    }

    /**
     * Sets the controller is active or not.
     *
     * <p>When {@code enabled} is set to {@code false}, the zoom ratio is reset to 1.0, the new
     * state is posted and the session is updated.
     *
     * @param enabled {@code true} to enable use of this object, or {@code false} to
     *                disable it.
     */
    void setEnabled(boolean enabled) {
        // Repeating the current state does nothing, so disabling twice resets only once.
        if (this.enabled == enabled) {
            return;
        }

        this.enabled = enabled;

        if (!enabled) {
            ZoomState tempState;
            // The ratio reset and the copy happen under one lock, so the posted state matches the
            // ratio just set.
            synchronized (zoomStateImpl) {
                zoomStateImpl.setZoomRatio(1f);
                tempState = FloatRect.copyRect(zoomStateImpl);
            }

            // Posted outside the lock. Enabling changes only the flag; there is no reset or
            // session update.
            postZoomState(tempState);

            zoomImpl.resetZoom();
            camera2Cam.updateSession();
        }
    }

    interface ZoomImpl {

        float getMaxZoomRatio();
        float getMinZoomRatio();

        void applyCaptureRequest(CaptureRequestConfig.CaptureRequestOptions options);

        void resetZoom();

        void onCaptureResult(TotalCaptureResult result);
    }
}
