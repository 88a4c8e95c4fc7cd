/*
 * Adapts Android's CameraManager to the CameraManagerApi.Impl interface. Calls go straight to the
 * platform, and CameraAccessException is rethrown as CameraAccessExceptionCompat. Executor-based
 * callbacks are wrapped so the platform can deliver them through one Handler. The CallbackRegistry
 * holds that Handler and maps each availability callback to its wrapper, so unregistering can find
 * the exact object that was registered.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Handler;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

class CameraManagerWrapper implements CameraManagerApi.Impl {
    final CameraManager cameraManager;
    /**
     * Its type is Object, but every method reads it as a CallbackRegistry, which is what create
     * supplies; any other value makes those casts throw ClassCastException.
     */
    final Object compatCallbacks;

    static final class CallbackRegistry {
        final Map<CameraManager.AvailabilityCallback, CameraManagerApi.AvailabilityCallbackWrapper> callbackMap = new HashMap();
        final Handler handler;

        CallbackRegistry(Handler handler) {
            this.handler = handler;
        }
    }

    CameraManagerWrapper(Context context, Object obj) {
        // "camera" is the Context.CAMERA_SERVICE name, so this yields the platform CameraManager.
        this.cameraManager = (CameraManager) context.getSystemService("camera");
        this.compatCallbacks = obj;
    }

    static CameraManagerWrapper create(Context context, Handler handler) {
        return new CameraManagerWrapper(context, new CallbackRegistry(handler));
    }

    @Override // unnamed.CameraManagerApi.Impl
    public void registerAvailabilityCallback(Executor executor, CameraManager.AvailabilityCallback availabilityCallback) {
        CameraManagerApi.AvailabilityCallbackWrapper aVar;
        // A null executor throws IllegalArgumentException before anything is registered.
        if (executor != null) {
            CallbackRegistry callbackRegistry = (CallbackRegistry) this.compatCallbacks;
            if (availabilityCallback != null) {
                // The map lookup and insert share one lock, so registering the same callback
                // twice, even from two threads, reuses a single wrapper, and the first executor
                // given stays in effect.
                synchronized (callbackRegistry.callbackMap) {
                    aVar = callbackRegistry.callbackMap.get(availabilityCallback);
                    if (aVar == null) {
                        aVar = new CameraManagerApi.AvailabilityCallbackWrapper(executor, availabilityCallback);
                        callbackRegistry.callbackMap.put(availabilityCallback, aVar);
                    }
                }
            } else {
                // A null callback registers null with the platform instead of a wrapper.
                aVar = null;
            }
            this.cameraManager.registerAvailabilityCallback(aVar, callbackRegistry.handler);
            return;
        }
        throw new IllegalArgumentException("executor was null");
    }

    @Override // unnamed.CameraManagerApi.Impl
    public CameraCharacteristics getCameraCharacteristics(String str) throws CameraAccessExceptionCompat {
        try {
            return this.cameraManager.getCameraCharacteristics(str);
        } catch (CameraAccessException e) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }

    @Override // unnamed.CameraManagerApi.Impl
    public Set<Set<String>> getConcurrentCameraIds() throws CameraAccessExceptionCompat {
        // Always reports that there are no concurrent camera sets.
        return Collections.emptySet();
    }

    @Override // unnamed.CameraManagerApi.Impl
    public void openCamera(String str, Executor executor, CameraDevice.StateCallback stateCallback) throws CameraAccessExceptionCompat {
        ArgumentChecks.checkNotNull(executor);
        ArgumentChecks.checkNotNull(stateCallback);
        // The wrapper pairs the state callback with its executor, and the platform calls it on the
        // registry's Handler.
        CameraDeviceApi.StateCallbackWrapper bVar = new CameraDeviceApi.StateCallbackWrapper(executor, stateCallback);
        CallbackRegistry callbackRegistry = (CallbackRegistry) this.compatCallbacks;
        try {
            this.cameraManager.openCamera(str, bVar, callbackRegistry.handler);
        } catch (CameraAccessException e) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }

    @Override // unnamed.CameraManagerApi.Impl
    public String[] getCameraIdList() throws CameraAccessExceptionCompat {
        try {
            return this.cameraManager.getCameraIdList();
        } catch (CameraAccessException e) {
            throw CameraAccessExceptionCompat.toCameraAccessExceptionCompat(e);
        }
    }

    @Override // unnamed.CameraManagerApi.Impl
    public void unregisterAvailabilityCallback(CameraManager.AvailabilityCallback availabilityCallback) {
        CameraManagerApi.AvailabilityCallbackWrapper remove;
        if (availabilityCallback != null) {
            CallbackRegistry callbackRegistry = (CallbackRegistry) this.compatCallbacks;
            synchronized (callbackRegistry.callbackMap) {
                // Removal takes the same lock as registration, so a later register of this
                // callback builds a fresh wrapper.
                remove = callbackRegistry.callbackMap.remove(availabilityCallback);
            }
        } else {
            remove = null;
        }
        // The wrapper is disabled before the platform unregisters it; a null or never-registered
        // callback skips this step and passes null to the platform.
        if (remove != null) {
            remove.disable();
        }
        this.cameraManager.unregisterAvailabilityCallback(remove);
    }
}
