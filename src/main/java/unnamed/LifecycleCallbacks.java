/*
 * Callback contract for start, stop and destroy events that implementers react to.
 */
package unnamed;

public interface LifecycleCallbacks {
    void onStart();

    void onStop();

    void onDestroy();
}
