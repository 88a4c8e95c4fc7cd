package unnamed;

import android.os.Build;

import androidx.camera.core.internal.CameraUseCaseAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Binds a CameraUseCaseAdapter to a LifecycleHolder. While suspended or released, ON_START and
 * ON_STOP are ignored. The lock guards the flags and every use-case list call.
 */
final class LifecycleCamera implements androidx.lifecycle.LifecycleObserver, SessionProvider {

    private final Object lock = new Object();

    private final LifecycleHolder lifecycleOwner;

    private final CameraUseCaseAdapter cameraUseCaseAdapter;

    /**
     * Written only under lock, in onStart and onStop.
     */
    private volatile boolean started = false;

    private boolean suspended = false;

    private boolean released = false;

    LifecycleCamera(LifecycleHolder lifecycleOwner, CameraUseCaseAdapter cameraUseCaseAdapter) {
        this.lifecycleOwner = lifecycleOwner;
        this.cameraUseCaseAdapter = cameraUseCaseAdapter;

        // Match the adapter to the owner's current state before observing it.
        if (lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            cameraUseCaseAdapter.o();
        } else {
            cameraUseCaseAdapter.x();
        }

        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public CameraAccess getSession(){
        return cameraUseCaseAdapter.a();
    }

    /**
     * Adds a collection of use cases to the camera.
     *
     * @param useCases the use cases to add
     * @throws CameraUseCaseAdapter.CameraException if the adapter fails to add them.
     */
    void addUseCases(Collection<CameraUseCase> useCases)
            throws CameraUseCaseAdapter.CameraException {
        // Held so adding cannot interleave with detaching or listing use cases.
        synchronized (lock) {
            cameraUseCaseAdapter.n(useCases);
        }
    }

    public void setCameraConfig(androidx.camera.core.impl.f cameraConfig) {
        cameraUseCaseAdapter.k(cameraConfig);
    }

    public CameraUseCaseAdapter getCameraUseCaseAdapter() {
        return cameraUseCaseAdapter;
    }

    public LifecycleHolder getLifecycleOwner() {
        synchronized (lock) {
            return lifecycleOwner;
        }
    }

    /**
     * Detaches every use case, like detachUseCases, but leaves started, suspended and released as
     * they are.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleHolder lifecycleOwner) {
        synchronized (lock) {
            // Detach all use cases
            cameraUseCaseAdapter.R(cameraUseCaseAdapter.F());
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(LifecycleHolder lifecycleOwner) {
        // Runs on API 24 (N) and above only; on older versions pause and resume do nothing here.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            cameraUseCaseAdapter.f(false);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(LifecycleHolder lifecycleOwner) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            cameraUseCaseAdapter.f(true);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleHolder lifecycleOwner) {
        synchronized (lock) {
            // While suspended or released, started keeps its last value.
            if (!suspended && !released) {
                cameraUseCaseAdapter.o();
                started = true;
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleHolder lifecycleOwner) {
        synchronized (lock) {
            if (!suspended && !released) {
                cameraUseCaseAdapter.x();
                started = false;
            }
        }
    }

    public List<CameraUseCase> getUseCases() {
        synchronized (lock) {
            // The wrapper rejects changes made through it; the lock covers only building it.
            return Collections.unmodifiableList(
                    cameraUseCaseAdapter.F());
        }
    }

    public boolean containsUseCase(CameraUseCase useCase) {
        synchronized (lock) {
            return cameraUseCaseAdapter.F().contains(useCase);
        }
    }

    /**
     * Suspend the camera use cases.
     *
     * <p>Use cases can be resumed by calling {@link #resume()}.
     */
    public void suspend() {
        synchronized (lock) {
            // A second suspend is a no-op, so one resume undoes any number of suspends.
            if (suspended) {
                return;
            }
            // Must run before suspended is set, because onStop skips its work once suspended is
            // true. The lock is reentrant, so the nested synchronized is fine.
            onStop(lifecycleOwner);
            suspended = true;
        }
    }

    /**
     * Detach all use cases from this camera.
     */
    void detachUseCases() {
        synchronized (lock) {
            cameraUseCaseAdapter.R(cameraUseCaseAdapter.F());
        }
    }

    /**
     * Resume a suspended camera use cases.
     *
     * <p>If this camera was suspended, it is started again when the lifecycle owner is at least
     * started. If it was not suspended, this method does nothing.
     */
    public void resume() {
        synchronized (lock) {
            if (!suspended) {
                return;
            }
            // Cleared before onStart, which would otherwise skip its work.
            suspended = false;

            // If the owner is not yet STARTED, the next ON_START event restarts the camera
            // instead.
            if (lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                onStart(lifecycleOwner);
            }
        }
    }
}
