/*
 * Abstract lifecycle observer. Each of its six lifecycle callbacks (create, start, resume, pause,
 * stop, destroy) forwards to LifecycleDefaults with this observer and the owner. onInit, onRefresh
 * and onTeardown are empty hooks that subclasses may override.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseObserver implements DefaultLifecycleObserver {

    /**
     * The marker argument is ignored; this is the only public way to reach the private no-argument
     * constructor.
     */
    public BaseObserver(DefaultConstructorMarker marker) {
        this();
    }

    public void onInit() {}

    public void onRefresh() {}

    @Override
    public void onDestroy(LifecycleHolder owner) {
        LifecycleDefaults.onDestroy(this, owner);
    }

    @Override
    public void onPause(LifecycleHolder owner) {
        LifecycleDefaults.onPause(this, owner);
    }

    @Override
    public void onResume(LifecycleHolder owner) {
        LifecycleDefaults.onResume(this, owner);
    }

    @Override
    public void onStart(LifecycleHolder owner) {
        LifecycleDefaults.onStart(this, owner);
    }

    @Override
    public void onStop(LifecycleHolder owner) {
        LifecycleDefaults.onStop(this, owner);
    }

    @Override
    public void onCreate(LifecycleHolder owner) {
        LifecycleDefaults.onCreate(this, owner);
    }

    public void onTeardown() {}

    private BaseObserver() {}
}
