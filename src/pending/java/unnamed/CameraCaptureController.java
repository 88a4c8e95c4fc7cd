/*
 * Contract for driving camera capture. A request processor config and a request are set first.
 * Single captures or repeating requests are then started with a listener that receives per-request
 * callbacks, and stopRepeating, abort and release end the work. The start and capture methods
 * return an int, and the callbacks report events by request or sequence id.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;

import java.util.Map;
import java.util.Set;

public interface CameraCaptureController {

    void setConfig(CaptureRequestProcessor config);

    void release();

    void setRequest(androidx.camera.core.impl.i request);

    int startCapture(CaptureListener listener);

    int capture(CaptureListener listener);

    androidx.camera.core.impl.u createRequest(js0 cameraConfig, OutputSurfaceSpec targetFrame, OutputSurfaceSpec sensorFrame, OutputSurfaceSpec lightFrame);

    int startRepeating(androidx.camera.core.impl.i request, CaptureListener listener);

    void stopRepeating();

    void abort();

    Set<Integer> getActiveIds();

    /**
     * Callback for capture events.
     */
    interface CaptureListener {
        void onCaptureStarted(int captureRequestId);

        void onCaptureCompleted(long timestamp, int captureRequestId, Map<CaptureResult.Key, Object> metadata);

        void onCaptureProgressed(int captureRequestId, long availableResultFilter);

        void onCaptureFailed(int captureRequestId);

        void onCaptureSequenceAborted(int sequenceId);

        void onCaptureBufferLost(int captureRequestId);
    }
}
