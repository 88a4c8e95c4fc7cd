/*
 * Describes a camera capture session. It can be opened from a SessionConfig and a CameraDevice,
 * with the result given as a future, and later cancelled, closed or disabled. It holds a session
 * config and a list of capture configs, and takes timestamps keyed by surface.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.SessionConfig;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.Map;

interface CaptureSession {
    /**
     * Completion is reported through the returned future rather than by blocking.
     */
    ListenableFuture<Void> openSession(
            SessionConfig cameraSessionConfig,
            CameraDevice cameraDevice,
            CaptureSessionAdapter captureSessionAdapter);

    ListenableFuture<Void> cancelSession(boolean waitForOpeningSession);

    void close();

    void disableSession();

    void setSessionConfig(SessionConfig cameraSessionConfig);

    SessionConfig getSessionConfig();

    /**
     * Pairs with getConfigs to hold the pending capture configs.
     */
    void setConfigs(List<CaptureConfig> configsList);

    List<CaptureConfig> getConfigs();

    void setSurfaceTimestamps(Map<DeferrableSurface, Long> surfaceTimestamps);
}
