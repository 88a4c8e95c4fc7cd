/*
 * Deprecated contract with two no-argument callbacks, onStart and onStop.
 */
package unnamed;

@Deprecated
public interface Listener {
    void onStart();

    void onStop();
}
