/*
 * Implements CameraInterface by passing every call unchanged to the delegate given at construction
 * and returning the delegate's result. Nothing is cached or changed on the way through, so each
 * query reaches the delegate. The class is not final, so a subclass can override single methods
 * and keep pass-through for the rest.
 */
package unnamed;

import android.util.Size;

import java.util.List;
import java.util.concurrent.Executor;

public class ForwardingCameraInterface implements CameraInterface {
    private final CameraInterface mDelegate;

    /**
     * The delegate is not null-checked. A null delegate fails only on the first forwarded call.
     */
    public ForwardingCameraInterface(CameraInterface delegate) {
        this.mDelegate = delegate;
    }

    @Override // unnamed.CameraInterface
    public int getRotationDegrees() {
        return this.mDelegate.getRotationDegrees();
    }

    @Override // unnamed.CameraInterface
    public String getCameraId() {
        return this.mDelegate.getCameraId();
    }

    @Override // unnamed.CameraInterface
    public int getLensFacing() {
        return this.mDelegate.getLensFacing();
    }

    /**
     * Callbacks are registered on the delegate itself and this class keeps no list of them, so
     * removal must pass the same callback object to reach the delegate's registration.
     */
    @Override // unnamed.CameraInterface
    public void addCameraCallback(Executor executor, CameraCallback callback) {
        this.mDelegate.addCameraCallback(executor, callback);
    }

    /**
     * Sizes are fetched from the delegate on every call, not kept here.
     */
    @Override // unnamed.CameraInterface
    public List<Size> getSupportedSizes(int imageFormat) {
        return this.mDelegate.getSupportedSizes(imageFormat);
    }

    @Override // unnamed.CameraInterface
    public CameraProperties getCameraProperties() {
        return this.mDelegate.getCameraProperties();
    }

    /**
     * This is forwarded separately from getSupportedSizes; the two lists are not combined or
     * checked against each other.
     */
    @Override // unnamed.CameraInterface
    public List<Size> getSupportedResolutions(int imageFormat) {
        return this.mDelegate.getSupportedResolutions(imageFormat);
    }

    @Override // unnamed.CameraInterface
    public void removeCameraCallback(CameraCallback listener) {
        this.mDelegate.removeCameraCallback(listener);
    }

    @Override // unnamed.CameraInterface
    public String getPhysicalId() {
        return this.mDelegate.getPhysicalId();
    }

    @Override // unnamed.CameraInterface
    public int getCaptureFormat(int sessionConfigFormat) {
        return this.mDelegate.getCaptureFormat(sessionConfigFormat);
    }
}
