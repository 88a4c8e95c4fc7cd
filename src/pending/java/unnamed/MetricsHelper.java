/*
 * Metrics hooks keyed by a capture listener and an int code. All four methods have empty bodies,
 * so calls have no effect and every argument, including null, is ignored.
 */
package unnamed;

import java.util.Map;

public final class MetricsHelper {
    public static void recordEvent(CameraCaptureController.CaptureListener captureListener, long value, int code, Map data) {
    }

    public static void incrementCounter(CameraCaptureController.CaptureListener captureListener, int code) {
    }

    public static void setGauge(CameraCaptureController.CaptureListener captureListener, int code) {
    }

    public static void recordDuration(CameraCaptureController.CaptureListener captureListener, int code, long value) {
    }
}
