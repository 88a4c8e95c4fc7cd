/*
 * Callback contract for lifecycle events: start, stop, pause, resume and destroy.
 */
package unnamed;

public interface ActionListener {

    void onStart();

    void onStop();

    void onPause();

    void onResume();

    void onDestroy();
}
