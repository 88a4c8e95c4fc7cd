/*
 * Deprecated LifecycleHolder variant that exposes an AndroidX Lifecycle through getLifecycle.
 */
package unnamed;

@Deprecated
public interface LifecycleHolder2 extends LifecycleHolder {

    androidx.lifecycle.Lifecycle getLifecycle();
}
