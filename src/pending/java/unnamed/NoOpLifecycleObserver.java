/*
 * LifecycleCallback whose start, stop and destroy hooks all do nothing.
 */
package unnamed;

class NoOpLifecycleObserver implements LifecycleCallback {
    @Override
    public void onDestroy() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
