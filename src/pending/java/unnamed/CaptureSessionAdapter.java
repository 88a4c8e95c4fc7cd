/*
 * Thin camera capture-session facade whose methods each forward to a SessionHost, plus a nested
 * factory that picks which host implementation to wrap. The factory runs up to three
 * registry-based checks once, at construction, and stores the outcome. Every adapter from the same
 * factory therefore gets the same host type. The executors, handler and tracker reach the host
 * only through the factory.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;
import android.os.Handler;
import android.view.Surface;

import androidx.camera.camera2.internal.compat.params.SessionConfigurationCompat;
import androidx.camera.core.impl.DeferrableSurface;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

final class CaptureSessionAdapter {
    private final SessionHost host;

    CaptureSessionAdapter(SessionHost host) {
        this.host = host;
    }

    /**
     * cameraId is passed through unchanged as the host's first argument.
     */
    SessionConfigurationCompat createSession(int cameraId, List<OutputConfig> outputConfigs, skb.a state) {
        return host.createSessionConfiguration(cameraId, outputConfigs, state);
    }

    public Executor getExecutor() {
        return host.getExecutor();
    }

    /**
     * Returns the host's future directly, so completion and failure both come from the host.
     */
    ListenableFuture<Void> configureSession(CameraDevice device, SessionConfigurationCompat sessionConfiguration, List<DeferrableSurface> surfaces) {
        return host.openCaptureSession(device, sessionConfiguration, surfaces);
    }

    /**
     * The timeout is handed to the host as is; no unit conversion happens here.
     */
    ListenableFuture<List<Surface>> prepareSurfaces(List<DeferrableSurface> deferrableSurfaces, long timeout) {
        return host.prepareSurfaces(deferrableSurfaces, timeout);
    }

    boolean stopCapture() {
        return host.stop();
    }

    interface SessionHost {
        SessionConfigurationCompat createSessionConfiguration(int sessionConfigData, List<OutputConfig> outputConfigs, skb.a stateCallback);

        Executor getExecutor();

        boolean stop();

        ListenableFuture<Void> openCaptureSession(CameraDevice cameraDevice, SessionConfigurationCompat sessionConfiguration, List<DeferrableSurface> deferrableSurfaces);

        ListenableFuture<List<Surface>> prepareSurfaces(List<DeferrableSurface> deferrableSurfaces, long timeoutMillis);
    }

    /**
     * Factory for creating {@link CaptureSessionAdapter}s.
     */
    static class SessionAdapterFactory {
        private final Executor executor;
        private final ScheduledExecutorService scheduledExecutorService;
        private final boolean useCamera2;
        private final Handler handler;
        private final CaptureSessionTracker tracker;
        private final PluginRegistry quirkRegistry;
        private final PluginRegistry featureRegistry;

        SessionAdapterFactory(Executor executor, ScheduledExecutorService scheduledExecutorService, Handler handler, CaptureSessionTracker tracker,
                              PluginRegistry quirks, PluginRegistry featureQuirks) {
            this.executor = executor;
            this.scheduledExecutorService = scheduledExecutorService;
            this.handler = handler;
            this.tracker = tracker;
            this.quirkRegistry = quirks;
            this.featureRegistry = featureQuirks;

            // Any of these quirk checks selects the dlb implementation in create().
            boolean forcesCaptureSession;
            // The checks short-circuit: cvc and jt4 are built and queried only while every earlier
            // check has returned false.
            kt4 forceCloseCheck = new kt4(quirks, featureQuirks);
            forcesCaptureSession = forceCloseCheck.b();

            if (!forcesCaptureSession) {
                forcesCaptureSession = new cvc(quirks).i();
            }

            if (!forcesCaptureSession) {
                forcesCaptureSession = new jt4(featureQuirks).d();
            }

            // This stays fixed for the factory's lifetime; create never re-runs the checks.
            this.useCamera2 = forcesCaptureSession;
        }

        CaptureSessionAdapter create() {
            // dlb receives both registries while ykb receives neither, so only the first
            // implementation can consult them after creation.
            return new CaptureSessionAdapter(
                    useCamera2
                            ? new dlb(quirkRegistry, featureRegistry, tracker, executor, scheduledExecutorService, handler)
                            : new ykb(tracker, executor, scheduledExecutorService, handler)
            );
        }
    }
}
